/*
 * Stand-in for the remote Dx ticketing service (channel type "10"), which can't be had here.
 *
 * Protocol, as DXRequest and DXMCRequest send it: a form POST to <prefix>/<path>/ whose parameters
 * include format=json, pid=<channel pid> and _sig = md5(md5(code + P) + code), where P is the other
 * parameters as "key=value" (not URL-encoded), sorted and joined with '&'. Every answer is
 * {"res":{"status":"1"|"0","errorCode":..,"errorMessage":..,"data":..}}, built from the box office.
 * Ticket and goods prices travel in yuan; card balances in yuan, recharges in cents.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class DxChannel extends Channel {

	private static final ObjectMapper JSON = new ObjectMapper();
	/** error codes of the refusal reasons; a stale play update time gets the code the client looks for */
	private static final Map<String, String> CODES = new LinkedHashMap<String, String>();
	static {
		String[] codes = { "sig", "100001", "param", "100002", "path", "100404", "cinema", "200001", "hall", "200002",
				"play", "200003", "seat", "200004", "held", "500501", "lock", "500502", "price", "500503", "order",
				"600001", "refunded", "600002", "card", "700001", "password", "700002", "balance", "700003", "level",
				"700004", "deposit", "700005", "coupon", "800001", "goods", "900001", "amount", "900002" };
		for (int i = 0; i < codes.length; i += 2) {
			CODES.put(codes[i], codes[i + 1]);
		}
	}

	private final Set<String> deposits = new HashSet<String>();

	public DxChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) throws Exception {
		Map<String, Object> res = new LinkedHashMap<String, Object>();
		try {
			checkSignature(call);
			Object data = serve(call.path.replaceAll("^/+|/+$", ""), call);
			res.put("status", "1");
			if (data != null) {
				res.put("data", data);
			}
		} catch (BoxOffice.Refused r) {
			res.put("status", "0");
			res.put("errorCode", CODES.containsKey(r.reason) ? CODES.get(r.reason) : r.reason);
			res.put("errorMessage", r.getMessage());
		} catch (IllegalArgumentException | ArithmeticException | IndexOutOfBoundsException | JsonProcessingException e) {
			res.put("status", "0");
			res.put("errorCode", CODES.get("param"));
			res.put("errorMessage", "bad parameter: " + e.getMessage());
		}
		return JSON.writeValueAsString(map("res", res));
	}

	private void checkSignature(Call call) {
		List<String> pairs = new ArrayList<String>();
		for (Map.Entry<String, List<String>> e : call.params.entrySet()) {
			if (!e.getKey().equals("_sig")) {
				for (String v : e.getValue()) {
					pairs.add(e.getKey() + "=" + v);
				}
			}
		}
		Collections.sort(pairs);
		String code = office.credential("dx", "code");
		String sig = BoxOffice.md5(BoxOffice.md5(code + String.join("&", pairs)) + code);
		if (!office.credential("dx", "pid").equals(call.get("pid")) || !sig.equals(call.get("_sig"))) {
			throw new BoxOffice.Refused("sig", "signature check failed");
		}
	}

	private Object serve(String path, Call c) throws Exception {
		if (path.equals("partner/cinemas")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Cinema ci : office.world.cinemas) {
				list.add(map("cinemaId", ci.id, "cinemaNumber", ci.id, "cinemaName", ci.name));
			}
			return list;
		}
		String cid = need(c, "cid");
		office.cinema(cid);
		if (path.equals("cinema/halls")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Hall h : office.halls(cid)) {
				list.add(map("id", h.id, "cineHallId", h.id, "name", h.name, "seatNum", h.seats.size()));
			}
			return list;
		}
		if (path.equals("cinema/hall-seats")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hall(cid, need(c, "hall_id")).seats) {
				list.add(map("cinemaId", Integer.valueOf(cid), "cineSeatId", Integer.valueOf(s.id), "row", s.row, "column",
						s.col, "xCoord", s.x, "yCoord", s.y, "type", s.type));
			}
			return list;
		}
		if (path.equals("cinema/plays")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Play p : office.plays(cid, c.get("start"), c.get("end"))) {
				list.add(plan(p));
			}
			return list;
		}
		if (path.equals("play/info")) {
			return Collections.singletonList(plan(play(c)));
		}
		if (path.equals("play/seat-status")) {
			BoxOffice.Play p = fresh(c, "300505");
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hallOf(p).seats) {
				String st = office.seatStatus(p, s.id);
				list.add(map("cineSeatId", s.id, "x", String.valueOf(s.x), "y", String.valueOf(s.y), "rowValue", s.row,
						"columnValue", s.col, "seatStatus", st.equals("available") ? "ok" : st.equals("sold") ? "selled" : st));
			}
			return list;
		}
		if (path.equals("seat/lock")) {
			BoxOffice.Play p = fresh(c, "500529");
			return map("lockFlag", office.lock(p.id, split(need(c, "seat_id")), null).lockFlag);
		}
		if (path.equals("seat/unlock")) {
			BoxOffice.Order o = live(c, play(c));
			sameSeats(o, split(need(c, "seat_id")));
			office.unlock(o.lockFlag);
			return null;
		}
		if (path.equals("seat/lock-buy")) {
			return c.get("card") == null ? buy(c) : buyByCard(c);
		}
		if (path.equals("order/ticket-flag")) {
			BoxOffice.Order o = order(cid, office.order(need(c, "partner_buy_ticket_id")));
			return map("id", o.orderNo, "status", o.refunded ? "2" : "1", "ticketFlag1", o.ticketFlag1, "ticketFlag2",
					o.ticketFlag2);
		}
		if (path.equals("ticket/refund") && c.get("partner_buy_ticket_id") == null) {
			BoxOffice.Order o = byFlags(c);
			if (c.get("seats") != null) {
				sameSeats(o, split(c.get("seats")));
			}
			office.refund(o.ticketFlag1);
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < o.seats.size(); i++) {
				list.add(map("seatId", o.seats.get(i), "refundCode", need(c, "partner_refund_ticket_id") + "-" + (i + 1),
						"refundMoney", yuan(share(o, i)), "refundTime", now()));
			}
			return list;
		}
		if (path.equals("ticket/refund") || path.equals("ticket/refundv2")) {
			return refundOrder(c);
		}
		if (path.equals("ticket/info")) {
			BoxOffice.Order o = byFlags(c);
			BoxOffice.Play p = office.play(o.playId);
			List<Object> tickets = new ArrayList<Object>();
			for (int i = 0; i < o.seats.size(); i++) {
				BoxOffice.Seat s = office.seat(p, o.seats.get(i));
				tickets.add(map("row", s.row, "column", s.col, "price", yuan(share(o, i)), "handleFee", yuan(p.fee),
						"ticketStatus", o.refunded ? "2" : "1", "qrCode", o.ticketFlag1 + o.ticketFlag2, "seller",
						c.get("pid"), "printed", o.printed ? "1" : "0"));
			}
			return map("cinemaName", office.cinema(cid).name, "hallName", office.hallOf(p).name, "startTime", p.start,
					"movieInfo", Collections.singletonList(map("movieName", p.filmName, "cineMovieNum", p.film)), "ticketInfo",
					tickets);
		}
		if (path.equals("ticket/print")) {
			BoxOffice.Order o = office.print(byFlags(c).ticketFlag1);
			return map("printCount", String.valueOf(o.seats.size()), "successNum", String.valueOf(o.seats.size()));
		}
		if (path.equals("seat/check-coupon")) {
			return checkCoupons(c);
		}
		if (path.equals("cinema/goods")) {
			return goods();
		}
		if (path.equals("order/buy-goods")) {
			return buyGoods(c);
		}
		if (path.equals("card/get-goods-price")) {
			BoxOffice.Card card = office.card(need(c, "card"));
			List<Object> list = new ArrayList<Object>();
			for (String id : split(need(c, "goods"))) {
				int price = goodsPrice(id);
				list.add(map("id", id, "name", goodsName(id), "type", isPackage(id) ? "2" : "1", "price", yuan(price),
						"discountPrice", yuan(office.memberPrice(card, price))));
			}
			return list;
		}
		if (path.equals("card/auth")) {
			BoxOffice.Card card = office.login(need(c, "card"), need(c, "password"));
			return map("auth", "1".equals(card.status) ? "1" : "0");
		}
		if (path.equals("card/detail")) {
			return cardDetail(c, office.card(need(c, "card")));
		}
		if (path.equals("card/recharge")) {
			BoxOffice.Card card = office.card(need(c, "card"));
			int money = Integer.parseInt(need(c, "money"));
			if (money < office.level(card.level).lowestDeposit) {
				throw new BoxOffice.Refused("deposit", "recharge below the level's lowest deposit");
			}
			synchronized (deposits) {
				if (!deposits.add(need(c, "partner_deposit_id"))) {
					throw new BoxOffice.Refused("deposit", "deposit " + c.get("partner_deposit_id") + " already made");
				}
			}
			office.recharge(card, money);
			return map("rechargeSuccess", true);
		}
		if (path.equals("cinema/card-level-rule")) {
			List<Object> rule = new ArrayList<Object>();
			for (BoxOffice.Level l : office.world.levels) {
				rule.add(map("levelId", l.id, "levelName", l.name, "initMoney", yuan(l.initMoney), "allowRecharge", "1",
						"ticketDiscount", String.valueOf(l.discount), "lowestDepositMoney", yuan(l.lowestDeposit),
						"allowBuyTicketOnline", "1"));
			}
			return map("rule", rule);
		}
		if (path.equals("seat/price")) {
			BoxOffice.Card card = office.card(need(c, "card"));
			BoxOffice.Order o = order(cid, office.locked(need(c, "lock_flag")));
			BoxOffice.Play p = office.play(o.playId);
			int n = o.seats.size(), member = office.memberPrice(card, p.price);
			return map("totalPrice", yuan(member * n), "totalFee", yuan(p.fee * n), "totalServiceCharge", yuan(0),
					"totalButie", yuan(Math.max(0, p.lowestPrice - member) * n));
		}
		throw new BoxOffice.Refused("path", "unknown path " + path);
	}

	/** seat/lock-buy without a card: seat entries "seat-handle_fee-price-real_pay_price-service_fee" */
	private Object buy(Call c) {
		BoxOffice.Order o = live(c, fresh(c, "500529"));
		BoxOffice.Play p = office.play(o.playId);
		List<String> seats = new ArrayList<String>();
		int amount = 0;
		for (String entry : split(need(c, "seat"))) {
			String[] f = entry.split("-");
			seats.add(f[0]);
			amount += cents(f[2]);
			if (c.get("coupons") == null && cents(f[3]) < p.lowestPrice) {
				throw new BoxOffice.Refused("price", "price of seat " + f[0] + " is below the lowest price");
			}
		}
		sameSeats(o, seats);
		List<BoxOffice.Coupon> used = new ArrayList<BoxOffice.Coupon>();
		if (c.get("coupons") != null) {
			for (String code : split(c.get("coupons"))) {
				used.add(usable(code));
			}
		}
		o = office.sell(o.lockFlag, amount);
		o.outTradeNo = need(c, "partner_buy_ticket_id");
		for (BoxOffice.Coupon cp : used) {
			cp.status = "0";
		}
		List<Object> sellInfo = new ArrayList<Object>();
		for (int i = 0; i < o.seats.size(); i++) {
			sellInfo.add(map("seatId", o.seats.get(i), "sellId", o.orderNo + "-" + (i + 1)));
		}
		return map("ticketFlag1", o.ticketFlag1, "ticketFlag2", o.ticketFlag2, "sellInfo", sellInfo);
	}

	/** seat/lock-buy with a card: entries "seat-handle_fee-price-desc-is_discount"; the card pays the member price */
	private Object buyByCard(Call c) {
		BoxOffice.Order o = live(c, fresh(c, "500529"));
		BoxOffice.Card card = office.card(c.get("card"));
		List<String> seats = new ArrayList<String>();
		for (String entry : split(need(c, "seat"))) {
			seats.add(entry.split("-")[0]);
		}
		sameSeats(o, seats);
		int amount = office.memberPrice(card, office.play(o.playId).price) * seats.size();
		office.pay(card, amount);
		o = office.sell(o.lockFlag, amount);
		o.card = card.number;
		o.outTradeNo = need(c, "partner_buy_ticket_id");
		return map("ticketFlag1", o.ticketFlag1, "ticketFlag2", o.ticketFlag2);
	}

	/** a refund by the partner's order number, answered as an order with its tickets and goods */
	private Object refundOrder(Call c) {
		BoxOffice.Order o = order(c.get("cid"), office.order(need(c, "partner_buy_ticket_id")));
		String refundId = need(c, "partner_refund_ticket_id");
		office.refund(o.orderNo);
		Map<String, Object> order = new LinkedHashMap<String, Object>();
		if (!o.seats.isEmpty()) {
			List<Object> tickets = new ArrayList<Object>();
			for (int i = 0; i < o.seats.size(); i++) {
				tickets.add(map("seatId", o.seats.get(i), "refundId", refundId + "-" + (i + 1), "refundAmount",
						yuan(share(o, i)), "refundTime", now()));
			}
			order.put("ticketInfo", map("ticket", tickets));
		}
		if (!o.goods.isEmpty()) {
			List<Object> goods = new ArrayList<Object>();
			for (String[] g : o.goods) {
				goods.add(map("id", g[0], "num", g[1], "refundAmount", yuan(Integer.parseInt(g[2])), "refundTime", now()));
			}
			order.put("goodsInfo", map("goods", goods));
		}
		return map("order", order);
	}

	/** the strict parser's keys only: balance, savedMoney, ticketNumWithEcode, seatMapBarcodes, lackedEcode, eCodes */
	private Object checkCoupons(Call c) {
		play(c);
		int price = cents(need(c, "price")), seats = Integer.parseInt(need(c, "seat_num"));
		List<String> codes = split(need(c, "coupons"));
		if (codes.size() > seats) {
			throw new BoxOffice.Refused("coupon", codes.size() + " coupons for " + seats + " seats");
		}
		int balance = 0, saved = 0;
		List<Object> barcodes = new ArrayList<Object>(), eCodes = new ArrayList<Object>(), lacked = new ArrayList<Object>();
		for (String code : codes) {
			BoxOffice.Coupon cp = usable(code);
			balance += cp.value;
			saved += Math.min(cp.value, price);
			barcodes.add(Collections.singletonList(code));
			eCodes.add(map("barcode", code));
		}
		for (int i = codes.size(); i < seats; i++) {
			lacked.add(new LinkedHashMap<String, Object>());
		}
		return map("balance", yuan(balance), "savedMoney", yuan(saved), "ticketNumWithEcode", String.valueOf(codes.size()),
				"seatMapBarcodes", barcodes, "lackedEcode", lacked, "eCodes", eCodes);
	}

	private Object goods() {
		List<Object> cats = new ArrayList<Object>();
		for (BoxOffice.GoodsCategory cat : office.world.goods.categories) {
			List<Object> goods = new ArrayList<Object>();
			for (BoxOffice.GoodsItem g : office.world.goods.items) {
				if (g.category.equals(cat.id)) {
					goods.add(map("id", g.id, "name", g.name, "type", "1", "unit", g.unit, "inventory", String.valueOf(g.stock),
							"counterPrice", yuan(g.price), "onlinePrice", yuan(g.price)));
				}
			}
			for (BoxOffice.GoodsPackage pk : office.world.goods.packages) {
				if (pk.category.equals(cat.id)) {
					List<Object> detail = new ArrayList<Object>();
					int stock = Integer.MAX_VALUE;
					for (String id : new LinkedHashSet<String>(pk.items)) {
						BoxOffice.GoodsItem g = office.goodsItem(id);
						stock = Math.min(stock, g.stock);
						detail.add(map("id", g.id, "name", g.name, "unit", g.unit, "count",
								String.valueOf(Collections.frequency(pk.items, id))));
					}
					goods.add(map("id", pk.id, "name", pk.name, "type", "2", "inventory", String.valueOf(stock),
							"counterPrice", yuan(pk.price), "onlinePrice", yuan(pk.price), "packageDetail", detail));
				}
			}
			cats.add(map("cateId", cat.id, "cateName", cat.name, "delFlag", "N", "goods", goods));
		}
		return cats;
	}

	/** order/buy-goods: goods as JSON [{"id","num",...}]; cash, or with a card goods_card_balance_pay or goods_cash, in yuan */
	private Object buyGoods(Call c) throws Exception {
		BoxOffice.Card card = c.get("card") == null ? null : office.card(c.get("card"));
		List<String[]> lines = new ArrayList<String[]>();
		int total = 0;
		for (Object item : JSON.readValue(need(c, "goods"), List.class)) {
			Map<?, ?> g = (Map<?, ?>) item;
			String id = String.valueOf(g.get("id"));
			int num = Integer.parseInt(String.valueOf(g.get("num")));
			int price = card == null ? goodsPrice(id) : office.memberPrice(card, goodsPrice(id));
			lines.add(new String[] { id, String.valueOf(num), String.valueOf(price * num) });
			total += price * num;
		}
		String paid = card == null ? need(c, "cash") : c.get("goods_card_balance_pay") != null ? c.get("goods_card_balance_pay")
				: need(c, "goods_cash");
		if (lines.isEmpty() || cents(paid) != total) {
			throw new BoxOffice.Refused("amount", "amount " + paid + " does not match the goods total " + yuan(total));
		}
		if (card != null && c.get("goods_card_balance_pay") != null) {
			office.pay(card, total);
		}
		BoxOffice.Order o = office.sellGoods(c.get("cid"), need(c, "partner_buy_ticket_id"), lines, total);
		o.ticketFlag2 = String.valueOf(100000 + Integer.parseInt(office.nextSerial()));
		if (card != null && c.get("goods_card_balance_pay") != null) {
			o.card = card.number;
		}
		return map("ticketFlag1", o.ticketFlag1, "ticketFlag2", o.ticketFlag2);
	}

	private Object cardDetail(Call c, BoxOffice.Card card) {
		BoxOffice.Level l = office.level(card.level);
		Map<String, Object> d = map("cinemaNum", c.get("cid"), "cardNumber", card.number, "username", card.name, "balance",
				yuan(card.balance), "discount", String.valueOf(l.discount), "goodsDiscount", String.valueOf(l.discount),
				"cardLevel", l.name, "cardLevelId", l.id, "cardStatus", card.status, "mobile", card.mobile, "canUse",
				"1".equals(card.status) ? "1" : "0", "canRecharge", "1", "minAddMoney", yuan(l.lowestDeposit));
		List<Object> priceinfo = new ArrayList<Object>();
		if (c.get("play_id") != null) {
			BoxOffice.Play p = play(c);
			d.put("basePrice", yuan(p.price));
			d.put("lowestPrice", yuan(p.lowestPrice));
			priceinfo.add(map("desc", l.name, "global", "1", "can", "1".equals(card.status) ? "1" : "0"));
		}
		d.put("priceinfo", priceinfo);
		return d;
	}

	private Map<String, Object> plan(BoxOffice.Play p) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String end = f.format(new Date(f.parse(p.start).getTime() + p.length * 60000L));
		int free = 0;
		for (BoxOffice.Seat s : office.hallOf(p).seats) {
			free += office.seatStatus(p, s.id).equals("available") ? 1 : 0;
		}
		List<String> films = new ArrayList<String>();
		for (BoxOffice.Play q : office.world.plays) {
			if (!films.contains(q.film)) {
				films.add(q.film);
			}
		}
		Map<String, Object> movie = map("cineMovieId", films.indexOf(p.film) + 1, "cineMovieNum", p.film,
				"movieName", p.filmName, "movieLanguage", p.language, "movieDimensional", p.dimension);
		return map("id", p.id, "cinePlayId", p.id, "cineUpdateTime", p.updateTime, "businessDate", p.start.substring(0, 10),
				"startTime", p.start, "endTime", end, "hallId", p.hall, "hallName", office.hallOf(p).name, "price",
				yuan(p.price), "marketPrice", yuan(p.price), "lowestPrice", yuan(p.lowestPrice), "seatAvailableNum",
				String.valueOf(free), "seatTotalNum", String.valueOf(office.hallOf(p).seats.size()), "allowBook", "1",
				"movieInfo", Collections.singletonList(movie));
	}

	/** the play of the call, which must be in the call's cinema */
	private BoxOffice.Play play(Call c) {
		BoxOffice.Play p = office.play(need(c, "play_id"));
		if (!p.cinema.equals(c.get("cid"))) {
			throw new BoxOffice.Refused("play", "play " + p.id + " is not in cinema " + c.get("cid"));
		}
		return p;
	}

	/** the play, whose update time the call must carry; a stale one gets the given error code */
	private BoxOffice.Play fresh(Call c, String staleCode) {
		BoxOffice.Play p = play(c);
		if (!p.updateTime.equals(c.get("play_update_time"))) {
			throw new BoxOffice.Refused(staleCode, "play " + p.id + " was updated at " + p.updateTime);
		}
		return p;
	}

	/** the live lock of the call's lock_flag, on the given play */
	private BoxOffice.Order live(Call c, BoxOffice.Play p) {
		BoxOffice.Order o = office.locked(need(c, "lock_flag"));
		if (!o.playId.equals(p.id)) {
			throw new BoxOffice.Refused("lock", "lock " + o.lockFlag + " is not on play " + p.id);
		}
		return o;
	}

	private BoxOffice.Order order(String cid, BoxOffice.Order o) {
		if (!o.cinema.equals(cid)) {
			throw new BoxOffice.Refused("order", "order " + o.orderNo + " is not in cinema " + cid);
		}
		return o;
	}

	/** the ticket order named by ticket_flag1 and ticket_flag2 */
	private BoxOffice.Order byFlags(Call c) {
		BoxOffice.Order o = order(c.get("cid"), office.order(need(c, "ticket_flag1")));
		if (o.playId == null || !o.ticketFlag2.equals(c.get("ticket_flag2"))) {
			throw new BoxOffice.Refused("order", "no ticket order with flags " + c.get("ticket_flag1") + "/" + c.get("ticket_flag2"));
		}
		return o;
	}

	private BoxOffice.Coupon usable(String code) {
		BoxOffice.Coupon cp = office.coupon(code);
		if (!"1".equals(cp.status)) {
			throw new BoxOffice.Refused("coupon", "coupon " + code + " is used");
		}
		return cp;
	}

	private static void sameSeats(BoxOffice.Order o, List<String> seats) {
		if (!new HashSet<String>(seats).equals(new HashSet<String>(o.seats)) || seats.size() != o.seats.size()) {
			throw new BoxOffice.Refused("seat", "seats " + seats + " are not those of " + o.lockFlag);
		}
	}

	/** the order amount split over its seats, the last seat taking the remainder */
	private static int share(BoxOffice.Order o, int i) {
		int n = o.seats.size(), each = o.amount / n;
		return i == n - 1 ? o.amount - each * (n - 1) : each;
	}

	private boolean isPackage(String id) {
		for (BoxOffice.GoodsPackage pk : office.world.goods.packages) {
			if (pk.id.equals(id)) {
				return true;
			}
		}
		return false;
	}

	private int goodsPrice(String id) {
		for (BoxOffice.GoodsPackage pk : office.world.goods.packages) {
			if (pk.id.equals(id)) {
				return pk.price;
			}
		}
		return office.goodsItem(id).price;
	}

	private String goodsName(String id) {
		for (BoxOffice.GoodsPackage pk : office.world.goods.packages) {
			if (pk.id.equals(id)) {
				return pk.name;
			}
		}
		return office.goodsItem(id).name;
	}

	private static String need(Call c, String name) {
		String v = c.get(name);
		if (v == null || v.isEmpty() || v.equals("null")) {
			throw new BoxOffice.Refused("param", "missing parameter " + name);
		}
		return v;
	}

	private static List<String> split(String list) {
		return new ArrayList<String>(Arrays.asList(list.split(",")));
	}

	private static String yuan(int cents) {
		BigDecimal d = BigDecimal.valueOf(cents, 2);
		return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
	}

	private static int cents(String yuan) {
		return new BigDecimal(yuan).movePointRight(2).intValueExact();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}

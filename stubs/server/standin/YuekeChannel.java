/*
 * Stand-in for the remote Yueke ticketing service (type "90"), which can't be had here. Every call
 * is a form POST to "<prefix>/<path>" whose body is sent raw, not URL-encoded: the route calls go to
 * "/route?api=ykse.partner..." with one JSON "data" pair, the DX-style calls ("cinema/halls",
 * "seat/check-coupon", "play/info" and the refund by ticket flags) carry plain pairs. Each body
 * holds format=json, pid and _sig = md5(md5(code + S) + code), S being the other pairs sorted and
 * joined with "&" (credentials "pid" and "code"). The answer is {"res":{"status":"1","data":...}},
 * or {"res":{"status":"0","errorCode","errorMessage"}} on a refusal. Amounts are in yuan; a
 * schedule's scheduleKey is its play's update time.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class YuekeChannel extends Channel {

	private static final String CH = "yueke";
	private static final ObjectMapper JSON = new ObjectMapper();
	/** errorCode per refusal reason; "sign" is a wrong pid or signature */
	private static final Map<String, String> CODES = new HashMap<String, String>();
	static {
		String[] codes = { "sign", "10001", "api", "10002", "cinema", "20001", "hall", "20002", "play", "20003", "key", "20004",
				"seat", "20005", "held", "20006", "lock", "20007", "order", "20008", "refunded", "20009", "coupon", "20010",
				"used", "20011", "goods", "20012" };
		for (int i = 0; i < codes.length; i += 2) {
			CODES.put(codes[i], codes[i + 1]);
		}
	}

	public YuekeChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) throws Exception {
		Map<String, Object> res = new LinkedHashMap<String, Object>();
		try {
			Map<String, String> form = form(call.body);
			JsonNode d = form.containsKey("data") ? JSON.readTree(form.get("data")) : null;
			Object data = data(call.path.equals("/route") ? call.get("api") : call.path, form, d);
			res.put("status", "1");
			res.put("data", data);
		} catch (BoxOffice.Refused r) {
			String code = CODES.get(r.reason);
			res.put("status", "0");
			res.put("errorCode", code == null ? "99999" : code);
			res.put("errorMessage", r.getMessage());
		}
		return JSON.writeValueAsString(Collections.singletonMap("res", res));
	}

	/** The raw pairs (split on "&", then on the first "="), once the signature over them holds. */
	private Map<String, String> form(String body) {
		Map<String, String> form = new LinkedHashMap<String, String>();
		List<String> signed = new ArrayList<String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			form.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
			if (!pair.startsWith("_sig=")) {
				signed.add(pair);
			}
		}
		Collections.sort(signed);
		String code = office.credential(CH, "code");
		String sig = BoxOffice.md5(BoxOffice.md5(code + String.join("&", signed)) + code);
		if (!office.credential(CH, "pid").equals(form.get("pid")) || !sig.equals(form.get("_sig"))) {
			throw new BoxOffice.Refused("sign", "wrong pid or signature");
		}
		return form;
	}

	private Object data(String api, Map<String, String> f, JsonNode d) throws Exception {
		if ("ykse.partner.cinema.getCinemas".equals(api)) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Cinema c : office.world.cinemas) {
				list.add(map("cinemaLinkId", c.id, "cinemaCode", c.id, "cinemaName", c.name));
			}
			return list;
		}
		if ("/cinema/halls".equals(api)) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Hall h : office.halls(f.get("cid"))) {
				list.add(map("id", h.id, "cineHallId", h.id, "name", h.name, "seatNum", h.seats.size()));
			}
			return list;
		}
		if ("ykse.partner.seat.getSeats".equals(api)) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hall(text(d, "cinemaLinkId"), text(d, "hallId")).seats) {
				list.add(map("seatId", s.id, "rowNum", s.row, "columnNum", s.col, "xCoord", s.x, "yCoord", s.y, "type", s.type));
			}
			return list;
		}
		if ("ykse.partner.schedule.getSchedules".equals(api)) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Play p : office.plays(text(d, "cinemaLinkId"), day(text(d, "startDate")), day(text(d, "endDate")))) {
				list.add(map("scheduleId", p.id, "scheduleKey", p.updateTime, "businessDate", p.start.substring(0, 10), "startTime",
						p.start, "endTime", end(p), "hallId", p.hall, "hallName", office.hallOf(p).name, "price", yuan(p.price),
						"standardPrice", yuan(p.price), "lowestPrice", yuan(p.lowestPrice), "film", map("filmCode", p.film,
								"filmName", p.filmName, "language", p.language, "dimensional", p.dimension)));
			}
			return list;
		}
		if ("/play/info".equals(api)) {
			BoxOffice.Play p = play(f.get("cid"), f.get("play_id"), null);
			return Arrays.asList(map("id", p.id, "cinePlayId", p.id, "cineUpdateTime", p.updateTime, "businessDate",
					p.start.substring(0, 10), "startTime", p.start, "endTime", end(p), "hallId", p.hall, "price", yuan(p.price),
					"marketPrice", yuan(p.price), "lowestPrice", yuan(p.lowestPrice)));
		}
		if ("ykse.partner.seat.getScheduleSoldSeats".equals(api)) {
			BoxOffice.Play p = play(d);
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hallOf(p).seats) {
				String status = office.seatStatus(p, s.id);
				if (!status.equals("available")) {
					list.add(map("seatId", s.id, "rowNum", s.row, "columnNum", s.col, "status", status));
				}
			}
			return list;
		}
		if ("ykse.partner.seat.lockSeats".equals(api)) {
			BoxOffice.Order o = office.lock(play(d).id, texts(d.get("seatIdList"), null), text(d, "outLockId"));
			return map("lockOrderId", o.lockFlag);
		}
		if ("ykse.partner.seat.releaseSeats".equals(api)) {
			live(d, texts(d.get("seatIdList"), null));
			office.unlock(text(d, "lockOrderId"));
			return null;
		}
		if ("ykse.partner.order.confirmOrder".equals(api)) {
			BigDecimal paid = BigDecimal.ZERO;
			for (JsonNode s : d.get("seatList")) {
				paid = paid.add(new BigDecimal(s.get("realPrice").asText()));
			}
			live(d, texts(d.get("seatList"), "seatId"));
			BoxOffice.Order o = office.sell(text(d, "lockOrderId"), paid.movePointRight(2).intValue());
			o.outTradeNo = text(d, "thirdOrderId");
			List<Object> sells = new ArrayList<Object>();
			for (String s : o.seats) {
				sells.add(map("seatId", s, "sellId", o.orderNo + "-" + s));
			}
			return map("ticketFlag1", o.ticketFlag1, "ticketFlag2", o.ticketFlag2, "sellInfo", sells);
		}
		if ("ykse.partner.order.getOrderInfo".equals(api)) {
			BoxOffice.Order o = order(text(d, "cinemaLinkId"), text(d, "lockOrderId"));
			return map("orderId", o.orderNo, "orderStatus", o.refunded ? "refunded" : o.printed ? "printed" : "sold", "confirmationId",
					o.ticketFlag1, "printId", o.ticketFlag2);
		}
		if ("ykse.partner.order.refundOrder".equals(api)) {
			return refund(f, d);
		}
		if ("/seat/check-coupon".equals(api)) {
			return coupons(f);
		}
		if ("ykse.partner.goods.getGoods".equals(api)) {
			office.cinema(text(d, "cinemaLinkId"));
			return goods();
		}
		if ("ykse.partner.order.confirmGoodsOrder".equals(api)) {
			List<String[]> goods = new ArrayList<String[]>();
			int amount = 0;
			for (JsonNode g : d.get("goodsList")) {
				String id = g.get("goodsId").asText(), count = g.get("count").asText();
				amount += price(id) * Integer.parseInt(count);
				goods.add(new String[] { id, count });
			}
			BoxOffice.Order o = office.sellGoods(text(d, "cinemaLinkId"), text(d, "thirdOrderId"), goods, amount);
			o.ticketFlag2 = String.valueOf(100000 + Integer.parseInt(office.nextSerial()));
			return map("orderId", o.orderNo, "confirmationId", o.ticketFlag1, "printId", o.ticketFlag2);
		}
		if ("ykse.partner.order.getTicketInfo".equals(api)) {
			return ticketInfo(order(text(d, "cinemaLinkId"), text(d, "confirmationId")));
		}
		if ("ykse.partner.ticket.printTicket".equals(api)) {
			BoxOffice.Order o = order(text(d, "cinemaLinkId"), text(d, "confirmationId"));
			if (!Objects.equals(o.ticketFlag2, text(d, "printId"))) {
				throw new BoxOffice.Refused("order", "print id " + text(d, "printId") + " is not that of order " + o.orderNo);
			}
			office.print(o.orderNo);
			return null;
		}
		throw new BoxOffice.Refused("api", "unknown interface " + api);
	}

	/** By ticket flags (plain pairs, DX's answer shape) or, with a data pair, by order id. */
	private Object refund(Map<String, String> f, JsonNode d) {
		BoxOffice.Order o = d != null ? order(text(d, "cinemaLinkId"), text(d, "orderId")) : order(f.get("cid"), f.get("ticket_flag1"));
		if (d == null && (!Objects.equals(o.ticketFlag2, f.get("ticket_flag2"))
				|| f.containsKey("seats") && !new HashSet<String>(o.seats).equals(new HashSet<String>(Arrays.asList(f.get("seats").split(",")))))) {
			throw new BoxOffice.Refused("order", "ticket flag 2 or seats differ from order " + o.orderNo);
		}
		office.refund(o.orderNo);
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		List<Object> list = new ArrayList<Object>();
		for (String s : o.seats) {
			String money = yuan(o.amount / o.seats.size()), id = "RF" + office.nextSerial();
			list.add(d != null ? map("seatId", s, "refundId", id, "refundAmount", money, "refundTime", time)
					: map("seatId", s, "refundCode", id, "refundMoney", money, "refundTime", time));
		}
		return list;
	}

	/** Each coupon saves its value, at most the ticket price, on one of the seat_num tickets; a ticket without one is lacked. */
	private Object coupons(Map<String, String> f) {
		play(f.get("cid"), f.get("play_id"), null);
		int seats = Integer.parseInt(f.get("seat_num")), covered = 0, balance = 0;
		BigDecimal price = new BigDecimal(f.get("price")), saved = BigDecimal.ZERO;
		List<Object> ecodes = new ArrayList<Object>(), lacked = new ArrayList<Object>();
		for (String code : f.get("coupons").split(",")) {
			BoxOffice.Coupon c = office.coupon(code);
			if (!"1".equals(c.status)) {
				throw new BoxOffice.Refused("used", "coupon " + code + " is used");
			}
			balance += c.value;
			if (covered < seats) {
				covered++;
				saved = saved.add(new BigDecimal(c.value).movePointLeft(2).min(price));
			}
			ecodes.add(map("barcode", code));
		}
		for (int i = covered; i < seats; i++) {
			lacked.add(new LinkedHashMap<String, Object>());
		}
		return map("balance", yuan(balance), "savedMoney", saved.stripTrailingZeros().toPlainString(), "ticketNumWithEcode",
				String.valueOf(covered), "lackedEcode", lacked, "eCodes", ecodes);
	}

	private Object goods() {
		List<Object> list = new ArrayList<Object>();
		for (BoxOffice.GoodsCategory c : office.world.goods.categories) {
			List<Object> goods = new ArrayList<Object>();
			for (BoxOffice.GoodsItem g : office.world.goods.items) {
				if (g.category.equals(c.id)) {
					goods.add(map("goodsId", g.id, "goodsName", g.name, "isPackage", "false", "unit", g.unit, "stock",
							String.valueOf(g.stock), "standardPrice", yuan(g.price), "salePrice", yuan(g.price)));
				}
			}
			for (BoxOffice.GoodsPackage p : office.world.goods.packages) {
				if (p.category.equals(c.id)) {
					List<Object> parts = new ArrayList<Object>();
					int standard = 0;
					for (String id : p.items) {
						BoxOffice.GoodsItem g = office.goodsItem(id);
						standard += g.price;
						parts.add(map("goodsId", g.id, "goodsName", g.name, "unit", g.unit, "count", "1"));
					}
					goods.add(map("goodsId", p.id, "goodsName", p.name, "isPackage", "true", "standardPrice", yuan(standard),
							"salePrice", yuan(p.price), "packageGoods", parts));
				}
			}
			list.add(map("categoryId", c.id, "categoryName", c.name, "goodsList", goods));
		}
		return list;
	}

	private Object ticketInfo(BoxOffice.Order o) {
		List<Object> tickets = new ArrayList<Object>();
		if (o.playId == null) {
			return map("cinemaName", office.cinema(o.cinema).name, "ticketList", tickets);
		}
		BoxOffice.Play p = office.play(o.playId);
		for (String id : o.seats) {
			BoxOffice.Seat s = office.seat(p, id);
			tickets.add(map("rowNum", s.row, "columnNum", s.col, "price", yuan(o.amount / o.seats.size()), "handleFee", yuan(p.fee),
					"ticketStatus", o.refunded ? "refunded" : "sold", "qrCode", o.ticketFlag1 + "-" + s.id, "printed", o.printed ? "1" : "0"));
		}
		return map("cinemaName", office.cinema(o.cinema).name, "hallName", office.hallOf(p).name, "filmName", p.filmName, "filmCode",
				p.film, "startTime", p.start, "ticketList", tickets);
	}

	/** The play of a schedule call: in that cinema, and with its current update time as scheduleKey when one is sent. */
	private BoxOffice.Play play(JsonNode d) {
		return play(text(d, "cinemaLinkId"), text(d, "scheduleId"), text(d, "scheduleKey"));
	}

	private BoxOffice.Play play(String cinema, String id, String key) {
		office.cinema(cinema);
		BoxOffice.Play p = office.play(id);
		if (!p.cinema.equals(cinema)) {
			throw new BoxOffice.Refused("play", "play " + id + " is not in cinema " + cinema);
		}
		if (key != null && !key.equals(p.updateTime)) {
			throw new BoxOffice.Refused("key", "schedule key " + key + " of play " + id + " is out of date");
		}
		return p;
	}

	/** The live lock lockOrderId of the schedule, holding just these seats. */
	private void live(JsonNode d, List<String> seats) {
		BoxOffice.Play p = play(d);
		BoxOffice.Order o = office.locked(text(d, "lockOrderId"));
		if (!o.playId.equals(p.id) || !new HashSet<String>(o.seats).equals(new HashSet<String>(seats))) {
			throw new BoxOffice.Refused("seat", "seats differ from the lock " + o.lockFlag);
		}
	}

	/** A sold order of the cinema by any of its keys. */
	private BoxOffice.Order order(String cinema, String key) {
		BoxOffice.Order o = office.order(key);
		if (!o.cinema.equals(cinema)) {
			throw new BoxOffice.Refused("order", "order " + key + " is not in cinema " + cinema);
		}
		return o;
	}

	/** The price of a goods item or package, in cents. */
	private int price(String id) {
		for (BoxOffice.GoodsPackage p : office.world.goods.packages) {
			if (p.id.equals(id)) {
				return p.price;
			}
		}
		return office.goodsItem(id).price;
	}

	private String end(BoxOffice.Play p) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return f.format(new Date(f.parse(p.start).getTime() + p.length * 60000L));
	}

	/** A date bound of the schedule query; the client sends "null" for none. */
	private static String day(String text) {
		return text == null || text.equals("null") ? null : text;
	}

	private static String text(JsonNode d, String name) {
		JsonNode n = d == null ? null : d.get(name);
		return n == null || n.isNull() ? null : n.asText();
	}

	/** The texts of an array, or of one field of each of its objects. */
	private static List<String> texts(JsonNode array, String field) {
		List<String> list = new ArrayList<String>();
		for (JsonNode n : array) {
			list.add(field == null ? n.asText() : n.get(field).asText());
		}
		return list;
	}

	private static String yuan(int cents) {
		return new BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}

/*
 * Stand-in for the remote M1905 ticketing service, which can't be had here. Each call is a form
 * POST to "<prefix>/<name>/" carrying pAppCode and pVerifyInfo: the MD5 of the decoded values in
 * the order sent, followed by the channel key. Every answer is {"time","errno","error","data"},
 * errno "0" on success; a refusal answers with its own errno and "data":[]. Amounts are in yuan.
 */
package standin;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

public class M1905Channel extends Channel {

	private static final ObjectMapper JSON = new ObjectMapper();
	/** errno per refusal reason; "sign" is a wrong app code or signature */
	private static final Map<String, String> ERRNO = new HashMap<String, String>();
	static {
		String[] codes = { "sign", "900001", "name", "900002", "cinema", "100201", "hall", "100202", "play", "100301", "seat",
				"100401", "held", "100402", "lock", "100403", "card", "100601", "password", "100602", "level", "100603",
				"balance", "100604" };
		for (int i = 0; i < codes.length; i += 2) {
			ERRNO.put(codes[i], codes[i + 1]);
		}
	}

	/** the client's pOrderID to the lock flag of the lock made under it */
	private final Map<String, String> locks = new HashMap<String, String>();

	public M1905Channel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) throws Exception {
		Object data;
		try {
			checkSignature(call);
			data = data(call);
		} catch (BoxOffice.Refused r) {
			String errno = ERRNO.get(r.reason);
			return envelope(errno == null ? "999999" : errno, r.getMessage(), new ArrayList<Object>());
		}
		return envelope("0", "", data);
	}

	private String envelope(String errno, String error, Object data) throws Exception {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("time", String.valueOf(System.currentTimeMillis() / 1000));
		m.put("errno", errno);
		m.put("error", error);
		m.put("data", data);
		return JSON.writeValueAsString(m);
	}

	/** The client's rule: values of the pairs before pVerifyInfo, decoded, in order, then the key. */
	private void checkSignature(Call call) throws Exception {
		StringBuilder signed = new StringBuilder();
		for (String pair : call.body.split("&")) {
			String[] kv = pair.split("=");
			if (kv.length == 2 && !kv[0].equals("pVerifyInfo")) {
				signed.append(URLDecoder.decode(kv[1].trim(), "UTF-8"));
			}
		}
		String sig = BoxOffice.md5(signed + office.credential("m1905", "key"));
		if (!office.credential("m1905", "appCode").equals(call.get("pAppCode")) || !sig.equals(call.get("pVerifyInfo"))) {
			throw new BoxOffice.Refused("sign", "wrong app code or signature");
		}
	}

	private Object data(Call call) {
		String name = call.path.replaceAll("^/+|/+$", "");
		if (name.equals("GetCinema.json")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Cinema c : office.world.cinemas) {
				list.add(map("cinema_no", c.id, "cinema_code", c.id, "cinema_name", c.name, "create_date", null));
			}
			return list;
		}
		if (name.equals("GetScreen.json")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Hall h : office.halls(call.get("pCinemaID"))) {
				String type = hallType(h);
				list.add(map("screen_no", h.id, "screen_name", h.name, "screen_type", type, "screen_type_desc", type));
			}
			return list;
		}
		if (name.equals("GetScreenSeat.json")) {
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hall(call.get("pCinemaID"), call.get("pScreenID")).seats) {
				list.add(map("seat_no", s.id, "seat_row", s.row, "seat_col", s.col, "graph_row", s.y, "graph_col", s.x,
						"seat_piece_no", null, "bind_id", null, "seat_type_id", s.type, "seat_type_desc", s.type));
			}
			return list;
		}
		if (name.equals("GetCinemaAllSession.json")) {
			List<Object> list = new ArrayList<Object>();
			String day = call.get("pSessionDate");
			for (BoxOffice.Play p : office.plays(call.get("pCinemaID"), day, day)) {
				Map<String, Object> film = new LinkedHashMap<String, Object>();
				film.put("1", map("film_no", p.film, "film_name", p.filmName, "film_type", p.dimension, "language", p.language));
				list.add(map("session_no", p.id, "session_date", p.start.substring(0, 10), "start_time", p.start.substring(11, 16),
						"total_time", String.valueOf(p.length), "consecutive", "0", "screen_no", p.hall, "screen_type",
						p.dimension, "cinema_no", p.cinema, "app_price", yuan(p.price), "settlement_price", yuan(p.lowestPrice),
						"standart_price", yuan(p.price), "lowest_price", yuan(p.lowestPrice), "fee", yuan(p.fee), "type", "0",
						"status", "1", "film_count", film.size(), "film", film));
			}
			return list;
		}
		if (name.equals("GetFeatureFilm.json")) {
			Map<String, Object> films = new LinkedHashMap<String, Object>();
			for (BoxOffice.Play p : office.world.plays) {
				if (!films.containsKey(p.film)) {
					films.put(p.film, map("filmNo", p.film, "filmCode", p.film, "filmName", p.filmName, "filmTypeDesc", p.dimension));
				}
			}
			return new ArrayList<Object>(films.values());
		}
		if (name.equals("GetSessionSeat.json")) {
			BoxOffice.Play p = office.play(call.get("pSessionID"));
			List<Object> list = new ArrayList<Object>();
			for (BoxOffice.Seat s : office.hallOf(p).seats) {
				String status = office.seatStatus(p, s.id);
				list.add(map("seat_no", s.id, "session_seat_no", p.id + "-" + s.id, "seat_row", s.row, "seat_col", s.col,
						"group_no", null, "seat_status", status.equals("available") ? "0" : status.equals("locked") ? "3" : "1"));
			}
			return list;
		}
		if (name.equals("LockSeatCustom.json")) {
			List<String> seats = Arrays.asList(call.get("pSeatNo").split(","));
			BoxOffice.Order o = office.lock(call.get("pSessionID"), seats, call.get("pOrderID"));
			synchronized (locks) {
				locks.put(call.get("pOrderID"), o.lockFlag);
			}
			List<Object> results = new ArrayList<Object>();
			for (int i = 0; i < seats.size(); i++) {
				results.add(new LinkedHashMap<String, Object>());
			}
			return map("order_no", o.lockFlag, "seat", results);
		}
		if (name.equals("UnLockSeat.json")) {
			office.unlock(lockFlag(call.get("pOrderID")));
			return "true";
		}
		if (name.equals("SellTicketCustom/v2.json")) {
			String flag = lockFlag(call.get("pOrderID"));
			BoxOffice.Order lock = office.locked(flag);
			if (!new HashSet<String>(lock.seats).equals(new HashSet<String>(Arrays.asList(call.get("pSeatNo").split(","))))) {
				throw new BoxOffice.Refused("seat", "seats differ from the lock " + flag);
			}
			int amount = 0;
			for (String price : call.get("pTicketPrice").split(",")) {
				amount += new BigDecimal(price).multiply(new BigDecimal(100)).intValue();
			}
			BoxOffice.Card card = null;
			if (call.get("pCardNo") != null) {
				card = office.pay(office.login(call.get("pCardNo"), call.get("pCardPwd")), amount);
			}
			BoxOffice.Order o = office.sell(flag, amount);
			if (card != null) {
				o.card = card.number;
			}
			return map("order_no", o.orderNo, "print_no", o.ticketFlag1, "verify_code", o.ticketFlag2);
		}
		if (name.equals("MemberInfo.json")) {
			BoxOffice.Cinema c = office.cinema(call.get("pCinemaID"));
			BoxOffice.Card card = office.login(call.get("pCardNo"), call.get("pCardPwd"));
			BoxOffice.Level l = office.level(card.level);
			return map("card_type_id", c.id, "card_type", c.name + " card", "card_level_id", l.id, "card_level", l.name,
					"balance", yuan(card.balance), "username", card.name, "expire_date", null);
		}
		if (name.equals("MemberTypeList.json")) {
			BoxOffice.Cinema c = office.cinema(call.get("pCinemaID"));
			List<Object> levels = new ArrayList<Object>();
			for (BoxOffice.Level l : office.world.levels) {
				levels.add(map("level_id", l.id, "level_name", l.name, "discount_rate", new BigDecimal(l.discount).movePointLeft(2).toPlainString()));
			}
			return Arrays.asList(map("type_id", c.id, "type_name", c.name + " card", "level_list", levels));
		}
		if (name.equals("MemberPrice.json")) {
			String cinema = office.cinema(call.get("pCinemaID")).id;
			BoxOffice.Card card = office.login(call.get("pCardNo"), call.get("pCardPwd"));
			BoxOffice.Play p = office.play(call.get("pSessionID"));
			if (!p.cinema.equals(cinema)) {
				throw new BoxOffice.Refused("play", "play " + p.id + " is not in cinema " + cinema);
			}
			return map("member_price", yuan(office.memberPrice(card, p.price)));
		}
		throw new BoxOffice.Refused("name", "unknown interface " + name);
	}

	private String lockFlag(String orderId) {
		synchronized (locks) {
			String flag = locks.get(orderId);
			return flag == null ? orderId : flag;
		}
	}

	/** The dimension of the hall's first play, or null when no play uses the hall. */
	private String hallType(BoxOffice.Hall h) {
		for (BoxOffice.Play p : office.world.plays) {
			if (p.cinema.equals(h.cinema) && p.hall.equals(h.id)) {
				return p.dimension;
			}
		}
		return null;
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

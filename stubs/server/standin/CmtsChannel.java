/*
 * Stand-in for the remote CMTS ticket and pay services (types "20", "21" and "22"), which can't be
 * had here. The client proxies in stubs/clients post each call as "method=<name>&arg=<a1>&arg=..."
 * in call order; this channel answers the XML the request classes read: a root whose children are
 * ResultCode and the records, or ResultCode and ResultMsg (ResultDesc for appPrintTicket) on a
 * refusal.
 *
 * Both services answer on any path under the prefix; "/ticket" serves only the ticket calls and
 * "/pay" only the pay calls. Every call is checked by the request classes' rule: VerifyInfo is
 * characters 8 to 23 of the MD5 of the lowercased app code, signed values, token id and token value
 * (ticket calls only) and app key, with credentials "appCode", "appKey", "tokenId" and
 * "tokenValue" of "cmts" in the world file. The ticket service also knows the token that
 * NormalMtxSscOp (type "22") fixes for itself, "normalTokenId" / "normalTokenValue" there.
 *
 * A lock's OrderNo is its lock flag and stays the order's number once sold; ValidCode is the
 * order's second ticket flag. Amounts are in yuan. OrderStatus is "1" sold, "2" printed, "3"
 * refunded; SeatState "0" free, "1" sold, "3" locked; AccStatus "0" for a card of status "1".
 */
package standin;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class CmtsChannel extends Channel {

	private static final String CH = "cmts";

	/** non-xml ticket calls: how many values the caller sends and how many of them it signs */
	private static final Map<String, int[]> TICKET = new HashMap<String, int[]>();
	/** pay calls: the same */
	private static final Map<String, int[]> PAY = new HashMap<String, int[]>();
	/** xml ticket calls: the elements whose texts are signed, in order ("#SeatInfo" is their count) */
	private static final Map<String, String[]> XML = new HashMap<String, String[]>();
	private static final Map<String, String> CODES = new HashMap<String, String>();

	static {
		TICKET.put("getCinema", new int[] { 0, 0 });
		TICKET.put("getHall", new int[] { 1, 1 });
		TICKET.put("getCinemaPlan", new int[] { 2, 2 });
		TICKET.put("getHallSite", new int[] { 2, 2 });
		TICKET.put("getPlanSiteState", new int[] { 2, 2 });
		TICKET.put("unLockOrderCenCin", new int[] { 2, 2 });
		TICKET.put("getOrderStatus", new int[] { 2, 2 });
		TICKET.put("backTicket", new int[] { 3, 2 });
		TICKET.put("appPrintTicket", new int[] { 7, 7 });
		PAY.put("loginCard", new int[] { 5, 5 });
		PAY.put("queryCard", new int[] { 3, 3 });
		PAY.put("cardRecharge", new int[] { 7, 6 });
		PAY.put("getCardType", new int[] { 1, 1 });
		PAY.put("getDiscount", new int[] { 7, 7 });
		PAY.put("cardPay", new int[] { 13, 12 });
		XML.put("liveRealCheckSeatState",
				new String[] { "CinemaId", "FeatureAppNo", "SerialNum", "#SeatInfo", "PayType", "RecvMobilePhone" });
		XML.put("sellTicket", new String[] { "CinemaId", "FeatureAppNo", "SerialNum", "Printpassword", "Balance", "PayType",
				"RecvMobilePhone", "PayResult", "IsCmtsPay", "IsCmtsSendCode", "PayMobile", "BookSign", "Payed", "SendModeID",
				"PaySeqNo" });
		String[][] codes = { { "method", "100" }, { "verify", "101" }, { "cinema", "201" }, { "hall", "202" }, { "play", "203" },
				{ "seat", "204" }, { "held", "205" }, { "lock", "206" }, { "price", "207" }, { "order", "301" },
				{ "refunded", "302" }, { "card", "401" }, { "password", "402" }, { "level", "403" }, { "balance", "404" } };
		for (String[] c : codes) {
			CODES.put(c[0], c[1]);
		}
	}

	/** a lock's SerialNum to its lock flag */
	private final Map<String, String> serials = new HashMap<String, String>();
	/** a sold order's lock flag to the time of the sale */
	private final Map<String, Date> soldAt = new HashMap<String, Date>();

	public CmtsChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String contentType() {
		return "text/xml; charset=UTF-8";
	}

	@Override
	protected String answer(Call call) throws Exception {
		String method = String.valueOf(call.get("method"));
		List<String> args = call.all("arg");
		boolean ticket = TICKET.containsKey(method) || XML.containsKey(method), pay = PAY.containsKey(method);
		try {
			if (!(ticket && !call.path.startsWith("/pay") || pay && !call.path.startsWith("/ticket"))) {
				throw new BoxOffice.Refused("method", "no method " + method + " here");
			}
			if (XML.containsKey(method)) {
				if (args.size() != 1) {
					throw new BoxOffice.Refused("method", method + " takes one XML argument");
				}
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				Element x = f.newDocumentBuilder().parse(new InputSource(new StringReader(args.get(0)))).getDocumentElement();
				StringBuilder signed = new StringBuilder();
				for (String name : XML.get(method)) {
					signed.append(name.startsWith("#") ? String.valueOf(x.getElementsByTagName(name.substring(1)).getLength())
							: text(x, name));
				}
				verify(text(x, "AppCode"), signed.toString(), text(x, "TokenID"), text(x, "VerifyInfo"));
				return method.equals("sellTicket") ? sellTicket(x) : liveRealCheckSeatState(x);
			}
			int[] counts = ticket ? TICKET.get(method) : PAY.get(method);
			if (args.size() != counts[0] + (ticket ? 3 : 2)) {
				throw new BoxOffice.Refused("method", method + " takes " + (counts[0] + (ticket ? 3 : 2)) + " arguments");
			}
			List<String> values = args.subList(1, counts[0] + 1);
			StringBuilder signed = new StringBuilder();
			for (String s : values.subList(0, counts[1])) {
				signed.append(s);
			}
			verify(args.get(0), signed.toString(), ticket ? args.get(args.size() - 2) : null, args.get(args.size() - 1));
			return serve(method, values);
		} catch (BoxOffice.Refused r) {
			String code = CODES.containsKey(r.reason) ? CODES.get(r.reason) : "500";
			return new Xml(method).leaf("ResultCode", code).leaf(method.equals("appPrintTicket") ? "ResultDesc" : "ResultMsg", r.getMessage())
					.end();
		}
	}

	/** The signing rule; a null token id marks a pay call, which signs no token. */
	private void verify(String appCode, String signed, String tokenId, String verifyInfo) {
		if (!office.credential(CH, "appCode").equals(appCode)) {
			throw new BoxOffice.Refused("verify", "unknown app code " + appCode);
		}
		String token = "";
		if (tokenId != null) {
			String value = tokens().get(tokenId);
			if (value == null) {
				throw new BoxOffice.Refused("verify", "unknown token " + tokenId);
			}
			token = tokenId + value;
		}
		String md5 = BoxOffice.md5((appCode + signed + token + office.credential(CH, "appKey")).toLowerCase());
		if (!md5.substring(8, 24).equals(verifyInfo)) {
			throw new BoxOffice.Refused("verify", "wrong VerifyInfo");
		}
	}

	private Map<String, String> tokens() {
		Map<String, String> t = new HashMap<String, String>();
		t.put(office.credential(CH, "normalTokenId"), office.credential(CH, "normalTokenValue"));
		t.put(office.credential(CH, "tokenId"), office.credential(CH, "tokenValue"));
		return t;
	}

	private String serve(String method, List<String> values) throws Exception {
		Xml out = new Xml(method).leaf("ResultCode", "0");
		if (method.equals("getCinema")) {
			out.open("Cinemas");
			for (BoxOffice.Cinema c : office.world.cinemas) {
				out.open("Cinema").leaf("PlaceNo", c.id).leaf("PlaceName", c.name).close("Cinema");
			}
			return out.close("Cinemas").end();
		}
		if (method.equals("getHall")) {
			out.open("Halls");
			for (BoxOffice.Hall h : office.halls(values.get(0))) {
				out.open("Hall").leaf("HallNo", h.id).leaf("HallName", h.name).close("Hall");
			}
			return out.close("Halls").end();
		}
		if (method.equals("getCinemaPlan")) {
			out.open("CinemaPlans");
			for (BoxOffice.Play p : office.plays(values.get(0), values.get(1), values.get(1))) {
				String start = p.start.substring(11, 16);
				int end = (Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3)) + p.length) % (24 * 60);
				List<BoxOffice.Seat> seats = office.hallOf(p).seats;
				int free = 0;
				for (BoxOffice.Seat s : seats) {
					free += office.seatStatus(p, s.id).equals("available") ? 1 : 0;
				}
				out.open("CinemaPlan").leaf("FeatureAppNo", p.id).leaf("FeatureDate", p.start.substring(0, 10))
						.leaf("FeatureTime", start).leaf("TotalTime", String.format("%02d:%02d", end / 60, end % 60))
						.leaf("HallNo", p.hall).leaf("HallName", office.hallOf(p).name).leaf("AppPric", yuan(p.price))
						.leaf("StandPric", yuan(p.price)).leaf("ProtectPrice", yuan(p.lowestPrice)).leaf("AvailableSeats", free)
						.leaf("HallSeats", seats.size()).leaf("CopyType", p.dimension).leaf("CopyLanguage", p.language)
						.leaf("FilmNo", p.film).leaf("FilmName", p.filmName).close("CinemaPlan");
			}
			return out.close("CinemaPlans").end();
		}
		if (method.equals("getHallSite")) {
			out.open("HallSites");
			for (BoxOffice.Seat s : office.hall(values.get(0), values.get(1)).seats) {
				out.open("HallSite").leaf("SeatNo", s.id).leaf("SeatRow", s.row).leaf("SeatCol", s.col).leaf("GraphRow", s.y)
						.leaf("GraphCol", s.x).close("HallSite");
			}
			return out.close("HallSites").end();
		}
		if (method.equals("getPlanSiteState")) {
			BoxOffice.Play p = play(values.get(0), values.get(1));
			out.open("PlanSiteStates");
			for (BoxOffice.Seat s : office.hallOf(p).seats) {
				String st = office.seatStatus(p, s.id);
				out.open("PlanSiteState").leaf("SeatNo", s.id).leaf("SeatRow", s.row).leaf("SeatCol", s.col)
						.leaf("GraphRow", s.y).leaf("GraphCol", s.x)
						.leaf("SeatState", st.equals("available") ? "0" : st.equals("sold") ? "1" : "3").close("PlanSiteState");
			}
			return out.close("PlanSiteStates").end();
		}
		if (method.equals("unLockOrderCenCin")) {
			office.unlock(live(values.get(0), values.get(1)).lockFlag);
			return out.end();
		}
		if (method.equals("getOrderStatus")) {
			BoxOffice.Order o = sold(values.get(0), values.get(1));
			return out.leaf("OrderStatus", status(o)).leaf("OrderNo", o.lockFlag).leaf("ValidCode", o.ticketFlag2).end();
		}
		if (method.equals("backTicket")) {
			sold(values.get(0), values.get(1));
			office.refund(values.get(1));
			return out.end();
		}
		if (method.equals("appPrintTicket")) {
			return appPrintTicket(out, values.get(1), values.get(2), values.get(3));
		}
		office.cinema(values.get(0));
		if (method.equals("loginCard")) {
			office.login(values.get(2), values.get(4));
			return out.end();
		}
		if (method.equals("queryCard")) {
			BoxOffice.Card c = office.card(values.get(2));
			BoxOffice.Level l = office.level(c.level);
			return out.leaf("PlaceNo", values.get(0)).leaf("MemberName", c.name).leaf("AccBalance", yuan(c.balance))
					.leaf("AccLevelName", l.name).leaf("AccLevelCode", l.id).leaf("MobilePhone", c.mobile)
					.leaf("AccStatus", "1".equals(c.status) ? "0" : "1").end();
		}
		if (method.equals("cardRecharge")) {
			BoxOffice.Card c = office.recharge(office.card(values.get(2)), cents(values.get(5)));
			return out.leaf("AccBalance", yuan(c.balance)).end();
		}
		if (method.equals("getCardType")) {
			out.open("MemberTypes");
			for (BoxOffice.Level l : office.world.levels) {
				out.open("MemberType").leaf("MemberType", l.id).leaf("MemberTypeName", l.name).close("MemberType");
			}
			return out.close("MemberTypes").end();
		}
		if (method.equals("getDiscount")) {
			BoxOffice.Card c = office.card(values.get(2));
			return out.leaf("Price", yuan(office.memberPrice(c, play(values.get(0), values.get(4)).price))).end();
		}
		// cardPay: the card's member price of each original price, and the handling fee
		BoxOffice.Card c = office.login(values.get(2), values.get(4));
		play(values.get(0), values.get(9));
		String[] prices = values.get(6).split("\\|");
		if (!String.valueOf(prices.length).equals(values.get(11))) {
			throw new BoxOffice.Refused("price", prices.length + " prices for " + values.get(11) + " tickets");
		}
		int amount = cents(values.get(7));
		for (String p : prices) {
			amount += office.memberPrice(c, cents(p));
		}
		office.pay(c, amount);
		return out.leaf("DeductMoney", yuan(amount)).leaf("AccBalance", yuan(c.balance)).end();
	}

	private String liveRealCheckSeatState(Element x) {
		BoxOffice.Play p = play(text(x, "CinemaId"), text(x, "FeatureAppNo"));
		List<String> seats = new ArrayList<String>();
		for (int i = 0; i < x.getElementsByTagName("SeatNo").getLength(); i++) {
			seats.add(x.getElementsByTagName("SeatNo").item(i).getTextContent().trim());
		}
		String serial = text(x, "SerialNum");
		BoxOffice.Order o = office.lock(p.id, seats, serial);
		synchronized (serials) {
			serials.put(serial, o.lockFlag);
		}
		return new Xml("liveRealCheckSeatState").leaf("ResultCode", "0").leaf("OrderNo", o.lockFlag).end();
	}

	/** Sells the live lock of SerialNum at the prices in Balance, one per seat. */
	private String sellTicket(Element x) {
		BoxOffice.Order o = live(text(x, "CinemaId"), text(x, "SerialNum"));
		if (!o.playId.equals(text(x, "FeatureAppNo"))) {
			throw new BoxOffice.Refused("lock", "lock " + o.lockFlag + " is not for play " + text(x, "FeatureAppNo"));
		}
		String[] prices = text(x, "Balance").split("\\|");
		if (prices.length != o.seats.size()) {
			throw new BoxOffice.Refused("price", prices.length + " prices for " + o.seats.size() + " seats");
		}
		int amount = 0;
		for (String p : prices) {
			amount += cents(p);
		}
		o = office.sell(o.lockFlag, amount);
		synchronized (soldAt) {
			soldAt.put(o.lockFlag, new Date());
		}
		return new Xml("sellTicket").leaf("ResultCode", "0").leaf("OrderNo", o.lockFlag).leaf("ValidCode", o.ticketFlag2).end();
	}

	/** Prints a sold order; a ticket number given must be its ValidCode. */
	private String appPrintTicket(Xml out, String cinema, String orderNo, String validCode) {
		BoxOffice.Order o = sold(cinema, orderNo);
		if (!validCode.isEmpty() && !validCode.equals(o.ticketFlag2)) {
			throw new BoxOffice.Refused("order", "wrong valid code for order " + orderNo);
		}
		office.print(orderNo);
		BoxOffice.Play p = office.play(o.playId);
		Date sold;
		synchronized (soldAt) {
			sold = soldAt.get(o.lockFlag);
		}
		out.leaf("ResultDesc", "printed").leaf("FeatureDate", p.start.substring(0, 10)).leaf("FeatureTime", p.start.substring(11, 16))
				.leaf("FilmName", p.filmName).leaf("HallName", office.hallOf(p).name)
				.leaf("OrderDate", new SimpleDateFormat("yyyy-MM-dd").format(sold))
				.leaf("OrderTime", new SimpleDateFormat("HH:mm:ss").format(sold)).leaf("OrderNo", o.lockFlag)
				.leaf("OrderStatus", status(o)).leaf("PlaceName", office.cinema(o.cinema).name).leaf("PlaceNo", o.cinema)
				.open("SeatInfos");
		for (int i = 0; i < o.seats.size(); i++) {
			BoxOffice.Seat s = office.seat(p, o.seats.get(i));
			out.open("SeatInfo").leaf("TicketNo", o.ticketFlag1 + "-" + (i + 1)).leaf("TicketNo2", o.ticketFlag2)
					.leaf("SeatRow", s.row).leaf("SeatCol", s.col).leaf("PayPrice", yuan(o.amount / o.seats.size()))
					.leaf("StPrice", yuan(p.price)).close("SeatInfo");
		}
		return out.close("SeatInfos").end();
	}

	private BoxOffice.Play play(String cinema, String playId) {
		office.cinema(cinema);
		BoxOffice.Play p = office.play(playId);
		if (!p.cinema.equals(cinema)) {
			throw new BoxOffice.Refused("play", "play " + playId + " is not at cinema " + cinema);
		}
		return p;
	}

	/** The live lock of a cinema under its lock flag or its SerialNum. */
	private BoxOffice.Order live(String cinema, String key) {
		office.cinema(cinema);
		String flag;
		synchronized (serials) {
			flag = serials.containsKey(key) ? serials.get(key) : key;
		}
		BoxOffice.Order o = office.locked(flag);
		if (!o.cinema.equals(cinema)) {
			throw new BoxOffice.Refused("lock", "no live lock " + key + " at cinema " + cinema);
		}
		return o;
	}

	private BoxOffice.Order sold(String cinema, String key) {
		office.cinema(cinema);
		BoxOffice.Order o = office.order(key);
		if (!o.cinema.equals(cinema)) {
			throw new BoxOffice.Refused("order", "unknown order " + key + " at cinema " + cinema);
		}
		return o;
	}

	private static String status(BoxOffice.Order o) {
		return o.refunded ? "3" : o.printed ? "2" : "1";
	}

	private static String text(Element x, String name) {
		Node n = x.getElementsByTagName(name).item(0);
		return n == null ? "" : n.getTextContent().trim();
	}

	private static String yuan(int cents) {
		return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
	}

	private static int cents(String yuan) {
		try {
			return new BigDecimal(yuan.trim()).movePointRight(2).intValueExact();
		} catch (RuntimeException e) {
			throw new BoxOffice.Refused("price", "not an amount: " + yuan);
		}
	}

	/** A small XML writer for the answers. */
	private static final class Xml {
		private final String root;
		private final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		Xml(String method) {
			root = method + "Result";
			sb.append('<').append(root).append('>');
		}

		Xml open(String name) {
			sb.append('<').append(name).append('>');
			return this;
		}

		Xml close(String name) {
			sb.append("</").append(name).append('>');
			return this;
		}

		Xml leaf(String name, Object value) {
			String v = value == null ? "" : String.valueOf(value);
			return open(name).text(v).close(name);
		}

		private Xml text(String v) {
			sb.append(v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
			return this;
		}

		String end() {
			return sb.append("</").append(root).append('>').toString();
		}
	}
}

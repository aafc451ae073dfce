/*
 * Stand-in for the remote ticketing services: the in-memory box office that every channel of the
 * stand-in serves. It is loaded from a JSON world file and holds the seat locks, orders and card
 * balances that the calls change. Amounts are in cents.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class BoxOffice {

	/** A refusal, with the reason the channels turn into their own error answers. */
	public static class Refused extends RuntimeException {
		public final String reason;

		public Refused(String reason, String message) {
			super(message);
			this.reason = reason;
		}
	}

	public static class Cinema {
		public String id, name, address, city, phone;
	}

	public static class Seat {
		public String id, row, col, type = "N";
		public int x, y;
	}

	public static class Hall {
		public String id, cinema, name;
		public List<Seat> seats = new ArrayList<Seat>();
	}

	public static class Play {
		public String id, cinema, hall, film, filmName, language, dimension, start, updateTime;
		public int length;
		/** standard, lowest (settlement floor) and handling fee, in cents */
		public int price, lowestPrice, fee;
	}

	public static class GoodsCategory {
		public String id, name;
	}

	public static class GoodsItem {
		public String id, category, name, unit;
		public int price, stock;
	}

	public static class GoodsPackage {
		public String id, category, name;
		public int price;
		public List<String> items = new ArrayList<String>();
	}

	public static class Goods {
		public List<GoodsCategory> categories = new ArrayList<GoodsCategory>();
		public List<GoodsItem> items = new ArrayList<GoodsItem>();
		public List<GoodsPackage> packages = new ArrayList<GoodsPackage>();
	}

	public static class Card {
		public String number, password, mobile, level, status = "1", name;
		public int balance;
	}

	public static class Level {
		public String id, name;
		/** ticket and goods discount in percent: 80 means members pay 80% */
		public int discount;
		public int initMoney, lowestDeposit;
	}

	public static class Coupon {
		public String code, type = "1";
		public int value;
		public String status = "1";
	}

	public static class Order {
		public String orderNo, lockFlag, outTradeNo, playId, cinema, ticketFlag1, ticketFlag2, card;
		public List<String> seats = new ArrayList<String>();
		public int amount;
		public boolean sold, refunded, printed;
		public List<String[]> goods = new ArrayList<String[]>();
	}

	public static class World {
		public Map<String, Map<String, String>> credentials = new LinkedHashMap<String, Map<String, String>>();
		public List<Cinema> cinemas = new ArrayList<Cinema>();
		public List<Hall> halls = new ArrayList<Hall>();
		public List<Play> plays = new ArrayList<Play>();
		public Goods goods = new Goods();
		public List<Card> cards = new ArrayList<Card>();
		public List<Level> levels = new ArrayList<Level>();
		public List<Coupon> coupons = new ArrayList<Coupon>();
	}

	public final World world;
	/** play id + "/" + seat id to the lock flag or order that holds the seat */
	private final Map<String, Order> held = new LinkedHashMap<String, Order>();
	private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	private int serial = 1000;

	public BoxOffice(World world) {
		this.world = world;
	}

	public static BoxOffice load(File file) throws IOException {
		return new BoxOffice(mapper().readValue(file, World.class));
	}

	public static BoxOffice load(InputStream in) throws IOException {
		return new BoxOffice(mapper().readValue(in, World.class));
	}

	private static ObjectMapper mapper() {
		return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/** The credential value of a channel, such as credential("dx", "code"). */
	public String credential(String channel, String key) {
		Map<String, String> c = world.credentials.get(channel);
		return c == null ? null : c.get(key);
	}

	public synchronized String nextSerial() {
		return String.valueOf(++serial);
	}

	public Cinema cinema(String id) {
		for (Cinema c : world.cinemas) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		throw new Refused("cinema", "unknown cinema " + id);
	}

	public List<Hall> halls(String cinema) {
		cinema(cinema);
		List<Hall> list = new ArrayList<Hall>();
		for (Hall h : world.halls) {
			if (h.cinema.equals(cinema)) {
				list.add(h);
			}
		}
		return list;
	}

	public Hall hall(String cinema, String hall) {
		for (Hall h : halls(cinema)) {
			if (h.id.equals(hall)) {
				return h;
			}
		}
		throw new Refused("hall", "unknown hall " + hall);
	}

	/** The plays of a cinema whose start day (yyyy-MM-dd) lies from "from" to "to", both included; a null bound is open. */
	public List<Play> plays(String cinema, String from, String to) {
		cinema(cinema);
		List<Play> list = new ArrayList<Play>();
		for (Play p : world.plays) {
			String day = p.start.substring(0, 10);
			if (p.cinema.equals(cinema) && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
				list.add(p);
			}
		}
		return list;
	}

	public Play play(String id) {
		for (Play p : world.plays) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		throw new Refused("play", "unknown play " + id);
	}

	public Hall hallOf(Play p) {
		return hall(p.cinema, p.hall);
	}

	public Seat seat(Play p, String seatId) {
		for (Seat s : hallOf(p).seats) {
			if (s.id.equals(seatId)) {
				return s;
			}
		}
		throw new Refused("seat", "unknown seat " + seatId);
	}

	/** "available", "locked" or "sold" */
	public synchronized String seatStatus(Play p, String seatId) {
		Order o = held.get(p.id + "/" + seatId);
		return o == null ? "available" : o.sold ? "sold" : "locked";
	}

	/** Locks the seats of a play together; any seat already held refuses the whole lock. */
	public synchronized Order lock(String playId, List<String> seatIds, String outTradeNo) {
		Play p = play(playId);
		if (seatIds.isEmpty()) {
			throw new Refused("seat", "no seat given");
		}
		for (String s : seatIds) {
			seat(p, s);
			if (held.containsKey(p.id + "/" + s)) {
				throw new Refused("held", "seat " + s + " is already held");
			}
		}
		Order o = new Order();
		o.lockFlag = "LK" + nextSerial();
		o.outTradeNo = outTradeNo;
		o.playId = p.id;
		o.cinema = p.cinema;
		o.seats.addAll(seatIds);
		for (String s : seatIds) {
			held.put(p.id + "/" + s, o);
		}
		orders.put(o.lockFlag, o);
		return o;
	}

	/** The live lock under that flag; a sold, refunded or unknown one refuses. */
	public synchronized Order locked(String lockFlag) {
		Order o = orders.get(lockFlag);
		if (o == null || o.sold || o.refunded || o.seats.isEmpty() || held.get(o.playId + "/" + o.seats.get(0)) != o) {
			throw new Refused("lock", "no live lock " + lockFlag);
		}
		return o;
	}

	/** Frees the seats of a live lock. */
	public synchronized void unlock(String lockFlag) {
		Order o = locked(lockFlag);
		for (String s : o.seats) {
			held.remove(o.playId + "/" + s);
		}
		orders.remove(lockFlag);
	}

	/** Sells a live lock: the seats become sold and the order gets its number and ticket flags. */
	public synchronized Order sell(String lockFlag, int amount) {
		Order o = locked(lockFlag);
		o.sold = true;
		o.amount = amount;
		o.orderNo = "OD" + nextSerial();
		o.ticketFlag1 = "T" + nextSerial();
		o.ticketFlag2 = String.valueOf(100000 + Integer.parseInt(nextSerial()));
		orders.put(o.orderNo, o);
		return o;
	}

	/** A goods order, paid at once. */
	public synchronized Order sellGoods(String cinema, String outTradeNo, List<String[]> goods, int amount) {
		cinema(cinema);
		Order o = new Order();
		o.orderNo = "GD" + nextSerial();
		o.cinema = cinema;
		o.outTradeNo = outTradeNo;
		o.goods.addAll(goods);
		o.amount = amount;
		o.sold = true;
		o.ticketFlag1 = "G" + nextSerial();
		orders.put(o.orderNo, o);
		return o;
	}

	/** Finds a sold order by its order number, lock flag, out trade number or either ticket flag. */
	public synchronized Order order(String key) {
		for (Order o : orders.values()) {
			if (o.sold && key != null && (key.equals(o.orderNo) || key.equals(o.lockFlag) || key.equals(o.outTradeNo)
					|| key.equals(o.ticketFlag1) || key.equals(o.ticketFlag2))) {
				return o;
			}
		}
		throw new Refused("order", "unknown order " + key);
	}

	/** Refunds a sold order: its seats are freed; a second refund refuses. */
	public synchronized Order refund(String key) {
		Order o = order(key);
		if (o.refunded) {
			throw new Refused("refunded", "order " + o.orderNo + " is already refunded");
		}
		o.refunded = true;
		for (String s : o.seats) {
			held.remove(o.playId + "/" + s);
		}
		if (o.card != null) {
			card(o.card).balance += o.amount;
		}
		return o;
	}

	/** Marks a sold order printed; a refunded one refuses. */
	public synchronized Order print(String key) {
		Order o = order(key);
		if (o.refunded) {
			throw new Refused("refunded", "order " + o.orderNo + " is refunded");
		}
		o.printed = true;
		return o;
	}

	public synchronized Card card(String number) {
		for (Card c : world.cards) {
			if (c.number.equals(number)) {
				return c;
			}
		}
		throw new Refused("card", "unknown card " + number);
	}

	/** The card, when the password (plain, or its MD5 in hex) matches. */
	public synchronized Card login(String number, String password) {
		Card c = card(number);
		if (password == null || !(password.equals(c.password) || password.equalsIgnoreCase(md5(c.password)))) {
			throw new Refused("password", "wrong password for card " + number);
		}
		return c;
	}

	public Level level(String id) {
		for (Level l : world.levels) {
			if (l.id.equals(id)) {
				return l;
			}
		}
		throw new Refused("level", "unknown level " + id);
	}

	/** The member price of a standard price, by the card's level discount. */
	public int memberPrice(Card c, int price) {
		return price * level(c.level).discount / 100;
	}

	public synchronized Card recharge(Card c, int amount) {
		c.balance += amount;
		return c;
	}

	/** Takes an amount from the card; a short balance refuses. */
	public synchronized Card pay(Card c, int amount) {
		if (c.balance < amount) {
			throw new Refused("balance", "balance too low on card " + c.number);
		}
		c.balance -= amount;
		return c;
	}

	public Coupon coupon(String code) {
		for (Coupon c : world.coupons) {
			if (c.code.equals(code)) {
				return c;
			}
		}
		throw new Refused("coupon", "unknown coupon " + code);
	}

	public GoodsItem goodsItem(String id) {
		for (GoodsItem g : world.goods.items) {
			if (g.id.equals(id)) {
				return g;
			}
		}
		throw new Refused("goods", "unknown goods " + id);
	}

	public static String md5(String s) {
		try {
			byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

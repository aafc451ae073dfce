/*
 * Exercises the type "90" operations (YuekeSscOp) end to end against a StandIn server loaded from
 * stubs/world.json. All tests share one server and one operations object built with code
 * yk-code-1. Helpers build seat lists, lock and sell seats, and read a seat's state back from
 * get_remote_seats_status, so a test can check what each call changed on the server. The server
 * keeps locks and sales for the whole class, so each test works on its own plays, seats and trade
 * numbers.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.CinemaResult;
import com.zaldatro.ssc.model.CouponValidateResult;
import com.zaldatro.ssc.model.GoodsCat;
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.MCGoodsPub;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.TicketFlag;
import com.zaldatro.ssc.model.TicketRefund;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.SeatBuy;

/** Type "90" operations against the Yueke stand-in. */
public class YuekeSscOpTest {

	/**
	 * The cinema every call uses, except the second lock cinema in errors.
	 */
	private static final String CINEMA = "31070101";
	/** the plays' update time in the world file, which the schedules give as their key */
	private static final String KEY = "2026-12-01 10:00:00";
	private static standin.StandIn standIn;
	/**
	 * Built in start after the server is up, because its URL comes from standIn.
	 */
	private static SscOp op;

	@BeforeClass
	public static void start() throws Exception {
		standIn = standin.StandIn.start(0, new java.io.File("stubs/world.json"));
		op = op("yk-code-1");
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	/**
	 * Same server and pid yk-pid-1 with any code; errors uses this to get a wrong code refused.
	 */
	private static SscOp op(String code) {
		return SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("90", standIn.url("/yueke"), "yk-pid-1", code));
	}

	private static List<SeatBuy> seats(String... ids) {
		List<SeatBuy> list = new ArrayList<SeatBuy>();
		for (String id : ids) {
			SeatBuy b = new SeatBuy();
			b.setSeat_no(id);
			list.add(b);
		}
		return list;
	}

	/** Locks and sells the seats, under out trade number out. */
	private static RemoteTicketResult sell(String out, String play, String... ids) {
		// The flag batch_lock returns is what buy hands to process_ticket as the lock to sell.
		return buy(op.batch_lock(out, null, CINEMA, play, KEY, seats(ids)), out, play, ids);
	}

	/** Sells the locked seats at 45 yuan each, under inner order "in-" + out. */
	private static RemoteTicketResult buy(String flag, String out, String play, String... ids) {
		List<SeatPub> pubs = new ArrayList<SeatPub>();
		for (String id : ids) {
			SeatPub p = new SeatPub();
			p.setSeat_id(id);
			// Amounts are cents in strings: 4500 is 45.00 and 200 is 2.00 per seat, and the refund
			// test reads 4500 back as refund money "45".
			p.setPay_amount("4500");
			p.setHandle_fee("200");
			pubs.add(p);
		}
		// The inner order number "in-" + out is what the seven-argument refund looks up, as with
		// in-YK-2002.
		return op.process_ticket(CINEMA, play, "in-" + out, null, flag, pubs, KEY, null, null);
	}

	private static String state(String play, String seat) {
		for (PlanSeatState p : op.get_remote_seats_status(CINEMA, play, KEY, null).getResult()) {
			if (p.getSeatNo().equals(seat)) {
				return p.getSeatState();
			}
		}
		// Null means the seat is absent from the status list, which the tests expect for a seat
		// that was unlocked or refunded.
		return null;
	}

	@Test
	public void browse() throws Exception {
		assertEquals("Hilltop Cinema", op.get_cinema_list().getResult().get(1).getCinemaName());
		assertEquals(Integer.valueOf(6), op.get_cinema_hall_list(CINEMA).getResult().get(1).getSeatNum());
		List<HallSeat> seats = op.get_hall_seat_list(CINEMA, "1").getResult();
		assertEquals(12, seats.size());
		assertEquals("10203", seats.get(6).getCineSeatId());
		assertEquals(Integer.valueOf(3), seats.get(6).getxCoord());
		java.util.Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-21");
		// From and to are the same day, so only plays starting on 2026-12-21 come back.
		List<CinemaPlan> plans = op.get_cinema_plans(CINEMA, day, day).getResult();
		assertEquals(1, plans.size());
		assertEquals("9003", plans.get(0).getId());
		// A plan's update time equals KEY, the value the lock, sell and status calls pass.
		assertEquals(KEY, plans.get(0).getCineUpdateTime());
		assertEquals("2026-12-21 16:05:00", plans.get(0).getEndTime());
		assertEquals("40", plans.get(0).getPrice());
		assertEquals("The Long Voyage", plans.get(0).getMovieInfo().get(0).getMovieName());
	}

	@Test
	public void sell() {
		String flag = op.batch_lock("YK-1001", null, CINEMA, "9001", KEY, seats("10101", "10102"));
		// State "7" while the seat is locked; after the sale it reads "3".
		assertEquals("7", state("9001", "10101"));
		RemoteTicketResult sold = buy(flag, "YK-1001", "9001", "10101", "10102");
		assertEquals("10102", sold.getTicket_nos().get(2));
		assertEquals("3", state("9001", "10102"));
		// The lock flag still finds the order after the sale, and its two ticket flags equal the
		// value1 and value2 the sale returned.
		TicketFlag f = op.query_ticket_code(CINEMA, flag).getResult();
		assertEquals("sold", f.getStatus());
		assertEquals(sold.getValue1(), f.getTicketFlag1());
		assertEquals(sold.getValue2(), f.getTicketFlag2());

		String flag2 = op.batch_lock("YK-1002", null, CINEMA, "9001", KEY, seats("10103"));
		// Unlocking reports true and frees the seat, so it drops out of the status list.
		assertTrue(op.batch_unlock(CINEMA, "9001", flag2, Arrays.asList("10103"), null));
		assertNull(state("9001", "10103"));
	}

	@Test
	public void refund() {
		RemoteTicketResult a = sell("YK-2001", "9003", "10201", "10202");
		// This refund takes the sale's value1 and value2; each seat comes back with 45 refunded,
		// in seat order.
		List<TicketRefund> r = op.ticket_refund(CINEMA, "rf-1", a.getValue1(), a.getValue2(), null).getResult();
		assertEquals("10202", r.get(1).getSeatId());
		assertEquals("45", r.get(1).getRefundMoney());
		assertNull(state("9003", "10201"));

		sell("YK-2002", "9003", "10203");
		TicketRefund b = op.ticket_refund(CINEMA, "in-YK-2002", "1", null, null, null, null).getResult().get(0);
		assertEquals("10203", b.getSeatId());
		assertEquals("45", b.getRefundMoney());
		// A second refund of the same order is reported in the result, code 200100 and rmCode
		// 20009, not thrown.
		TicketRefundResult again = op.ticket_refund(CINEMA, "in-YK-2002", "1", null, null, null, null);
		assertEquals("200100", again.getCode());
		assertEquals("20009", again.getRmCode());
	}

	@Test
	public void coupons() {
		List<Coupon> list = new ArrayList<Coupon>();
		for (String code : Arrays.asList("CP1001", "CP1002")) {
			Coupon c = new Coupon();
			c.setCoupon_code(code);
			list.add(c);
		}
		CouponValidateResult r = op.coupon_validate(CINEMA, "9001", "25", 2, list);
		assertEquals("50", r.getBalance());
		assertEquals("45", r.getSaved());
		// eCodes keep the coupons' order: the second barcode is CP1002.
		assertEquals("CP1002", r.geteCodes().get(1).getBarcode());
	}

	@Test
	public void goods() {
		List<GoodsCat> cats = op.query_goods_by_cinema(CINEMA).getGoods();
		assertEquals("12", cats.get(1).getGoods().get(0).getOnline_price());
		assertEquals("Cola", cats.get(0).getGoods().get(1).getPackages().get(1).getName());
		GoodsBuy g = new GoodsBuy();
		g.setId("G1");
		g.setNum("2");
		MCGoodsPub pub = op.pay_goods_by_cash(CINEMA, "YK-5001", Arrays.asList(g), "5000").getResult();
		// The g_flag1 of the cash goods sale finds the order again through query_ticket_code,
		// whose second ticket flag equals g_flag2.
		assertEquals(pub.getG_flag2(), op.query_ticket_code(CINEMA, pub.getG_flag1()).getResult().getTicketFlag2());
	}

	@Test
	public void printing() {
		RemoteTicketResult t = sell("YK-3001", "9002", "20102");
		// Print info is read by the sale's two ticket flags; printed changes from "0" to "1" once
		// ticketPrint returns code "0".
		AppPrintTicketResult info = op.fetchPringInfo(CINEMA, t.getValue1(), t.getValue2());
		assertEquals("Night Garden", info.getFilmName());
		assertEquals("2", info.getSeatInfos().get(0).getSeatCol());
		assertEquals("0", info.getPrinted());
		assertEquals("0", op.ticketPrint(CINEMA, t.getValue1(), t.getValue2()).getCode());
		assertEquals("1", op.fetchPringInfo(CINEMA, t.getValue1(), t.getValue2()).getPrinted());
	}

	@Test
	public void errors() {
		// A wrong code makes even the cinema list fail, with code "1" and a msg that starts with
		// the server's error 10001.
		CinemaResult wrong = op("other-code").get_cinema_list();
		assertEquals("1", wrong.getCode());
		assertTrue(wrong.getMsg().startsWith("10001:"));
		try {
			// An empty coupon list throws a RuntimeException instead of returning a failed result.
			op.coupon_validate(CINEMA, "9001", "25", 1, new ArrayList<Coupon>());
			fail();
		} catch (RuntimeException expected) {
		}
		op.batch_lock("YK-4001", null, "31070202", "9004", KEY, seats("30101"));
		// 30101 is still held by the first lock, so a lock that includes it gives null rather than
		// throwing.
		assertNull(op.batch_lock("YK-4002", null, "31070202", "9004", KEY, seats("30101", "30102")));
	}
}

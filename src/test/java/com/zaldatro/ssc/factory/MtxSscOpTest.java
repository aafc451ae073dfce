/*
 * Exercises types "20" and "22" against the /cmts paths of a StandIn server loaded from
 * stubs/world.json. Type "20" is built twice: ticket20 from a direct auth model at /cmts/ticket,
 * and card20 from an McProtocol at /cmts/pay. op22 serves both kinds of call at /cmts, so each
 * test loops over the ops that fit its calls. Because server state is shared, each loop pass uses
 * its own seat and serial. reqToMapAsTheMainsCallIt also drives CmtsRequest and NormalRequest
 * directly and reads their raw maps.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.privelio.core.mc.McProtocol;
import com.zaldatro.ssc.cmts.CmtsAuthObj;
import com.zaldatro.ssc.cmts.CmtsConstants;
import com.zaldatro.ssc.cmts.CmtsMethodCall;
import com.zaldatro.ssc.cmts.CmtsRequest;
import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.MCAuthResult;
import com.zaldatro.ssc.model.MCDetail;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.SeatPrintInfo;
import com.zaldatro.ssc.model.TicketFlag;
import com.zaldatro.ssc.normal.NormalAuthObj;
import com.zaldatro.ssc.normal.NormalConstants;
import com.zaldatro.ssc.normal.NormalMethodCall;
import com.zaldatro.ssc.normal.NormalRequest;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

/** Types "20" (ticket model and pay model) and "22" against the CMTS stand-in. */
public class MtxSscOpTest {

	private static final String CINEMA = "31070101";
	private static standin.StandIn standIn;
	/** "20" with a CmtsAuthObj (ticket service), "20" with a plain model (pay service), "22" (both) */
	private static SscOp ticket20, card20, op22;

	@BeforeClass
	public static void start() throws Exception {
		standIn = standin.StandIn.start(0, new File("stubs/world.json"));
		ticket20 = SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("20", standIn.url("/cmts/ticket"), "cmts-app", "cmts-key"));
		McProtocol p = new McProtocol();
		p.setType("20");
		p.setUri(standIn.url("/cmts/pay"));
		p.setPcnum("cmts-app");
		p.setPckey("cmts-key");
		// card20 goes through generateAuthModel with an McProtocol carrying the same app and key,
		// but it targets the pay path.
		card20 = SscFactory.generateSscOp(SscFactory.generateAuthModel(p));
		op22 = SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("22", standIn.url("/cmts"), "cmts-app", "cmts-key"));
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	@Test
	public void browse() throws Exception {
		Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-20");
		// card20 is left out because it is set up against the /cmts/pay path.
		for (SscOp op : new SscOp[] { ticket20, op22 }) {
			assertEquals("Hilltop Cinema", op.get_cinema_list().getResult().get(1).getCinemaName());
			assertEquals("2", op.get_cinema_hall_list(CINEMA).getResult().get(1).getId());
			List<HallSeat> seats = op.get_hall_seat_list(CINEMA, "2").getResult();
			assertEquals(6, seats.size());
			// The last seat of hall 2 is 20203, in row 2, column 3.
			assertEquals(Arrays.asList("20203", "2", "3"), Arrays.asList(seats.get(5).getCineSeatId(), seats.get(5).getRow(), seats.get(5).getColumn()));
			List<CinemaPlan> plans = op.get_cinema_plans(CINEMA, day, day).getResult();
			CinemaPlan p = plans.get(1);
			// The second plan of the day is 9002, with a price of 50 and a lowest price of 35, out
			// of two plans.
			assertEquals(Arrays.asList(2, "9002", "2026-12-20 22:38:00", "50", "35", "Night Garden"), Arrays.asList(plans.size(), p.getId(),
					p.getEndTime(), p.getPrice(), p.getLowestPrice(), p.getMovieInfo().get(0).getMovieName()));
			assertEquals(6, op.get_remote_seats_status(CINEMA, "9002", null, null).getResult().size());
		}
	}

	@Test
	public void lockUnlockSellAndQueryTheCode() {
		// Each op gets its own seat and serial base, so the second pass does not find the first
		// pass's seat still held.
		String[][] runs = { { "10101", "A20" }, { "10102", "A22" } };
		SscOp[] ops = { ticket20, op22 };
		for (int i = 0; i < 2; i++) {
			SscOp op = ops[i];
			String seat = runs[i][0], serial = runs[i][1];
			// No outer id is given. Serial plus "a" is the order id and is passed again to
			// batch_unlock, which gets no seat list.
			String flag = op.batch_lock(null, serial + "a", CINEMA, "9001", null, seats(seat));
			assertNotNull(flag);
			// For these types a locked seat reads "3", a released one "0" and a sold one "1".
			assertEquals("3", state(op, seat));
			assertTrue(op.batch_unlock(CINEMA, "9001", flag, null, serial + "a"));
			assertEquals("0", state(op, seat));
			// The sale uses serial plus "b", a different order from the lock released above.
			RemoteTicketResult sold = sell(op, seat, serial + "b");
			assertEquals("1", state(op, seat));
			TicketFlag tf = op.query_ticket_code(CINEMA, sold.getValue1()).getResult();
			assertEquals(Arrays.asList("1", sold.getValue2()), Arrays.asList(tf.getStatus(), tf.getTicketFlag2()));
			// The card-order query takes the sale's first value and the old lock flag, and must
			// return the same second flag.
			assertEquals(sold.getValue2(), op.query_ticket_code_by_mc(CINEMA, sold.getValue1(), flag).getResult().getTicketFlag2());
		}
	}

	@Test
	public void refundFreesTheSeats() {
		String[] seats = { "10103", "10104" };
		SscOp[] ops = { ticket20, op22 };
		for (int i = 0; i < 2; i++) {
			RemoteTicketResult sold = sell(ops[i], seats[i], "R" + i);
			// Here the refund gets the sale's first value and then the serial. Afterwards the seat
			// reads "0" and the order status "3".
			assertTrue(ops[i].ticket_refund(CINEMA, sold.getValue1(), "R" + i, null, null, null, null).isSuccess());
			assertEquals("0", state(ops[i], seats[i]));
			assertEquals("3", ops[i].query_ticket_code(CINEMA, sold.getValue1()).getResult().getStatus());
		}
	}

	@Test
	public void fetchPrintInfoGivesTheSeats() {
		String[] seats = { "10203", "10204" };
		SscOp[] ops = { ticket20, op22 };
		for (int i = 0; i < 2; i++) {
			RemoteTicketResult sold = sell(ops[i], seats[i], "P" + i);
			AppPrintTicketResult r = ops[i].fetchPringInfo(CINEMA, sold.getValue1(), sold.getValue2());
			assertEquals(Arrays.asList("0", "The Long Voyage", "Hall 1"), Arrays.asList(r.getResultCode(), r.getFilmName(), r.getHallName()));
			SeatPrintInfo seat = r.getSeatInfos().get(0);
			// Seat 10203 prints as row 2, column 3 and 10204 as column 4, each at 45 for the 4500
			// sold. Reading the print info moves the order status to "2".
			assertEquals(Arrays.asList("2", String.valueOf(3 + i), "45"), Arrays.asList(seat.getSeatRow(), seat.getSeatCol(), seat.getPayPrice()));
			assertEquals("2", ops[i].query_ticket_code(CINEMA, sold.getValue1()).getResult().getStatus());
		}
	}

	@Test
	public void memberCard() {
		McCheck check = check("8800001", "123456");
		McSscPriceFix fix = new McSscPriceFix();
		fix.setPlan_no("9001");
		fix.setLowest_price("3000");
		fix.setTicket_sum("1");
		McSscPriceFix fix4 = new McSscPriceFix();
		fix4.setPlan_no("9004");
		fix4.setLowest_price("2500");
		fix4.setTicket_sum("1");
		// This seat costs 4150 plus a 200 fee and is used only for the second card payment.
		SeatBuy b = new SeatBuy();
		b.setSeat_no("10302");
		b.setBuy_amount("4150");
		b.setHandle_fee("200");
		// Both passes use card 8800001, and the balance is compared with the value read in the
		// same pass. The second pass therefore still holds after the first has changed the
		// balance.
		for (SscOp op : new SscOp[] { card20, op22 }) {
			assertEquals("1", op.doCardAuthRequest(check).getResult().getAuth());
			MCDetail d = op.doCardDetailRequest(CINEMA, "8800001", null, null, check).getResult();
			assertEquals(Arrays.asList("Gold", "true"), Arrays.asList(d.getCardLevel(), d.getCanUse()));
			assertTrue(op.doCardRechargeRequest(CINEMA, "8800001", "100", "T1").isSuccess());
			assertEquals("Silver", op.query_levels(CINEMA).getResult().get(1).getLevelName());
			// Gold pays 80%: 45.00 gives 36.00, above the 30.00 floor
			assertEquals("3600.0", op.compute_mc_ticket_price(CINEMA, "8800001", "9001", fix).getResult().getTotal_price());
			// The quote of 3600 plus the 200 handle fee set by seats() gives 3800.
			assertEquals("3800.0", op.pay_ticket_by_mc(CINEMA, "8800001", "9001", null, null, seats("10301"), "M1", null, check)
					.getTicket_flag().getPay_price());
			String after = op.doCardDetailRequest(CINEMA, "8800001", null, null, check).getResult().getBalance();
			// The balance is expected to rise by 62: the 100 recharged less the 38.00 paid.
			assertEquals(new BigDecimal(d.getBalance()).add(new BigDecimal("62")), new BigDecimal(after));
			// in whole cents: Silver pays 90% of 38.00, 34.20; Gold pays 80% of 41.50, 33.20, and 2.00
			assertEquals("3420.0", op.compute_mc_ticket_price("31070202", "8800002", "9004", fix4).getResult().getTotal_price());
			assertEquals("3520.0", op.pay_ticket_by_mc(CINEMA, "8800001", "9001", null, null, Arrays.asList(b), "M2", null, check)
					.getTicket_flag().getPay_price());
		}
	}

	@Test
	public void reqToMapAsTheMainsCallIt() throws Exception {
		CmtsAuthObj a = (CmtsAuthObj) SscFactory.direct_generateAuthModel("20", standIn.url("/cmts"), "cmts-app", "cmts-key");
		// reqToMap returns the parsed answer as a map. getCinema with no parameters yields two
		// entries under "Cinemas", the two cinemas browse sees.
		Map<String, Object> m = new CmtsRequest(a).reqToMap(new CmtsMethodCall(CmtsConstants.getCinema, null, false, true));
		assertEquals(2, ((List<?>) m.get("Cinemas")).size());
		NormalAuthObj n = new NormalAuthObj();
		n.setAuthNum("cmts-app");
		n.setAuthCode("cmts-key");
		n.setAuthUrl(standIn.url("/cmts"));
		n.setToken_id("1829");
		n.setToken_value("abcdef");
		// NormalRequest needs a token id and value set on its auth object, and takes the cinema id
		// as an extra argument. It yields two entries under "Halls".
		m = new NormalRequest(n).reqToMap(new NormalMethodCall(NormalConstants.getHall, Arrays.asList(CINEMA), false, true), CINEMA);
		assertEquals(2, ((List<?>) m.get("Halls")).size());
	}

	@Test
	public void wrongAppKeyIsRefused() {
		for (String type : new String[] { "20", "22" }) {
			SscOp op = SscFactory.generateSscOp(SscFactory.direct_generateAuthModel(type, standIn.url("/cmts"), "cmts-app", "wrong-key"));
			// Both types report a wrong key as code "1" from the cinema list call.
			assertEquals("1", op.get_cinema_list().getCode());
		}
	}

	@Test
	public void lockOnHeldSeatsFails() {
		String[] seats = { "10201", "10202" };
		SscOp[] ops = { ticket20, op22 };
		for (int i = 0; i < 2; i++) {
			assertNotNull(ops[i].batch_lock(null, "H" + i, CINEMA, "9003", null, seats(seats[i])));
			// A second lock of the same seat under a new serial returns null while the first lock
			// still holds it.
			assertNull(ops[i].batch_lock(null, "H" + i + "x", CINEMA, "9003", null, seats(seats[i])));
		}
	}

	@Test
	public void refundOfUnknownOrderFails() {
		for (SscOp op : new SscOp[] { ticket20, op22 }) {
			// An order the server does not know gives code "1" for both ops.
			assertEquals("1", op.ticket_refund(CINEMA, "LK9999", "X1", null, null, null, null).getCode());
		}
	}

	@Test
	public void cardLoginWithWrongPasswordFails() {
		for (SscOp op : new SscOp[] { card20, op22 }) {
			MCAuthResult r = op.doCardAuthRequest(check("8800002", "000000"));
			// Both ops must return code "1" with a message naming the card.
			assertEquals(Arrays.asList("1", "wrong password for card 8800002"), Arrays.asList(r.getCode(), r.getMsg()));
		}
	}

	private static List<SeatBuy> seats(String seat) {
		SeatBuy b = new SeatBuy();
		b.setSeat_no(seat);
		b.setBuy_amount("4500");
		b.setHandle_fee("200");
		return Arrays.asList(b);
	}

	/** Locks the seat of play 9001 and sells it at 45.00. */
	private static RemoteTicketResult sell(SscOp op, String seat, String serial) {
		// The serial is both the lock's order id and the sale's order argument. The assert makes a
		// failed sale stop the calling test at once.
		String flag = op.batch_lock(null, serial, CINEMA, "9001", null, seats(seat));
		SeatPub pub = new SeatPub();
		pub.setSeat_id(seat);
		pub.setPay_amount("4500");
		RemoteTicketResult r = op.process_ticket(CINEMA, "9001", null, serial, flag, Arrays.asList(pub), null, null, null);
		assertEquals("0", r.getCode());
		return r;
	}

	private static String state(SscOp op, String seat) {
		// get() throws NoSuchElementException when the seat is missing. The other test classes'
		// state helpers return null instead.
		return op.get_remote_seats_status(CINEMA, "9001", null, null).getResult().stream().filter(p -> seat.equals(p.getSeatNo()))
				.findFirst().get().getSeatState();
	}

	private static McCheck check(String card, String pwd) {
		McCheck c = new McCheck();
		c.setC_id(CINEMA);
		c.setMc_num(card);
		c.setMc_pwd(pwd);
		// An empty mobile is sent rather than null.
		c.setMobile("");
		return c;
	}
}

/*
 * Exercises the type "10" SscOp that SscFactory builds from a direct auth model pointing at the
 * /dx path of a StandIn server loaded from stubs/world.json. One server and one op are started
 * once for the class and shared by every test, so bookings made in one test persist into the
 * others. Each test therefore works on its own seats and order numbers. The helpers lock, sell and
 * state chain batch_lock, process_ticket and get_remote_seats_status, so tests can check seat
 * states around each step.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.CouponValidateResult;
import com.zaldatro.ssc.model.GoodsPackage;
import com.zaldatro.ssc.model.MCTicketPubResult;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.SeatBuy;

/** Type "10" operations through SscFactory against the stand-in and its world file. */
public class DxSscOpTest {

	/**
	 * CID is the cinema for every call except those on play 9004. UPD is passed as the time
	 * argument of the lock, sale, seat-state and card-payment calls.
	 */
	private static final String CID = "31070101", UPD = "2026-12-01 10:00:00";
	private static standin.StandIn standIn;
	private static SscOp op;

	@BeforeClass
	public static void start() throws Exception {
		standIn = standin.StandIn.start(0, new File("stubs/world.json"));
		// The last argument is the code the server checks. wrongAuthCodeIsRefused builds a second
		// op with a different code against the same path.
		op = SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("10", standIn.url("/dx"), "dx-pid-1", "dx-code-1"));
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	@Test
	public void browse() throws Exception {
		assertEquals("Hilltop Cinema", op.get_cinema_list().getResult().get(1).getCinemaName());
		assertEquals(2, op.get_cinema_hall_list(CID).getResult().size());
		assertEquals(12, op.get_hall_seat_list(CID, "1").getResult().size());
		// The same Date is passed as both bounds of the plan range.
		java.util.Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-21");
		List<CinemaPlan> plans = op.get_cinema_plans(CID, day, day).getResult();
		assertEquals("9003", plans.get(0).getCinePlayId());
		assertEquals("2026-12-21 16:05:00", plans.get(0).getEndTime());
		assertEquals("The Long Voyage", plans.get(0).getMovieInfo().get(0).getMovieName());
		// Play 9004 is looked up under the second cinema; see the state helper.
		assertEquals("0", state("9004", "30202"));
	}

	@Test
	public void lockUnlockSellAndQueryTicketCode() {
		// Seat 10101 reads "7" while locked and "0" after batch_unlock with the returned flag.
		// Once sold under order S-1 it reads "3".
		String flag = lock("9001", "10101", "10102");
		assertEquals("7", state("9001", "10101"));
		assertTrue(op.batch_unlock(CID, "9001", flag, Arrays.asList("10101", "10102"), null));
		assertEquals("0", state("9001", "10101"));
		RemoteTicketResult sold = sell("9001", "S-1", "10101", "10102");
		assertEquals("0", sold.getCode());
		assertEquals("10102", sold.getTicket_nos().get(2));
		assertEquals("3", state("9001", "10102"));
		// Querying by the order number must give back the same second flag the sale returned.
		assertEquals(sold.getValue2(), op.query_ticket_code(CID, "S-1").getResult().getTicketFlag2());
	}

	@Test
	public void refundsByFlagsAndByOrderOfBothTypes() {
		RemoteTicketResult a = sell("9001", "R-1", "10201");
		// The five-argument refund goes by the sale's two flags and the seat. A seat sold at 4500
		// is expected back as "45".
		TicketRefundResult r = op.ticket_refund(CID, "RF-1", a.getValue1(), a.getValue2(), "10201");
		assertEquals("45", r.getResult().get(0).getRefundMoney());
		sell("9001", "R-2", "10202");
		// The seven-argument refund goes by order number, with "1" or "2" as the second value.
		// Type "1" is checked for the seat id and type "2" for the money and the freed seat.
		r = op.ticket_refund(CID, "R-2", "1", null, null, null, null);
		assertEquals("10202", r.getResult().get(0).getSeatId());
		sell("9001", "R-3", "10203");
		r = op.ticket_refund(CID, "R-3", "2", null, null, null, null);
		assertEquals("45", r.getResult().get(0).getRefundMoney());
		assertEquals("0", state("9001", "10203"));
	}

	@Test
	public void couponCheckFollowsCouponValues() {
		// Two tickets at 25 with two coupons. The barcodes come back in the order the codes were
		// sent, so CP1002 is at index 1.
		CouponValidateResult r = op.coupon_validate(CID, "9001", "25", 2, coupons("CP1001", "CP1002"));
		assertEquals("50", r.getBalance());
		assertEquals("45", r.getSaved());
		assertEquals("CP1002", r.geteCodes().get(1).getBarcode());
	}

	@Test
	public void goodsListCashAndCardPayment() {
		// This is the second entry of the first category, a package with an online price of 32 and
		// two parts.
		GoodsPackage pack = op.query_goods_by_cinema(CID).getGoods().get(0).getGoods().get(1);
		assertEquals("32", pack.getOnline_price());
		assertEquals(2, pack.getPackages().size());
		assertNotNull(op.pay_goods_by_cash(CID, "G-1", goods("G2", "2"), "2400").getResult().getG_flag1());
		// Card 8800002 is quoted 2250 for G1. The card payment passes that same amount, and the
		// balance is read afterwards.
		assertEquals("2250", op.compute_mc_goods_price(CID, "8800002", "G1").getResult().getResult().get(0).getDiscount_price());
		assertNotNull(op.pay_goods_by_mc(CID, "8800002", "654321", "G-2", goods("G1", "1"), "2250", "0").getResult().getG_flag1());
		assertEquals("27.5", op.doCardDetailRequest(CID, "8800002", null, null, null).getResult().getBalance());
	}

	@Test
	public void memberCardCalls() {
		assertEquals("1", op.doCardAuthRequest(check("123456")).getResult().getAuth());
		assertTrue(op.doCardRechargeRequest(CID, "8800001", "5000", "DEP-1").getResult().isRechargeSuccess());
		assertEquals("Gold", op.doCardDetailRequest(CID, "8800001", null, null, null).getResult().getCardLevel());
		assertEquals("10000", op.query_levels(CID).getResult().get(0).getInitMoney());
		// The lock flag feeds both the card price quote and the card payment. Both must report
		// 6400 for the two seats.
		String flag = lock("9003", "10301", "10302");
		assertEquals("6400", op.compute_mc_ticket_price(CID, "8800001", flag, null).getResult().getTotal_price());
		MCTicketPubResult pub = op.pay_ticket_by_mc(CID, "8800001", "9003", null, flag, seats("10301", "10302"), "M-1", UPD,
				check("123456"));
		assertEquals("6400", pub.getTicket_flag().getPay_price());
		// The card-order code query takes the order number and the lock flag, and must match the
		// first flag of the payment.
		assertEquals(pub.getTicket_flag().getTicket_flag1(), op.query_ticket_code_by_mc(CID, "M-1", flag).getResult().getTicketFlag1());
		assertEquals("186", op.doCardDetailRequest(CID, "8800001", null, null, null).getResult().getBalance());
	}

	@Test
	public void printInfoAndPrint() {
		RemoteTicketResult t = sell("9002", "P-1", "20101");
		AppPrintTicketResult info = op.fetchPringInfo(CID, t.getValue1(), t.getValue2());
		assertEquals("Night Garden", info.getFilmName());
		assertEquals("0", info.getPrinted());
		assertEquals("0", op.ticketPrint(CID, t.getValue1(), t.getValue2()).getCode());
		assertEquals("1", op.fetchPringInfo(CID, t.getValue1(), t.getValue2()).getPrinted());
	}

	@Test
	public void wrongAuthCodeIsRefused() {
		// Only the code differs from the working op. The refusal arrives as a message joining the
		// server's error number and text with a colon.
		SscOp wrong = SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("10", standIn.url("/dx"), "dx-pid-1", "wrong"));
		assertEquals("100001:signature check failed", wrong.get_cinema_list().getMsg());
	}

	@Test(expected = RuntimeException.class)
	public void emptyCouponListIsRejected() {
		// An empty coupon list makes coupon_validate throw instead of returning a result object.
		op.coupon_validate(CID, "9001", "45", 2, new ArrayList<Coupon>());
	}

	@Test
	public void lockOnHeldSeatsFails() {
		// The first lock holds 20201. The second lock asks for it again with 20202, and the whole
		// batch fails with a null flag.
		assertNotNull(lock("9002", "20201"));
		assertNull(lock("9002", "20201", "20202"));
	}

	@Test
	public void saleWithUnknownLockFlagFails() {
		SeatPub p = new SeatPub();
		p.setSeat_id("10103");
		p.setPay_amount("4500");
		p.setHandle_fee("0");
		// LK0 was never returned by a lock, so the sale answers code "10" instead of "0".
		assertEquals("10", op.process_ticket(CID, "9001", "U-1", null, "LK0", Collections.singletonList(p), UPD, null, null).getCode());
	}

	@Test
	public void secondRefundFails() {
		sell("9002", "R-4", "20203");
		assertEquals("0", op.ticket_refund(CID, "R-4", "1", null, null, null, null).getCode());
		// The same order cannot be refunded twice. The second call answers "200100".
		assertEquals("200100", op.ticket_refund(CID, "R-4", "1", null, null, null, null).getCode());
	}

	@Test
	public void wrongCardPasswordFails() {
		assertEquals("200100", op.doCardAuthRequest(check("000000")).getCode());
	}

	private static String state(String play, String seat) {
		// Play 9004 belongs to cinema 31070202, so its states are read there; every other play is
		// read under CID. Returns null when the seat is not in the list.
		for (PlanSeatState st : op.get_remote_seats_status(play.equals("9004") ? "31070202" : CID, play, UPD, null).getResult()) {
			if (st.getSeatNo().equals(seat)) {
				return st.getSeatState();
			}
		}
		return null;
	}

	private static String lock(String play, String... seats) {
		// The outer id is "O-" plus the play. Returns the lock flag, or null when the lock fails.
		return op.batch_lock("O-" + play, null, CID, play, UPD, seats(seats));
	}

	/**
	 * Locks the seats, then sells each at 4500 with no handle fee using the new flag. If the lock
	 * fails, the null flag goes straight into process_ticket.
	 */
	private static RemoteTicketResult sell(String play, String order, String... seats) {
		String flag = lock(play, seats);
		List<SeatPub> pubs = new ArrayList<SeatPub>();
		for (String seat : seats) {
			SeatPub p = new SeatPub();
			p.setSeat_id(seat);
			p.setPay_amount("4500");
			p.setHandle_fee("0");
			pubs.add(p);
		}
		return op.process_ticket(CID, play, order, null, flag, pubs, UPD, null, null);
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

	private static List<Coupon> coupons(String... codes) {
		List<Coupon> list = new ArrayList<Coupon>();
		for (String code : codes) {
			Coupon c = new Coupon();
			c.setCoupon_code(code);
			list.add(c);
		}
		return list;
	}

	private static List<GoodsBuy> goods(String id, String num) {
		GoodsBuy g = new GoodsBuy();
		g.setId(id);
		g.setNum(num);
		return Collections.singletonList(g);
	}

	/**
	 * Always card 8800001 at CID. Only the password varies between the correct and wrong-password
	 * tests.
	 */
	private static McCheck check(String password) {
		McCheck c = new McCheck();
		c.setC_id(CID);
		c.setMc_num("8800001");
		c.setMc_pwd(password);
		return c;
	}
}

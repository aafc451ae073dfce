/*
 * Exercises the type "70" SscOp against the /m1905 path of a StandIn server loaded from
 * stubs/world.json. The server and the default op are shared by all tests, so each test keeps to
 * its own seats and order ids. Here batch_lock takes a caller order id, and passing the same id
 * later ties the lock to the sale, card payment or unlock that follows it.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.MCDetail;
import com.zaldatro.ssc.model.MCardLevelItem;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

/** Type "70" operations against the M1905 stand-in. */
public class M1905SscOpTest {

	private static standin.StandIn standIn;
	private static SscOp op;

	@BeforeClass
	public static void start() throws Exception {
		standIn = standin.StandIn.start(0, new java.io.File("stubs/world.json"));
		op = op("m1905-key");
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	/**
	 * Builds an op that differs only in the code. errors uses it with a wrong one.
	 */
	private static SscOp op(String code) {
		return SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("70", standIn.url("/m1905"), "m1905-app", code));
	}

	/**
	 * Every seat gets a buy amount of 4500 and a handle fee of 200.
	 */
	private static List<SeatBuy> seats(String... ids) {
		List<SeatBuy> list = new ArrayList<SeatBuy>();
		for (String id : ids) {
			SeatBuy b = new SeatBuy();
			b.setSeat_no(id);
			b.setBuy_amount("4500");
			b.setHandle_fee("200");
			list.add(b);
		}
		return list;
	}

	private static String state(String play, String seat) {
		// Always cinema 31070101 with no time argument. Returns null when the seat is not listed.
		for (PlanSeatState p : op.get_remote_seats_status("31070101", play, null, null).getResult()) {
			if (p.getSeatNo().equals(seat)) {
				return p.getSeatState();
			}
		}
		return null;
	}

	private static McCheck card(String pwd) {
		McCheck c = new McCheck();
		c.setC_id("31070101");
		c.setMc_num("8800001");
		c.setMc_pwd(pwd);
		// card(null) sends no password, which errors expects to be refused with "100101".
		c.setMobile("13800000001");
		return c;
	}

	@Test
	public void browse() {
		assertEquals("Hilltop Cinema", op.get_cinema_list().getResult().get(1).getCinemaName());
		assertEquals("Hall 2", op.get_cinema_hall_list("31070101").getResult().get(1).getName());
		List<HallSeat> seats = op.get_hall_seat_list("31070101", "1").getResult();
		assertEquals(12, seats.size());
		// The list keeps the server's order, so index 6 of hall 1 is seat 10203 in column 3.
		assertEquals("10203", seats.get(6).getCineSeatId());
		assertEquals("3", seats.get(6).getColumn());
		// Null bounds are passed for the date range. The first plan returned is 9001, with a
		// market price of 45.
		CinemaPlan plan = op.get_cinema_plans("31070101", null, null).getResult().get(0);
		assertEquals("9001", plan.getId());
		assertEquals("2026-12-20 21:35:00", plan.getEndTime());
		assertEquals("45", plan.getMarketPrice());
		// the plan's own language; the online film list has none
		assertEquals("Mandarin", plan.getMovieInfo().get(0).getMovieLanguage());
		assertEquals("0", state("9002", "20101"));
	}

	@Test
	public void sell() {
		// The lock uses outer id cnt-out-1 and order cnt-ord-1. The sale below passes the same
		// order id and flag, and the seat goes from "7" when locked to "3" when sold.
		String flag = op.batch_lock("cnt-out-1", "cnt-ord-1", "31070101", "9001", null, seats("10101", "10102"));
		assertEquals("7", state("9001", "10101"));
		SeatPub sp = new SeatPub();
		sp.setSeat_id("10101");
		sp.setPay_amount("45");
		sp.setHandle_fee("2");
		SeatPub sp2 = new SeatPub();
		sp2.setSeat_id("10102");
		sp2.setPay_amount("45");
		sp2.setHandle_fee("2");
		RemoteTicketResult sold = op.process_ticket("31070101", "9001", "in-1", "cnt-ord-1", flag, Arrays.asList(sp, sp2), null, null, null);
		assertEquals("0", sold.getCode());
		assertTrue(sold.getValue1().startsWith("T"));
		assertEquals("3", state("9001", "10102"));

		// A second lock under a new order is released by passing both its flag and its order id,
		// after which the seat reads "0".
		String flag2 = op.batch_lock("cnt-out-2", "cnt-ord-2", "31070101", "9001", null, seats("10103"));
		assertTrue(op.batch_unlock("31070101", "9001", flag2, Arrays.asList("10103"), "cnt-ord-2"));
		assertEquals("0", state("9001", "10103"));
	}

	@Test
	public void memberCard() {
		assertEquals("1", op.doCardAuthRequest(card("123456")).getResult().getAuth());
		MCDetail d = op.doCardDetailRequest("31070101", "8800001", null, null, card("123456")).getResult();
		assertEquals("L1", d.getCardLevelId());
		assertEquals("31070101", d.getCardTypeId());
		MCardLevelItem gold = op.query_levels("31070101").getResult().get(0);
		assertEquals("0.8", gold.getTicketDiscount());
		McSscPriceFix fix = new McSscPriceFix();
		fix.setPwd("123456");
		fix.setPlan_no("9003");
		// The quote needs only the password and the plan number here, with no card flag.
		assertEquals("3200", op.compute_mc_ticket_price("31070101", "8800001", null, fix).getResult().getTotal_price());

		// The balance is read before paying, so the check below is relative to whatever earlier
		// calls left.
		String balance = d.getBalance();
		op.batch_lock("cnt-out-3", "cnt-ord-3", "31070101", "9003", null, seats("10201", "10202"));
		// The payment passes no lock flag. It relies on order cnt-ord-3, used by the lock just
		// before.
		assertEquals("6400", op.pay_ticket_by_mc("31070101", "8800001", "9003", "200", null, seats("10201", "10202"), "cnt-ord-3", null,
				card("123456")).getTicket_flag().getPay_price());
		String after = op.doCardDetailRequest("31070101", "8800001", null, null, card("123456")).getResult().getBalance();
		// A pay price of 6400 must lower the balance by 64. Balances are parsed with parseInt, so
		// a fractional balance would throw NumberFormatException.
		assertEquals(Integer.parseInt(balance) - 64, Integer.parseInt(after));
	}

	@Test
	public void errors() {
		com.zaldatro.ssc.model.CinemaResult wrong = op("other-key").get_cinema_list();
		// The refusal maps to code "200100", while the server's own code is kept in getRmCode.
		assertEquals("200100", wrong.getCode());
		assertEquals("900001", wrong.getRmCode());
		op.batch_lock("cnt-out-4", "cnt-ord-4", "31070202", "9004", null, seats("30101"));
		// Seat 30101 is still held, so a second lock that includes it returns null.
		assertNull(op.batch_lock("cnt-out-5", "cnt-ord-5", "31070202", "9004", null, seats("30101", "30102")));
		// An unknown flag and order make batch_unlock return false rather than throw.
		assertFalse(op.batch_unlock("31070101", "9001", "LK-none", Arrays.asList("10104"), "cnt-ord-none"));
		assertEquals("100101", op.doCardDetailRequest("31070101", "8800001", null, null, card(null)).getCode());
	}
}

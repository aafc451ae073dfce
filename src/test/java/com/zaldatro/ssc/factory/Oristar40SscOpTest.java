/*
 * Runs the type "81" operations (Oristar40SscOp) against one StandIn server, which is loaded from
 * stubs/world.json before the tests and stopped after them. trans builds the operations from a
 * terminal key. The first test uses them in two steps: registering with the key returns the
 * cinema's code and password, and those then build a plain auth model for the plan query.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zaldatro.ssc.model.Cinema;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.CinemaPlanResult;
import com.zaldatro.ssc.model.CinemaResult;
import com.zaldatro.ssc.model.SscAuthModel;

public class Oristar40SscOpTest {

	/**
	 * Shared by every test; its url method gives the /oristar40 base that each auth model points
	 * at.
	 */
	private static standin.StandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		standIn = standin.StandIn.start(0, new File("stubs/world.json"));
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	/**
	 * The key goes in as both channel code and token id. SscFactoryTest shows that for type "81"
	 * the token id becomes the auth id, so the key is what the server checks.
	 */
	private static SscOp trans(String key) {
		AuthModelTrans at = new AuthModelTrans();
		at.setChannel_url(standIn.url("/oristar40"));
		at.setChannel_num("ori-code-1");
		at.setChannel_code(key);
		at.setToken_id(key);
		return SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("81", at));
	}

	private static Date day(String d) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(d);
	}

	@Test
	public void registersTheTerminalThenListsTheTenantsPlans() throws Exception {
		CinemaResult reg = trans("ori-key-1").get_cinema_list();
		assertEquals("0", reg.getCode());
		Cinema c = reg.getResult().get(0);
		assertEquals("31070101", c.getCinemaId());
		assertEquals("31070101", c.getTenantId());
		assertEquals("ori-code-1", c.getCode());

		// The four-argument overload, fed with the registered code and password instead of the
		// key, must reach the same tenant's plans.
		SscAuthModel plain = SscFactory.direct_generateAuthModel("81", standIn.url("/oristar40"), c.getCode(), c.getPassword());
		CinemaPlanResult plans = SscFactory.generateSscOp(plain).get_cinema_plans(c.getTenantId(), day("2026-12-20"), null);
		assertEquals("0", plans.getCode());
		assertEquals(2, plans.getResult().size());
		CinemaPlan p = plans.getResult().get(0);
		assertEquals("9001", p.getCinePlayId());
		assertEquals("1", p.getHallId());
		assertEquals("45.00", p.getPrice());
		assertEquals("30.00", p.getLowestPrice());
		assertEquals("12", p.getSeatTotalNum());
		assertEquals("2026-12-20 19:30:00", p.getStartTime());
		assertEquals("2026-12-20 21:35:00", p.getEndTime());
		assertEquals("The Long Voyage", p.getMovieInfo().get(0).getMovieName());
		// The key-built model works for plans too: on the next day, the first plan's id is 9003.
		assertEquals("9003", trans("ori-key-1").get_cinema_plans("31070101", day("2026-12-21"), null).getResult().get(0).getId());
	}

	@Test
	public void unknownTerminalKeyIsRefused() {
		CinemaResult reg = trans("no-such-key").get_cinema_list();
		// A refused key comes back as code "1", with the server's status and text joined in msg,
		// not as an exception.
		assertEquals("1", reg.getCode());
		assertEquals("401:unknown terminal key no-such-key", reg.getMsg());
	}

	@Test
	public void dayWithoutPlaysGivesAnEmptyList() throws Exception {
		// A day without plays is still a success, code "0", with an empty list rather than null.
		CinemaPlanResult plans = trans("ori-key-1").get_cinema_plans("31070101", day("2026-12-22"), null);
		assertEquals("0", plans.getCode());
		assertTrue(plans.getResult().isEmpty());
	}
}

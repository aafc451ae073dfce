/*
 * Checks how SscFactory dispatches on type codes. For each row of TYPES, direct_generateAuthModel
 * must build the named auth model class and generateSscOp the named operations class. The
 * AuthModelTrans and McProtocol overloads are checked too, and an unknown code such as "99" gives
 * null operations.
 */
package com.zaldatro.ssc.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.privelio.core.mc.McProtocol;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.oristar40.Oristar40AuthObj;

public class SscFactoryTest {

	/**
	 * Each row is a type code, the expected operations class and the expected auth model class,
	 * compared by simple name; codes 20 and 21 share MtxSscOp.
	 */
	private static final String[][] TYPES = { { "10", "DxSscOp", "SscAuthModel" }, { "70", "M1905SscOp", "SscAuthModel" },
			{ "20", "MtxSscOp", "CmtsAuthObj" }, { "21", "MtxSscOp", "CmtsAuthObj" }, { "22", "NormalMtxSscOp", "SscAuthModel" },
			{ "80", "OristarSscOp", "OristarAuthObj" }, { "81", "Oristar40SscOp", "SscAuthModel" },
			{ "90", "YuekeSscOp", "SscAuthModel" }, { "91", "YuekeYunzhiSscOp", "SscAuthModel" },
			{ "100", "BlessedSscOp", "SscAuthModel" } };

	@Test
	public void eachTypeGetsItsAuthModelAndOperations() {
		for (String[] t : TYPES) {
			SscAuthModel model = SscFactory.direct_generateAuthModel(t[0], "http://127.0.0.1:1/x", "num", "code");
			// The type code is the assertion message, so a failure names its row.
			assertEquals(t[0], t[2], model.getClass().getSimpleName());
			assertEquals("code", model.getAuthCode());
			SscOp op = SscFactory.generateSscOp(model);
			assertEquals(t[0], t[1], op.getClass().getSimpleName());
			if (!t[1].endsWith("MtxSscOp")) { // these two keep the model in their own fields, and getAuthModel gives null
				assertSame(model, op.getAuthModel());
			}
		}
	}

	@Test
	public void transOverloadGivesOristar40TheTokenIdAsAuthId() {
		AuthModelTrans at = new AuthModelTrans();
		at.setToken_id("terminal-key");
		at.setChannel_url("u");
		Oristar40AuthObj model = (Oristar40AuthObj) SscFactory.direct_generateAuthModel("81", at);
		assertEquals("terminal-key", model.getAuthId());
		assertEquals("81", model.getTsType());
	}

	@Test
	public void protocolGivesPlainModelAndUnknownTypeNoOperations() {
		McProtocol p = new McProtocol();
		p.setType("20");
		p.setUri("http://127.0.0.1:1/pay");
		p.setPcnum("num");
		p.setPckey("key");
		SscAuthModel model = SscFactory.generateAuthModel(p);
		// Through McProtocol, type "20" gets the base SscAuthModel rather than the CmtsAuthObj
		// that direct_generateAuthModel builds for it, yet it still maps to MtxSscOp; pckey
		// becomes the auth code.
		assertEquals(SscAuthModel.class, model.getClass());
		assertEquals("key", model.getAuthCode());
		assertEquals("MtxSscOp", SscFactory.generateSscOp(model).getClass().getSimpleName());
		assertNull(SscFactory.generateSscOp(SscFactory.direct_generateAuthModel("99", "u", "n", "c")));
	}
}

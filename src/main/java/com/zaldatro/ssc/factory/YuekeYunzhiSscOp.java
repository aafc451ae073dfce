package com.zaldatro.ssc.factory;

import com.zaldatro.ssc.exception.SscUnsupportOpException;
import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.AppSwitchPrintedResult;
import com.zaldatro.ssc.model.MCGoodsPubResult;
import com.zaldatro.ssc.request.GoodsBuy;

import java.util.List;

/**
 * Operations for channel type "91", which SscFactory.generateSscOp maps to this class. The three
 * methods below throw SscUnsupportOpException; every other operation keeps the AbstractSscOp
 * default.
 */
public class YuekeYunzhiSscOp extends AbstractSscOp implements SscOp {

	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no, List<GoodsBuy> goods, String cash_amount) {
		throw new SscUnsupportOpException();
	}

	@Override
	public AppPrintTicketResult fetchPringInfo(String cinema_no, String ticketFlag1, String ticketFlag2) {
		throw new SscUnsupportOpException();
	}

	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
		throw new SscUnsupportOpException();
	}
}

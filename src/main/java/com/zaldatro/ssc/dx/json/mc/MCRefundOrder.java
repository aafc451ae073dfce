/*
 * Sits under MCRefundResult.order; tickets come through ticketInfo.ticket and goods through
 * goodsInfo.goods, so a reader checks each level for null before walking either list.
 */
package com.zaldatro.ssc.dx.json.mc;

/**
 * A refunded order. Either section may be absent.
 */
public class MCRefundOrder {

	private MCRefundTicketInfo ticketInfo;
	
	private MCRefundGoodsInfo goodsInfo;

	public MCRefundTicketInfo getTicketInfo() {
		return ticketInfo;
	}

	public void setTicketInfo(MCRefundTicketInfo ticketInfo) {
		this.ticketInfo = ticketInfo;
	}

	public MCRefundGoodsInfo getGoodsInfo() {
		return goodsInfo;
	}

	public void setGoodsInfo(MCRefundGoodsInfo goodsInfo) {
		this.goodsInfo = goodsInfo;
	}
	
}

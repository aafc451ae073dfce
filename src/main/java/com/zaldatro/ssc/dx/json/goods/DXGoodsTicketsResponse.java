package com.zaldatro.ssc.dx.json.goods;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the goods purchase result, not a list.
 */
public class DXGoodsTicketsResponse extends DXResponse{
	private DXGoodsTickets data;

	public DXGoodsTickets getData() {
		return data;
	}

	public void setData(DXGoodsTickets data) {
		this.data = data;
	}
	
}

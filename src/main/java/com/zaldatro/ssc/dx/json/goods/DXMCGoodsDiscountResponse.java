package com.zaldatro.ssc.dx.json.goods;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the member card goods prices; data stays null until set.
 */
public class DXMCGoodsDiscountResponse extends DXResponse{
	private List<DXMCGoodsDiscount> data;

	public List<DXMCGoodsDiscount> getData() {
		return data;
	}

	public void setData(List<DXMCGoodsDiscount> data) {
		this.data = data;
	}
	
}

package com.zaldatro.ssc.dx.json.goods;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the goods categories; data stays null until set.
 */
public class DXGoodsResponse extends DXResponse{
	private List<DXGoodsCate> data;

	public List<DXGoodsCate> getData() {
		return data;
	}

	public void setData(List<DXGoodsCate> data) {
		this.data = data;
	}
	
}

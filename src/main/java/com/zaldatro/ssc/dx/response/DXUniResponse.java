/*
 * Generic holder that places a DXResponseData<T> under res and adds a status check on it.
 */
package com.zaldatro.ssc.dx.response;

/**
 * 网关返回的 JSON 数据和 POJO 的对应类。
 *
 */
public class DXUniResponse<T>{

	public DXResponseData<T> getRes() {
		return res;
	}

	public void setRes(DXResponseData<T> res) {
		this.res = res;
	}
	
	/**
	 * True only for a status of exactly "1"; a null res or a null status throws.
	 */
	public boolean isSuccess(){
		if (res.getStatus().equals("1")){
			return true;
		}
		return false;
	}

	private DXResponseData<T> res;
	
}

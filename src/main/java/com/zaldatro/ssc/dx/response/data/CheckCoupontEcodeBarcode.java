/*
 * Holds a list of CheckCouponTicket entries under the property ticket, with a plain getter and
 * setter.
 */
package com.zaldatro.ssc.dx.response.data;

import java.util.List;

public class CheckCoupontEcodeBarcode {
	
   private List<CheckCouponTicket> ticket;

	public List<CheckCouponTicket> getTicket() {
		return ticket;
	}

	public void setTicket(List<CheckCouponTicket> ticket) {
		this.ticket = ticket;
	}
   
   

}

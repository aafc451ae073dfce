/*
 * One ticket inside the ticketInfo list of DxTicketInfoData. Every field, including price, fee and
 * the printed flag, is a string stored as given, with no parsing.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

/**
 * One ticket of a ticket info answer. Prices are kept as strings.
 */
public class DxTicketInfoTicketInfo extends AbstractDXObject {

	private static final long serialVersionUID = 7388369300437623243L;
	
	private String row;
	
	private String column;
	
	private String price;
	
	/**
	 * handleFee is kept apart from price; nothing here adds the two.
	 */
	private String handleFee;
	
	private String ticketStatus;
	
	/**
	 * qrCode is held as text only; the class neither builds nor checks a code from it.
	 */
	private String qrCode;
	
	private String seller;
	
	/**
	 * printed is a string, not a boolean, so callers must compare its text rather than test it as
	 * true or false.
	 */
	private String printed;

	public String getRow() {
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getHandleFee() {
		return handleFee;
	}

	public void setHandleFee(String handleFee) {
		this.handleFee = handleFee;
	}

	public String getTicketStatus() {
		return ticketStatus;
	}

	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getSeller() {
		return seller;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public String getPrinted() {
		return printed;
	}

	public void setPrinted(String printed) {
		this.printed = printed;
	}
	
}

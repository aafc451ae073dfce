/*
 * Per-seat purchase bean with no logic: the seat_no plus fee, amount, discount, description and
 * submitPrice values, every one stored as a String through plain accessors.
 */
package com.zaldatro.ssc.request;

public class SeatBuy {
    private String seat_no;
    /**
     * Fees and amounts are text, so summing them needs parsing first; for example, joining "2" and
     * "3" as strings gives "23", not 5.
     */
    private String handle_fee;
    private String service_fee;
    private String buy_amount;
    private String desc;
    private String discount;
    /**
     * Unlike the other fields it is camelCase, so a name-based mapper would use the key
     * submitPrice here but snake_case keys for the rest.
     */
    private String submitPrice;


    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public String getHandle_fee() {
        return handle_fee;
    }

    public void setHandle_fee(String handle_fee) {
        this.handle_fee = handle_fee;
    }

    public String getBuy_amount() {
        return buy_amount;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSubmitPrice() {
        return submitPrice;
    }

    public void setSubmitPrice(String submitPrice) {
        this.submitPrice = submitPrice;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }
}

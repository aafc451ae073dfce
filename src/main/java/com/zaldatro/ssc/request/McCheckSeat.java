/*
 * One seat entry in McCheck's list, holding seat, area and price as strings; it has the same
 * fields as McSScPriceSeatFix but shares no type with it.
 */
package com.zaldatro.ssc.request;

public class McCheckSeat {
    private String seat_no;
    private String area_no;
    private String price;

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public String getArea_no() {
        return area_no;
    }

    public void setArea_no(String area_no) {
        this.area_no = area_no;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

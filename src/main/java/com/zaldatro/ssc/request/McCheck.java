/*
 * Mutable request bean with no behavior: string fields in snake_case, including an amount kept as
 * text, plus a list of McCheckSeat seat entries, all read and written through plain accessors.
 */
package com.zaldatro.ssc.request;

import java.util.List;

public class McCheck {
    private String c_id;
    private String mc_num;
    private String mc_pwd;
    private String mobile;
    /**
     * Kept as text, so it must be parsed before use as a number.
     */
    private String card_amount;
    private String plan_no;
    private String plan_r_updata_time;
    /**
     * Null until setSeats is called.
     */
    private List<McCheckSeat> seats;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getMc_num() {
        return mc_num;
    }

    public void setMc_num(String mc_num) {
        this.mc_num = mc_num;
    }

    public String getMc_pwd() {
        return mc_pwd;
    }

    public void setMc_pwd(String mc_pwd) {
        this.mc_pwd = mc_pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCard_amount() {
        return card_amount;
    }

    public void setCard_amount(String card_amount) {
        this.card_amount = card_amount;
    }

    public String getPlan_no() {
        return plan_no;
    }

    public void setPlan_no(String plan_no) {
        this.plan_no = plan_no;
    }

    public String getPlan_r_updata_time() {
        return plan_r_updata_time;
    }

    public void setPlan_r_updata_time(String plan_r_updata_time) {
        this.plan_r_updata_time = plan_r_updata_time;
    }

    public List<McCheckSeat> getSeats() {
        return seats;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through getSeats.
     */
    public void setSeats(List<McCheckSeat> seats) {
        this.seats = seats;
    }
}

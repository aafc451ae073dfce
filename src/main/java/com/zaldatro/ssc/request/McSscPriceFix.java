/*
 * Mutable request bean with no behavior: thirteen fields, twelve of them strings and one a list of
 * McSScPriceSeatFix seats, each reached by its own getter and setter. Numeric values such as
 * prices, counts and times stay as text, so callers parse and validate them themselves.
 */
package com.zaldatro.ssc.request;

import java.util.List;

public class McSscPriceFix {
    private String pwd;
    private String plan_no;
    private String start_time;
    private String movie_num;
    private String hall_type;
    /**
     * net_price and lowest_price are unparsed text; comparing them as strings orders lexically,
     * e.g. "9.00" sorts after "10.00", so convert them to a number such as BigDecimal first.
     */
    private String net_price;
    private String lowest_price;
    private String card_level_num;
    private String card_num;
    /**
     * ticket_sum and hall_seat_num are plain text and are not tied by this class to the number of
     * entries in seats.
     */
    private String ticket_sum;
    private String plan_r_updata_time;
    private String hall_seat_num;
    /**
     * Null until setSeats is called; the accessors hand the same list object back and forth
     * without copying.
     */
    private List<McSScPriceSeatFix> seats;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPlan_no() {
        return plan_no;
    }

    public void setPlan_no(String plan_no) {
        this.plan_no = plan_no;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getMovie_num() {
        return movie_num;
    }

    public void setMovie_num(String movie_num) {
        this.movie_num = movie_num;
    }

    public String getHall_type() {
        return hall_type;
    }

    public void setHall_type(String hall_type) {
        this.hall_type = hall_type;
    }

    public String getNet_price() {
        return net_price;
    }

    public void setNet_price(String net_price) {
        this.net_price = net_price;
    }

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getCard_level_num() {
        return card_level_num;
    }

    public void setCard_level_num(String card_level_num) {
        this.card_level_num = card_level_num;
    }

    public String getTicket_sum() {
        return ticket_sum;
    }

    public void setTicket_sum(String ticket_sum) {
        this.ticket_sum = ticket_sum;
    }

    public List<McSScPriceSeatFix> getSeats() {
        return seats;
    }

    public void setSeats(List<McSScPriceSeatFix> seats) {
        this.seats = seats;
    }

    public String getPlan_r_updata_time() {
        return plan_r_updata_time;
    }

    public void setPlan_r_updata_time(String plan_r_updata_time) {
        this.plan_r_updata_time = plan_r_updata_time;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getHall_seat_num() {
        return hall_seat_num;
    }

    public void setHall_seat_num(String hall_seat_num) {
        this.hall_seat_num = hall_seat_num;
    }
}

/*
 * Holds a member card pay price for goods and two flag strings, all unparsed and set
 * independently.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡商品价格
 *
 */
public class MCGoodsPub {

    /**
     * pay_price is text, so parse it before any arithmetic; the setter accepts any string.
     */
    private String pay_price;
    private String g_flag1;
    private String g_flag2;

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getG_flag1() {
        return g_flag1;
    }

    public void setG_flag1(String g_flag1) {
        this.g_flag1 = g_flag1;
    }

    public String getG_flag2() {
        return g_flag2;
    }

    public void setG_flag2(String g_flag2) {
        this.g_flag2 = g_flag2;
    }
}

/*
 * Request line for buying one goods entry by id, with quantity and price held as strings behind
 * direct getters and setters.
 */
package com.zaldatro.ssc.request;

/**
 * Per-goods purchase line. The count and price are text.
 */
public class GoodsBuy {
    private String id;
    /**
     * No total is computed here; for num "2" and price "7.50" a caller must parse both to get
     * 15.00.
     */
    private String num;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

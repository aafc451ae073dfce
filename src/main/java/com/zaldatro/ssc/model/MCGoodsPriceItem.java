/*
 * Pairs an item's id, name and type with an original price and a discounted price, all strings,
 * with one getter and setter each and no checks.
 */
package com.zaldatro.ssc.model;

/**
 * Member price of one goods item. Prices are kept as text.
 */
public class MCGoodsPriceItem {
    private String id;
    private String name;
    private String type;
    /**
     * The two prices are not compared here, so a discount_price above original_price is stored as
     * given; parse both before computing a saving, e.g. "30" and "25" give 5.
     */
    private String original_price;
    private String discount_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }
}

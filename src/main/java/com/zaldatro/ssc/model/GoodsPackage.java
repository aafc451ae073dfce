/*
 * Describes one sellable goods entry with its stock, two prices and the items it is made of.
 * GoodsCat holds lists of these, and each entry holds a list of GoodsItem. Every setter stores its
 * argument directly with no validation, and the item list is kept by reference.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * One goods entry of a GoodsCat. Prices are kept as text; packages is null until set.
 */
public class GoodsPackage {
    private String id;
    private String name;
    private String type;
    private String unit;
    /**
     * Stock is a string; nothing here lowers it or checks a purchase against it.
     */
    private String inventory;
    /**
     * counter_price and online_price are separate strings; nothing in this class chooses between
     * them or keeps one below the other.
     */
    private String counter_price;
    private String online_price;
    private String card_discount_type;
    /**
     * Kept as the raw string; no date format is enforced here.
     */
    private String update_time;
    private List<GoodsItem> packages;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getCounter_price() {
        return counter_price;
    }

    public void setCounter_price(String counter_price) {
        this.counter_price = counter_price;
    }

    public String getOnline_price() {
        return online_price;
    }

    public void setOnline_price(String online_price) {
        this.online_price = online_price;
    }

    public String getCard_discount_type() {
        return card_discount_type;
    }

    public void setCard_discount_type(String card_discount_type) {
        this.card_discount_type = card_discount_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<GoodsItem> getPackages() {
        return packages;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getPackages.
     */
    public void setPackages(List<GoodsItem> packages) {
        this.packages = packages;
    }
}

/*
 * Groups goods under one category id and name. The goods list is held by reference, so changes
 * made to that list after setGoods show through getGoods.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * One goods category of a cinema. goods is null until set.
 */
public class GoodsCat {
    private String cat_id;
    private String cat_name;
    private List<GoodsPackage> goods;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<GoodsPackage> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's list itself, not a copy; passing null clears it.
     */
    public void setGoods(List<GoodsPackage> goods) {
        this.goods = goods;
    }
}

/*
 * Groups the goods of one category under its id and name, and forms one element of the list in a
 * getGoods answer.
 */
package com.zaldatro.ssc.yueke.response.goods;

import java.util.List;

/**
 * A goods category and its goods.
 */
public class YuekeGoodsCate {

    private String categoryId;

    private String categoryName;

    /**
     * Holds the whole items, YuekeGoods, including any packages with their parts.
     */
    private List<YuekeGoods> goodsList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<YuekeGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<YuekeGoods> goodsList) {
        this.goodsList = goodsList;
    }

}

/*
 * Describes one part inside a package, using the same goodsId, goodsName and unit fields as a
 * whole goods entry.
 */
package com.zaldatro.ssc.yueke.response.goods;

/**
 * One part of a goods package.
 */
public class YuekeGoodsItem {

    private String goodsId;

    private String goodsName;

    private String unit;

    /**
     * The quantity of this part within one package, kept as text. Multiply it by the number of
     * packages bought to get the total.
     */
    private String count;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}

/*
 * Holds one entry of a goods list, with every value kept as a String. A package entry also carries
 * its parts in packageGoods as YuekeGoodsItem entries, each with its own count.
 */
package com.zaldatro.ssc.yueke.response.goods;

import java.util.List;

/**
 * One goods item or package. isPackage is "true" for a package, whose parts are in
 * packageGoods. Prices are kept as received.
 */
public class YuekeGoods {

    private String goodsId;

    private String goodsName;

    /**
     * A String, not a boolean, so callers must compare text. A null value is neither a package nor
     * a plain item.
     */
    private String isPackage;

    private String unit;

    /**
     * Stock is also text and must be parsed before any arithmetic. Nothing here checks that it
     * holds a number.
     */
    private String stock;

    /**
     * standardPrice and salePrice sit side by side. No discount or relation between them is worked
     * out in this class.
     */
    private String standardPrice;

    private String salePrice;

    /**
     * Nothing here keeps packageGoods in step with isPackage. Each is set on its own by whatever
     * fills the object.
     */
    private List<YuekeGoodsItem> packageGoods;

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

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public List<YuekeGoodsItem> getPackageGoods() {
        return packageGoods;
    }

    public void setPackageGoods(List<YuekeGoodsItem> packageGoods) {
        this.packageGoods = packageGoods;
    }

}

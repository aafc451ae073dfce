/*
 * Extends SscModel with a coupon check's limit amount, saved amount and list of coupon entries,
 * and looks up a single entry by its barcode.
 */
package com.zaldatro.ssc.model;

import com.zaldatro.ssc.dx.response.data.CheckCouponEcode;

import java.util.List;

/**
 * 电影券验证返回
 */
public class CouponValidateResult extends SscModel {

    private String balance;                 // 电影券限制金额
    private String saved;                   //电影券节省金额
    private List<CheckCouponEcode> eCodes;  // 电影券属性列表

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSaved() {
        return saved;
    }

    public void setSaved(String saved) {
        this.saved = saved;
    }

    public List<CheckCouponEcode> geteCodes() {
        return eCodes;
    }

    public void seteCodes(List<CheckCouponEcode> eCodes) {
        this.eCodes = eCodes;
    }

    /**
     * 根据券码返回券属性
     * @param barcode 券码
     * @return 券属性 为null时非点心团购券
     */
    public CheckCouponEcode getBarcode(String barcode){
    	// Returns null rather than throwing when the barcode or the list is null. The loop is a
    	// linear scan that returns the first entry whose barcode equals the argument, so with
    	// duplicates only the first one is found: barcode "A" against entries B, A, A returns the
    	// second entry. Entries with a null barcode never match, because equals is called on the
    	// argument.
    	if (barcode == null)
    		return null;
    	if (eCodes == null)
    		return null;
        for (CheckCouponEcode ecode: eCodes){
            if (barcode.equals(ecode.getBarcode()))
                return ecode;
        }
        return null;
    }
}

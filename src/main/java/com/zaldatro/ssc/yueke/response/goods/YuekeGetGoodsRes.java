package com.zaldatro.ssc.yueke.response.goods;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.goods.getGoods answer: res.data is the list of goods categories.
 */
@SuppressWarnings("serial")
public class YuekeGetGoodsRes implements Serializable {

    private YuekeResponse<List<YuekeGoodsCate>> res;

    public YuekeResponse<List<YuekeGoodsCate>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeGoodsCate>> res) {
        this.res = res;
    }

}

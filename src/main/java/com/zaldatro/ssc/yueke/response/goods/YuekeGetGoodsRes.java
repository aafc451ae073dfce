package com.zaldatro.ssc.yueke.response.goods;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.goods.getGoods answer: res.data is the list of goods categories.
 */
public class YuekeGetGoodsRes extends DXUniResponse<List<YuekeGoodsCate>> {
}

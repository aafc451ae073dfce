package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.dx.response.DXUniResponse;

/**
 * ykse.partner.order.confirmGoodsOrder answer: res.data is the goods order with its two
 * pickup flags.
 */
public class YuekeConfirmGOrderRes extends DXUniResponse<YuekeOrder> {
}

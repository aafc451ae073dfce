package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.dx.response.DXUniResponse;

/**
 * ykse.partner.order.getOrderInfo answer: res.data is the order.
 */
public class YuekeGetOrderRes extends DXUniResponse<YuekeOrder> {
}

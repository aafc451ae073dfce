package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.order.refundOrder answer: res.data lists the refunded tickets.
 */
public class YuekeRefundOrderRes extends DXUniResponse<List<YuekeRefundTicket>> {
}

package com.zaldatro.ssc.yueke.response.ticket;

import com.zaldatro.ssc.dx.response.DXUniResponse;

/**
 * ykse.partner.order.getTicketInfo answer: res.data is the order's print information.
 */
public class FetchTicketRes extends DXUniResponse<YuekeTicketInfo> {
}

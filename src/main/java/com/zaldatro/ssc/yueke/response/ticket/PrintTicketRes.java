package com.zaldatro.ssc.yueke.response.ticket;

import com.zaldatro.ssc.dx.response.DXUniResponse;

/**
 * ykse.partner.ticket.printTicket answer: only the status part is read.
 */
public class PrintTicketRes extends DXUniResponse<Object> {
}

package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.model.TicketFlag;

/**
 * Ticket codes of one order.
 */
public class DXTicketFlag extends TicketFlag {

}

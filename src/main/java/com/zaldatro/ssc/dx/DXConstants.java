/*
 * Endpoint paths of the ticketing API; doRequest puts each between slashes after the server
 * address. They cover cinemas, halls, seat maps, showings, seat locking and purchase, ticket
 * refunds and printing, goods and order lookup.
 */
package com.zaldatro.ssc.dx;

public interface DXConstants {

    String _DX_PARTNER_CINEMAS_ = "partner/cinemas";
    String _DX_CINEMA_HALLS_ = "cinema/halls";
    String _DX_CINEMA_HALL_SEATS = "cinema/hall-seats";
    String _DX_CINEMA_PLAYS_ = "cinema/plays";
    String _DX_PLAY_SEAT_STATUS_ = "play/seat-status";
    String _DX_SEAT_LOCK_ = "seat/lock";     //锁定座位
    String _DX_SEAT_UNLOCK_ = "seat/unlock"; //解锁座位
    String _DX_CINEMA_CONFIG_ = "cinema/config";
    String _DX_SEAT_LOCK_BUY_ = "seat/lock-buy";
    String _DX_PLAY_INFO_ = "play/info";
    String _DX_TICKET_FLAG_ = "order/ticket-flag";
    String _DX_TICKET_REFUND_ = "ticket/refund";
    String _DX_CINEMA_GOODS_ = "cinema/goods";
    String _DX_TICKET_GOODS_REFUND_ = "ticket/refundv2";
    String _DX_ORDER_BUY_GOODS_ = "order/buy-goods";
    String _DX_CHECK_COUPON_ = "seat/check-coupon";
    String _DX_TICKET_INFO_ = "ticket/info";
    String _DX_TICKET_PRINT_ = "ticket/print";
    String _DX_ORDER_INFO_ = "order/info";
}

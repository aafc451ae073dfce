/*
 * Endpoint paths for member-card calls, in scope in DXMCRequest because it implements this
 * interface. Several paths equal ones in DXConstants: seat/lock-buy, order/ticket-flag,
 * ticket/refund and order/buy-goods. For those, member-card and plain calls reach the same
 * endpoint and differ only in the parameters sent.
 */
package com.zaldatro.ssc.dx;

public interface DXMCConstants {

    String _DX_MC_AUTH_               = "card/auth";         // 【3.1】会员卡状态校验接口
    String _DX_MC_BUYINFO_            = "card/buy-info";     // 【3.2】查询会员卡信息接口
    String _DX_MC_DETAIL_             = "card/detail";       // 【3.3】会员卡消费记录查询
    String _DX_MC_RECHARGE_           = "card/recharge";     // 【3.4】会员卡充值接口
    String _DX_MC_RECHARGE_LOG_       = "card/recharge-log"; // 【3.5】会员卡充值记录查询
    String _DX_MC_SEAT_PRICE_         = "seat/price";        // 【3.6】获取座位价格接口
    String _DX_MC_SEAT_LOCK_BUY_      = "seat/lock-buy";     // 【3.7】会员卡锁座支付下单接口
    String _DX_MC_TICKET_FLAG_        = "order/ticket-flag"; // 【3.8】查询订单接口
    String _DX_MC_MOVIE_INFO_         = "movie/info";        // 【3.9】根据电影编码获取电影基本信息
    String _DX_MC_CINEMA_CARD_LEVELS_ = "cinema/card-level-rule";     //【3.10】获取影城会员卡等级列表接口
    String _DX_MC_TICKET_REFUND_      = "ticket/refund";     // 【3.11】订单退款
    String _DX_MC_ORDER_BUY_GOODS_    = "order/buy-goods";   // 【3.12】会员卡购买卖品接口
    String _DX_MC_GOODS_DISCOUNT_     = "card/get-goods-price";  //获取卖品会员价
}

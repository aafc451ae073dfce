package com.zaldatro.ssc.normal;

/**
 * Remote method names. Any name used as NormalMethodCall.m_name must match a proxy method exactly,
 * case included, because it is looked up by reflection.
 */
public interface NormalConstants {

    /**
     * 这个接口是通用接口 其他方法通过反射调用 这个接口了
     */
    String entry_class_name = "cn.cmts.main.webservice.TicketapiPortTypeProxy";

    /**
     * The constant name starts upper case, unlike the others, but the value is still "getToken".
     */
    String GetToken = "getToken";// 获取用户登陆票证
    String getCinema = "getCinema";// 获取影院信息 （已停用）'
    String getCinemaPlan = "getCinemaPlan";// XML格式获取排期 [已停用]
    /**
     * The value starts with a capital G, unlike the constant name. Keep it exactly as written.
     */
    String getPlanSiteStatistic = "GetPlanSiteStatistic";// 获取排期座位的统计数据
    String getOrderStatus = "getOrderStatus";// 获取指定订单的状态
    String liveRealCheckSeatState = "liveRealCheckSeatState";// 实时查询排期座位的状态 (xml)
    String getHallSiteArea = "getHallSiteArea";// 获取影厅的多边形区域
    String addSPInfo = "addSPInfo";// 传入三方交易ID
    String getHall = "getHall";// 获取影院下辖的影厅相关信息
    String sellTicket = "sellTicket";// 提交出票
    String sellOrder = "sellOrder";// 提交订单成功出票 （已停用）
    String modifyOrderPayPrice = "modifyOrderPayPrice";// 修改订单金额
    String getOrderMsg = "getOrderMsg";// 获取指定订单中已完成出票/已完成打印座位的订单提货信息
    String appPrintTicket = "appPrintTicket";// 【激活码方式出票】提交激活码
    String getOrderState = "getOrderState";// 获取指定订单的出票状态
    String getPlanSiteStateRule = "getPlanSiteStateRule";// 获取影厅座位的情侣座配置信息 （已停用）
    String getHallSite = "getHallSite";// 获取影厅的座位坐标信息
    String getJsonSiteState = "getJsonSiteState";// 根据座位代码和场次ID获取指定座位的店员ID以及订单号
    String getCinemaAllPlan = "getCinemaAllPlan";// XML格式获取全量排期基本信息 （已停用）
    String backSellGoods = "backSellGoods";// 三方卖品退单
    String getHallAllSeat = "getHallAllSeat";// 获取影厅全部座位
    String backTicket = "backTicket";// 直接退款方式退票
    String confirmSPInfo = "confirmSPInfo";// 修改三方交易ID订单状态（已停用）
    String getPlanCannotSellSeat = "getPlanCannotSellSeat";// 获取排期座位不能出票的座位
    String lockSeats = "lockSeats";// 现场旺火取票锁座
    String getFeatureRulePrice = "getFeatureRulePrice";// 获取影院常规价格
    String unLockOrderCenCin = "unLockOrderCenCin";// 通过中心订单号解锁订单
    String getPlanSiteStateQlJson = "getPlanSiteStateQlJson";// JSON格式获取全量排期座位的状态
    String getPlanSiteState = "getPlanSiteState";// XML格式获取排期座位相关状态 （已停用）
    String getCinemaPlanJson = "getCinemaPlanJson";// JSON格式获取排期基本信息[ 已停用 ]

}

/*
 * Names of ticket-service operations, used as CmtsMethodCall method names and looked up by
 * reflection on the proxy, so each value must match a proxy method name exactly, including case as
 * in GetPlanSiteStatistic. Interface fields are implicitly public static final, and some comments
 * repeat, such as the four seat-status names getPlanSiteStateRule, getPlanCannotSellSeat,
 * getPlanSiteStateQlJson and getPlanSiteState.
 */
package com.zaldatro.ssc.cmts;

public interface CmtsConstants {
	/**
	 * Fully qualified name of the proxy class that AbstractCmtsRequest constructs for each call.
	 */
	String entry_class_name = "cn.cmts.main.webservice.TicketapiPortTypeProxy";
	
	/** 查询影院  */				String getCinema = "getCinema";
	/** 获取某影院当前日的排座信息  */	String getCinemaPlan = "getCinemaPlan";
	/** 获取某影院当前日， 排座时的统计 */	String getPlanSiteStatistic = "GetPlanSiteStatistic";
	/** 获取订单状态  */				String getOrderStatus = "getOrderStatus";
	/** 实时检查座位状态  */			String liveRealCheckSeatState = "liveRealCheckSeatState";
	/** 获取影票区域  */				String getHallSiteArea = "getHallSiteArea";
	/** 添加促销信息  */				String addSPInfo = "addSPInfo";
	/** 获取影院影厅 */				String getHall = "getHall";
	/** 点单  */						String sellTicket = "sellTicket";
	/** 在线同步挂座前下单 */			String sellOrder = "sellOrder";
	/** 修改订单的付款金额 */			String modifyOrderPayPrice = "modifyOrderPayPrice";
	/** 获取订单信息 */					String getOrderMsg = "getOrderMsg";
	/** 影票打印轮询  */				String appPrintTicket = "appPrintTicket";
	/** 获取订单状态  */				String getOrderState = "getOrderState";
	/** 获取座位状态  */				String getPlanSiteStateRule = "getPlanSiteStateRule";
	/** 获取某影厅场次的座位图 */			String getHallSite = "getHallSite";
	/** 座位图 */						String getJsonSiteState = "getJsonSiteState";
	/** 获取影院某日排座信息   */		String getCinemaAllPlan = "getCinemaAllPlan";
	/** 退卖品 */						String backSellGoods = "backSellGoods";
	/** 获取影厅全部座位 */				String getHallAllSeat = "getHallAllSeat";
	/** 退票 */						String backTicket = "backTicket";
	/** 确认促销信息 */					String confirmSPInfo = "confirmSPInfo";
	/** 获取座位状态  */				String getPlanCannotSellSeat = "getPlanCannotSellSeat";
	/** 锁座  */						String lockSeats = "lockSeats";
	/** 获取会员价 */					String getFeatureRulePrice = "getFeatureRulePrice";
	/** 售票解锁   */					String unLockOrderCenCin = "unLockOrderCenCin";
	/** 获取座位状态  */				String getPlanSiteStateQlJson = "getPlanSiteStateQlJson";
	/** 获取座位状态  */				String getPlanSiteState = "getPlanSiteState";
	/** 获取影院某影厅某日排座信息  */		String getCinemaPlanJson = "getCinemaPlanJson";
	
}

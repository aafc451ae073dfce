package com.zaldatro.ssc.factory;

import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.AppSwitchPrintedResult;
import com.zaldatro.ssc.model.CinemaGoodsResult;
import com.zaldatro.ssc.model.CinemaHallResult;
import com.zaldatro.ssc.model.CinemaPlanResult;
import com.zaldatro.ssc.model.CinemaResult;
import com.zaldatro.ssc.model.CouponValidateResult;
import com.zaldatro.ssc.model.HallSeatResult;
import com.zaldatro.ssc.model.MCAuthResult;
import com.zaldatro.ssc.model.MCDResult;
import com.zaldatro.ssc.model.MCGoodsPriceResult;
import com.zaldatro.ssc.model.MCGoodsPubResult;
import com.zaldatro.ssc.model.MCRechargeResult;
import com.zaldatro.ssc.model.MCTicketPriceResult;
import com.zaldatro.ssc.model.MCTicketPubResult;
import com.zaldatro.ssc.model.MCardLevelResult;
import com.zaldatro.ssc.model.PlanSeatStateResult;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.model.TicketFlagResult;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.model.UnlockModel;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

import java.util.Date;
import java.util.List;

/**
 * Operations on one ticketing channel, with one implementation per channel type.
 * SscFactory.generateSscOp builds each one and calls setAuthModel before returning it.
 * Oristar40SscOp reads the auth model on every call, so it must be set first. An implementation
 * may throw SscUnsupportOpException for an operation its channel lacks, as Oristar40SscOp does for
 * cash goods payment and ticket printing, so callers cannot rely on an error result alone.
 * Oristar40SscOp reports failures as result code "1" with the message "code:message". It returns
 * at most one cinema from get_cinema_list and sends only the day of the first date in
 * get_cinema_plans. The two ticket_refund overloads differ by arity: the seven-argument one adds
 * type and lock_flag. process_ticket carries per-seat amounts as strings in
 * SeatPub.
 */
public interface SscOp
{
	/**
	 * 获得渠道授权model
	 */
	public SscAuthModel getAuthModel();
	
	/**
	 * 设置渠道授权model
	 */
	public void setAuthModel(SscAuthModel model);
	
	/**
	 * 获取影院排期列表
	 */
	public CinemaPlanResult get_cinema_plans(String cinema_no, Date day, Date last_day);
	
	/**
	 * 提交购票请求
	 */
	public RemoteTicketResult process_ticket(String cinema_no, String plan_no, String inner_order_no, String original_no, 
				String lock_flag, List<SeatPub> seat_nos, String last_update_time, String coupons, String payYuan);
	
	/**
	 * 锁座
	 */
	public String batch_lock(String out_trade_no, String original_no, String cinema_no, String plan_no, String last_update_time, List<SeatBuy> seats);
	
	/**
	 * 解锁
	 */
	public boolean batch_unlock(String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos, String original_no);
	
	/**
	 * 一起解锁
	 */
	public UnlockModel batch_unlock_new(String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos, String original_no);
	
	/**
	 * 获取排期的座位信息
	 */
	public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no, String last_update_time, String sectionIds);
	
	/**
	 * 获得渠道的影院列表
	 */
	public CinemaResult get_cinema_list();
	
	/**
	 * 获取影院影厅列表
	 */
	public CinemaHallResult get_cinema_hall_list(String cinema_no);
	
	/**
	 * 获取影院影厅座位列表
	 */
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_id);
	
	/**
	 * 凭取票号获取凭证
	 */
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no);
	
	/**
	 * 退票
	 */
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String ticket_flag1, String ticket_flag2, String seats);
	
	/**
	 * 验证优惠
	 */
	public CouponValidateResult coupon_validate(String c_id, String play_id, String single_settle_price, Integer seat_num, List<Coupon> coupons);
	
	/**
	 * 现金-购买商品
	 */
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no, List<GoodsBuy> goods, String cash_amount);
	
	/**
	 * 会员-获取详细信息
	 */
	public MCDResult doCardDetailRequest(String c_id, String card_no, String plan_id, Integer max_num, McCheck check_obj);
	
	/**
	 * 会员-获取授权信息
	 */
	public MCAuthResult doCardAuthRequest(McCheck check);
	
	/**
	 * 会员-充值
	 */
	public MCRechargeResult doCardRechargeRequest(String c_id, String card, String money, String serial_num);
	
	/**
	 * 获取会员凭证
	 */
	public TicketFlagResult query_ticket_code_by_mc(String c_id, String inner_order_no, String lock_flag);
	
	/**
	 * 查询会员级别
	 */
	public MCardLevelResult query_levels(String cinema_no);
	
	/**
	 * 会员退票
	 */
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String type, String ticket_flag1, String ticket_flag2, String seats, String lock_flag);
	
	/**
	 * 会员计算场次价格
	 */
	public MCTicketPriceResult compute_mc_ticket_price(String c_id, String card_no, String flag_key, McSscPriceFix fix);
	
	/**
	 * 会员计算商品价格
	 */
	public MCGoodsPriceResult compute_mc_goods_price(String cinema_no, String card_no, String goods_id);
	
	/**
	 * 会员支付购票
	 */
	public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id, String handle_fee, String lock_key_str, List<SeatBuy> seats, String out_trade_no, String update_time, McCheck check_obj);
	
	/**
	 * 会员购买商品
	 */
	public MCGoodsPubResult pay_goods_by_mc(String c_id, String card, String pwd, String out_trade_no, List<GoodsBuy> goods, String balance_pay_amount, String cash_amount);
	
	/**
	 * 根据影院id查询商品列表
	 */
	public CinemaGoodsResult query_goods_by_cinema(String cinema_no);
	
	/**
	 * 获取打印票据
	 */
	public AppPrintTicketResult fetchPringInfo(String cinema_no, String ticketFlag1, String ticketFlag2);
	
	/**
	 * 票据打印
	 */
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2);
}

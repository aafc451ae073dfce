/*
 * Gives each SscOp operation a default body that throws, so a channel subclass overrides only the
 * cinema, seat, ticket, coupon, member-card and goods calls its channel supports. Every other call
 * fails at once instead of returning a value. The only state is an SscAuthModel kept through a
 * getter and setter. No method here reads it, so subclasses that need it depend on it being set
 * before they are called.
 */
package com.zaldatro.ssc.factory;

import com.zaldatro.ssc.exception.SscUnsupportOpException;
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
 * SSC操作抽象类
 */
public abstract class AbstractSscOp implements SscOp {

	/**
	 * Null until setAuthModel is called; nothing in this class checks or fills it.
	 */
	private SscAuthModel authModel;

	public SscAuthModel getAuthModel() {
		return authModel;
	}

	/**
	 * Stores the reference as given, with no validation, replacing any earlier model.
	 */
	public void setAuthModel(SscAuthModel authModel) {
		this.authModel = authModel;
	}

	/**
	 * Throws without reading the cinema or the dates, so a null or reversed time range is never
	 * rejected here.
	 */
	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time) {
		throw new SscUnsupportOpException();
	}

	/**
	 * Throws before any argument is read, so checks on seat lists, coupons or payment amounts
	 * belong in the overriding subclass.
	 */
	@Override
	public RemoteTicketResult process_ticket(String cinema_no, String plan_no, String inner_order_no,
			String original_no, String lock_flag, List<SeatPub> seat_nos, String last_update_time,
			String coupons, String payYuan) {
		throw new SscUnsupportOpException();
	}

	@Override
	public String batch_lock(String out_trade_no, String original_no, String cinema_no, String plan_no,
			String last_update_time, List<SeatBuy> seats) {
		throw new SscUnsupportOpException();
	}

	/**
	 * Throws rather than returning false, so callers cannot mistake an unsupported channel for a
	 * failed unlock.
	 */
	@Override
	public boolean batch_unlock(String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos,
			String original_no) {
		throw new SscUnsupportOpException();
	}
	
	/****
	 * batch_unlock的新版本，返回UnlockModel；此处未实现.
	 */
	@Override
	public UnlockModel batch_unlock_new(String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos,
										String original_no) {
		// Throws a plain RuntimeException, not SscUnsupportOpException. A caller that catches only
		// SscUnsupportOpException to detect unsupported operations will see this one propagate
		// instead.
		throw new RuntimeException("THIS METHOD UN IMPLEMENTED");
	}
	
	@Override
	public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no,
			String last_update_time, String sectionIds) {
		throw new SscUnsupportOpException();
	}

	@Override
	public CinemaResult get_cinema_list() {
		throw new SscUnsupportOpException();
	}

	@Override
	public CinemaHallResult get_cinema_hall_list(String cinema_no) {
		throw new SscUnsupportOpException();
	}

	@Override
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
		throw new SscUnsupportOpException();
	}

	@Override
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
		throw new SscUnsupportOpException();
	}

	/**
	 * First of two ticket_refund overloads. Overriding this one leaves the seven-argument version
	 * with type and lock_flag still throwing, so a subclass must override each one it needs.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String ticket_flag1, String ticket_flag2, String seats) {
		throw new SscUnsupportOpException();
	}

	@Override
	public CouponValidateResult coupon_validate(String c_id, String play_id, String single_settle_price, Integer seat_num, List<Coupon> coupons) {
		throw new SscUnsupportOpException();
	}
	
	/**
	 * The member-card defaults from here on (detail, auth, recharge, levels, pricing and payment)
	 * throw like the rest, so card support is opted into one call at a time.
	 */
	@Override
	public MCDResult doCardDetailRequest(String c_id, String card_no, String plan_id, Integer max_num, McCheck check_obj) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCAuthResult doCardAuthRequest(McCheck check_info) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCRechargeResult doCardRechargeRequest(String c_id, String card, String money, String serial_num) {
		throw new SscUnsupportOpException();
	}

	@Override
	public TicketFlagResult query_ticket_code_by_mc(String c_id, String inner_order_no, String lock_flag) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCardLevelResult query_levels(String c_id) {
		throw new SscUnsupportOpException();
	}

	/**
	 * The overload with refund type and lock flag; it is independent of the five-argument one
	 * above.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String type, String ticket_flag1, String ticket_flag2, String seats, String lock_flag) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCTicketPriceResult compute_mc_ticket_price(String c_id, String card_no, String flag_key, McSscPriceFix fix) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCGoodsPriceResult compute_mc_goods_price(String c_id, String card_no, String flag_key) {
		throw new SscUnsupportOpException();
	}

	/**
	 * Throws before the card, seats or amounts are used, so no lock or payment is attempted for an
	 * unsupported channel.
	 */
	@Override
	public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id, String handle_fee, String lock_key_str, List<SeatBuy> seats, String out_trade_no, String update_time, McCheck check_obj) {
		throw new SscUnsupportOpException();
	}

	@Override
	public MCGoodsPubResult pay_goods_by_mc(String c_id, String card, String pwd, String out_trade_no, List<GoodsBuy> goods, String balance_pay_amount, String cash_amount) {
		throw new SscUnsupportOpException();
	}

	/**
	 * Throws before the cinema id is read.
	 */
	@Override
	public CinemaGoodsResult query_goods_by_cinema(String c_id) {
		throw new SscUnsupportOpException();
	}
}

/*
 * Adapts the SscOp operations to a remote ticketing service through two request objects: `req`
 * handles cinema, schedule, seat, order and ticket calls, and `req_mc` handles member-card calls.
 * Each method builds an ordered parameter list or an XML string and wraps it in a
 * NormalMethodCall. It sends that with reqToMap, passing the same values again, and treats
 * "ResultCode" equal to "0" as success before copying named response fields into a result model.
 * setAuthModel must run first, because it creates both request objects from the shared auth
 * object, and the fields stay null until then. Most failures are logged and reported as a code and
 * message instead of being thrown, and several operations return null without contacting the
 * service.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.AppSwitchPrintedResult;
import com.zaldatro.ssc.model.Cinema;
import com.zaldatro.ssc.model.CinemaGoodsResult;
import com.zaldatro.ssc.model.CinemaHall;
import com.zaldatro.ssc.model.CinemaHallResult;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.CinemaPlanMovie;
import com.zaldatro.ssc.model.CinemaPlanResult;
import com.zaldatro.ssc.model.CinemaResult;
import com.zaldatro.ssc.model.CouponValidateResult;
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.HallSeatResult;
import com.zaldatro.ssc.model.MCAuth;
import com.zaldatro.ssc.model.MCAuthResult;
import com.zaldatro.ssc.model.MCDResult;
import com.zaldatro.ssc.model.MCDetail;
import com.zaldatro.ssc.model.MCGoodsPriceResult;
import com.zaldatro.ssc.model.MCGoodsPubResult;
import com.zaldatro.ssc.model.MCRecharge;
import com.zaldatro.ssc.model.MCRechargeResult;
import com.zaldatro.ssc.model.MCTicketPrice;
import com.zaldatro.ssc.model.MCTicketPriceResult;
import com.zaldatro.ssc.model.MCTicketPub;
import com.zaldatro.ssc.model.MCTicketPubResult;
import com.zaldatro.ssc.model.MCardLevelItem;
import com.zaldatro.ssc.model.MCardLevelResult;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.PlanSeatStateResult;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.SeatPrintInfo;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.model.TicketFlag;
import com.zaldatro.ssc.model.TicketFlagResult;
import com.zaldatro.ssc.model.TicketRefund;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.normal.NormalAuthObj;
import com.zaldatro.ssc.normal.NormalConstants;
import com.zaldatro.ssc.normal.NormalMcRequest;
import com.zaldatro.ssc.normal.NormalMethodCall;
import com.zaldatro.ssc.normal.NormalRequest;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NormalMtxSscOp extends AbstractSscOp implements SscOp {

	/**
	 * Auth settings shared by both request objects; setAuthModel replaces it, and ticket_refund
	 * may change its URL in place.
	 */
	private NormalAuthObj cmtsAuthObj;
	/**
	 * Request object for cinema, hall, plan, seat, order and ticket calls; created only in
	 * setAuthModel.
	 */
	private NormalRequest req;
	/**
	 * Request object for the member-card calls (getDiscount, loginCard, queryCard, cardRecharge,
	 * cardPay, getCardType); created only in setAuthModel.
	 */
	private NormalMcRequest req_mc;

	private static Logger log = LoggerFactory.getLogger(NormalMtxSscOp.class);

	/**
	 * Locks seats by sending one XML parameter to liveRealCheckSeatState and returns the service's
	 * "OrderNo" on success. It returns null on a non-"0" result code and also when any exception
	 * is thrown, because the catch only logs.
	 */
	@Override
	public String batch_lock(String order_no, String original_no, String cinema_no, String plan_no, String last_update_time, List<SeatBuy> seats) {
		String returnRes = null;

		String mobile = "13312341234";

		StringBuilder pXmlString = new StringBuilder("<?xml version=\"1.0\"?>");
		pXmlString.append("<RealCheckSeatStateParameter>");
		// The {AppCode}, {TokenID} and {VerifyInfo} tokens are written literally with their
		// braces, and this class never replaces them.
		pXmlString.append("<AppCode>{AppCode}</AppCode>");
		pXmlString.append("<CinemaId>"+cinema_no+"</CinemaId>");
		pXmlString.append("<FeatureAppNo>"+plan_no+"</FeatureAppNo>");
		pXmlString.append("<SerialNum>"+original_no+"</SerialNum>");
		pXmlString.append("<SeatInfos>");
		// Adds one SeatInfo element per seat, carrying the buy amount and handling fee as given by
		// SeatBuy. An empty list still produces an empty SeatInfos element.
		for (SeatBuy seat : seats) {
			pXmlString.append("<SeatInfo>");
			pXmlString.append("<SeatNo>"+seat.getSeat_no()+"</SeatNo>");
			pXmlString.append("<TicketPrice>"+seat.getBuy_amount()+"</TicketPrice>");
			pXmlString.append("<Handlingfee>"+seat.getHandle_fee()+"</Handlingfee>");
			pXmlString.append("</SeatInfo>");
		}
		pXmlString.append("</SeatInfos>");
		pXmlString.append("<PayType>MS</PayType>");
		pXmlString.append("<RecvMobilePhone>"+mobile+"</RecvMobilePhone>");
		pXmlString.append("<TokenID>{TokenID}</TokenID>");
		pXmlString.append("<VerifyInfo>{VerifyInfo}</VerifyInfo>");
		pXmlString.append("</RealCheckSeatStateParameter>");

		List<String> paras = new ArrayList<String>();
		paras.add(pXmlString.toString());

		try {
			NormalMethodCall method=new NormalMethodCall(NormalConstants.liveRealCheckSeatState,paras,true,true);

			// Besides the XML, reqToMap receives the key values again, with the seat count turned
			// into a string (3 seats give "3").
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no,plan_no,original_no,String.valueOf(seats.size()),"MS",mobile);
			log.info("batch_lock_back:"+ret_map);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				returnRes = (String)ret_map.get("OrderNo");
			}
		} catch (Exception e) {
			log.error("batch_lock_error",e);
		}
		return returnRes;
	}

	/**
	 * Releases a lock by sending only the cinema number and lock flag to unLockOrderCenCin, and
	 * returns true only when ResultCode is "0". The call object is built outside the try block, so
	 * only failures from reqToMap and the result check are caught and turned into false.
	 */
	@Override
	public boolean batch_unlock(String cinema_no, String plan_no, String lock_flag, List<String> o_seats, String original_no) {
		boolean returnRes = false;
		
		List<String> paras = new ArrayList<String>();
		paras.add(cinema_no);
		paras.add(lock_flag);
		
		NormalMethodCall method=new NormalMethodCall(NormalConstants.unLockOrderCenCin,paras,false,true);
		
		try {
			Map<String, Object> ret_map = req.reqToMap(method, cinema_no, lock_flag);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				returnRes = true;
			}
		} catch (Exception e) {
			log.error("batch_unlock",e);
			log.error("batch_unlock"+e.getMessage());
		}
		return returnRes;
	}

	/**
	 * Returns null without calling the service, so callers must handle a null result.
	 */
	@Override
	public MCGoodsPriceResult compute_mc_goods_price(String c_id,
			String card_no, String goods_no) {
		return null;
	}

	/**
	 * Gets a member-card ticket price from getDiscount via req_mc and clamps it so it is never
	 * below the lowest allowed total. Date, time and mobile are sent as empty strings; only the
	 * plan number comes from the fix object. A non-"0" code or any exception yields code "1" with
	 * "error" and no result.
	 */
	@Override
	public MCTicketPriceResult compute_mc_ticket_price(String c_id,
			String card_no, String flag_key, McSscPriceFix fix) {
		MCTicketPriceResult returnRes = new MCTicketPriceResult();

		String mobile = "";
		String featureNo = fix.getPlan_no();
		String featureDate = "";
		String featrueTime = "";

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add(flag_key);
		paras.add(card_no);
		paras.add(mobile);
		paras.add(featureNo);
		paras.add(featureDate);
		paras.add(featrueTime);

		NormalMethodCall method=new NormalMethodCall("getDiscount",paras,false,true);
		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, c_id,flag_key,card_no,mobile,featureNo,featureDate,featrueTime);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				String price = (String) ret_map.get("Price");

				// Both values are brought to doubles before comparing: the returned price goes
				// through get_cent_from_yuan, and the floor is lowest_price multiplied by
				// ticket_sum via MoneyUtil.multiple.
				Double pp = Double.parseDouble(MoneyUtil.get_cent_from_yuan(price));
				Double lpp = Double.parseDouble(MoneyUtil.multiple(fix.getLowest_price(), fix.getTicket_sum()));
				// The larger value wins. For example, if pp is 2500.0 and lpp is 3000.0, pp
				// becomes 3000.0; if pp is 3200.0 it is kept.
				if(pp<lpp){
					pp = lpp;
				}
				// Double.toString always keeps a fractional part, so the total price is written
				// like "3000.0", not "3000".
				price = pp.toString();

				MCTicketPrice result = new MCTicketPrice();
				result.setTotal_price(price);
				returnRes.setResult(result);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("compute_mc_ticket_price:"+e.getMessage());
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Returns null without validating anything.
	 */
	@Override
	public CouponValidateResult coupon_validate(String c_id,
			String plan_no, String order_no, Integer ticket_num,
			List<Coupon> coupons) {
		return null;
	}

	/**
	 * Checks a member card's login by sending place number, an empty partner id, card number,
	 * mobile and password to loginCard. On success it returns auth "1". On a non-"0" code it
	 * passes the service's "ResultMsg" through, while an exception gives a fixed "error".
	 */
	@Override
	public MCAuthResult doCardAuthRequest(McCheck mc_check) {
		MCAuthResult returnRes = new MCAuthResult();

		String placeNo = mc_check.getC_id();
		String passWord = mc_check.getMc_pwd();
		String mobilePhone = mc_check.getMobile();
		String mcNum = mc_check.getMc_num();
		String partnerId = "";

		List<String> paras = new ArrayList<String>();
		paras.add(placeNo);
		paras.add(partnerId);
		paras.add(mcNum);
		paras.add(mobilePhone);
		paras.add(passWord);

		NormalMethodCall method=new NormalMethodCall("loginCard",paras,false,true);

		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, placeNo,partnerId,mcNum,mobilePhone,passWord);
			String re_code = (String)ret_map.get("ResultCode");
			String msg = (String)ret_map.get("ResultMsg");
			if("0".equals(re_code)){
				MCAuth result = new MCAuth();
				result.setAuth("1");
				returnRes.setResult(result);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg(msg);				
			}
		} catch (Exception e) {
			log.error("doCardAuthRequest:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");				
		}
		return returnRes;
	}

	/**
	 * Fetches member-card details with queryCard, sending an empty second parameter, and copies
	 * the returned account fields into MCDetail. CanRecharge is always "1" and CanBuyWithOnlinePay
	 * always "0", whatever the service returns.
	 */
	@Override
	public MCDResult doCardDetailRequest(String c_id, String card_no,
			String plan_id, Integer flag, McCheck check_obj) {

		MCDResult returnRes = new MCDResult();
		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add("");
		paras.add(card_no);

		NormalMethodCall method=new NormalMethodCall("queryCard",paras,false,true);

		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, c_id,"",card_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				String ci_no = (String)ret_map.get("PlaceNo");
				String user_name = (String) ret_map.get("MemberName");
				String balance = (String) ret_map.get("AccBalance");
				String score = (String) ret_map.get("Score");
				String card_level = (String) ret_map.get("AccLevelName");
				String level_id = (String) ret_map.get("AccLevelCode");
				String period = (String) ret_map.get("ExpirationTime");
				String mobile = (String) ret_map.get("MobilePhone");
				String accStatus = (String) ret_map.get("AccStatus");

				MCDetail mcd = new MCDetail();
				mcd.setCinemaNum(ci_no);
				mcd.setCardNumber(card_no);
				mcd.setUsername(user_name);
				mcd.setBalance(balance);
				mcd.setAvailableJifen(score);
				mcd.setCardLevel(card_level);
				mcd.setCardLevelId(level_id);
				mcd.setPeriod(period);
				mcd.setMobile(mobile);
				mcd.setCanRecharge("1");
				mcd.setCardStatus(accStatus);
				mcd.setCanBuyWithOnlinePay("0");
				// Only an AccStatus of exactly "0" marks the card usable; any other value,
				// including a missing one, gives "false".
				if("0".equals(accStatus)){
					mcd.setCanUse("true");
				}else{
					mcd.setCanUse("false");
				}
				returnRes.setResult(mcd);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");				
			}
		} catch (Exception e) {
			log.error("doCardDetailRequest:"+e.getMessage());
			returnRes.setCode("1");
			returnRes.setMsg("error");				
		}
		return returnRes;
	}

	/**
	 * Recharges a card through cardRecharge, sending serial_num in the partner-id slot and empty
	 * mobile and password. Success only sets rechargeSuccess to true, and no balance from the
	 * response is read.
	 */
	@Override
	public MCRechargeResult doCardRechargeRequest(String c_id, String card,
			String money, String serial_num) {

		MCRechargeResult returnRes = new MCRechargeResult();

		String partnerId = serial_num;
		String mobile = "";
		String pwd = "";
		String trace_modo = "";

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add(partnerId);
		paras.add(card);
		paras.add(mobile);
		paras.add(pwd);
		paras.add(money);
		paras.add(trace_modo);

		NormalMethodCall method=new NormalMethodCall("cardRecharge",paras,false,true);

		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, c_id,partnerId,card,mobile,pwd,money);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				MCRecharge result = new MCRecharge();
				result.setRechargeSuccess(true);
				returnRes.setResult(result);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");				
			}
		} catch (Exception e) {
			log.error("doCardRechargeRequest:"+e.getMessage());
			returnRes.setCode("1");
			returnRes.setMsg("error");				
		}
		return returnRes;
	}

	/**
	 * Always returns null, even after setAuthModel has stored an auth object.
	 */
	@Override
	public SscAuthModel getAuthModel() {
		return null;
	}

	/**
	 * Lists a cinema's halls through getHall. The response holds "Halls" as a list, and each
	 * item's "Hall" entry is a list of one-field maps. Fields are picked up by non-null checks, so
	 * a later map with the same key overwrites an earlier one.
	 */
	@Override
	public CinemaHallResult get_cinema_hall_list(String cinema_no) {

		CinemaHallResult returnRes = new CinemaHallResult();
		List<String> paras = new ArrayList<String>();
		paras.add(cinema_no);

		NormalMethodCall method=new NormalMethodCall(NormalConstants.getHall,paras,false,true);

		try {
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> hall_list = (List<Map<String, Object>>) ret_map.get("Halls");
				List<CinemaHall> re_list = new ArrayList<CinemaHall>();
				// A missing "Halls" entry makes the for-each throw, which lands in the catch and
				// yields code "1".
				for (Map<String, Object> hall_item : hall_list) {
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) hall_item.get("Hall");
					CinemaHall hall = new CinemaHall();

					for (Map<String, Object> para : para_list) {
						String hall_no = (String) para.get("HallNo");
						String hall_name = (String) para.get("HallName");
						String hall_type = (String) para.get("HallType");

						if(null != hall_no){
							hall.setId(hall_no);
						}
						if(null != hall_name){
							hall.setName(hall_name);
						}
						if(null != hall_type){
							hall.setType(hall_type);
						}
					}
					re_list.add(hall);
				}
				returnRes.setResult(re_list);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");				
			}
		} catch (Exception e) {
			log.error("get_cinema_hall_list:"+e.getMessage());
			returnRes.setCode("1");
			returnRes.setMsg("error");				
		}
		return returnRes;
	}

	/**
	 * Lists cinemas through getCinema, which takes no parameters (null list). Each "Cinemas"
	 * item's "Cinema" list of one-field maps is merged into one Cinema.
	 */
	@Override
	public CinemaResult get_cinema_list() {
		CinemaResult returnRes = new CinemaResult();
		NormalMethodCall method=new NormalMethodCall(NormalConstants.getCinema,null,false,true);
		try {
			Map<String, Object> ret_map=req.reqToMap(method);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> cinema_list = (List<Map<String, Object>>) ret_map.get("Cinemas");
				List<Cinema> re_list = new ArrayList<Cinema>();
				for (Map<String, Object> cinema_item : cinema_list) {
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) cinema_item.get("Cinema");
					Cinema ci = new Cinema();
					for (Map<String, Object> para : para_list) {
						String c_no = (String)para.get("PlaceNo");
						String c_name = (String)para.get("PlaceName");
						String create_t = (String)para.get("CreateDate");
						if(null != c_no){
							// PlaceNo serves as both the cinema number and the cinema id.
							ci.setCinemaNumber(c_no);
							ci.setCinemaId(c_no);
						}
						if(null != c_name){
							ci.setCinemaName(c_name);
						}
						if(null != create_t){
							ci.setCreateTime(create_t);
						}
					}
					re_list.add(ci);
				}
				returnRes.setResult(re_list);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("get_cinema_list:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Collects plans for every calendar day from start_time up to end_time, making one
	 * getCinemaPlan call per day with the date formatted as yyyy-MM-dd. Plans from all days are
	 * gathered into one list. A failed day records an error code but does not stop the loop.
	 */
	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time,
			Date end_time) {
		CinemaPlanResult returnRes = new CinemaPlanResult();
		List<CinemaPlan> re_list = new ArrayList<CinemaPlan>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar stCal = Calendar.getInstance();
		// The comparison uses full timestamps, not dates. Starting at 10:00 on day one and ending
		// at 09:00 on day three gives calls for day one and day two only, because day three's
		// 10:00 is past the end.
		while (start_time.getTime() <= end_time.getTime()) {
			stCal.setTime(start_time);
			String start = sdf.format(start_time);
			List<String> paras = new ArrayList<String>();
			paras.add(cinema);
			paras.add(start);
			NormalMethodCall method=new NormalMethodCall(NormalConstants.getCinemaPlan,paras,false,true);
			try {
				Map<String, Object> ret_map=req.reqToMap(method, cinema,start);
				String re_code = (String)ret_map.get("ResultCode");
				if("0".equals(re_code)){

					// An empty string under "CinemaPlans" means the day has no plans, and the day
					// is recorded as code "1", "Null".
					if(!"".equals(ret_map.get("CinemaPlans"))){
						List<Map<String,Object>> plan_list = (List<Map<String, Object>>) ret_map.get("CinemaPlans");
						for (Map<String, Object> plan : plan_list) {
							CinemaPlan cinema_plan = new CinemaPlan();
							List<Map<String,Object>> para_list = (List<Map<String, Object>>) plan.get("CinemaPlan");
							// Each plan gets exactly one movie entry, filled from the same field
							// maps and wrapped in a one-element list.
							CinemaPlanMovie cp_movie = new CinemaPlanMovie();
							for (Map<String, Object> para : para_list) {
								String plan_no = (String)para.get("FeatureAppNo");
								String plan_date = (String)para.get("FeatureDate");
								String p_s_time = (String)para.get("FeatureTime");
								String p_e_time = (String)para.get("TotalTime");
								String hall_name = (String)para.get("HallName");
								String hall_no = (String)para.get("HallNo");
								String app_pric = (String)para.get("AppPric");
								String stand_pric = (String)para.get("StandPric");
								String protect_price = (String)para.get("ProtectPrice");
								String available_seats = (String)para.get("AvailableSeats");
								String hall_seats = (String)para.get("HallSeats");
								String copy_type = (String)para.get("CopyType");
								String copy_lan = (String)para.get("CopyLanguage");
								String film_no = (String)para.get("FilmNo");
								String film_name = (String)para.get("FilmName");
								if(null != plan_no){
									cinema_plan.setId(plan_no);
								}
								if(null != plan_date){
									cinema_plan.setBusinessDate(plan_date);
								}
								if(null != p_s_time){
									// The start time is the queried date, a space, the returned
									// FeatureTime and ":00"; a FeatureTime of "19:30" gives
									// "<date> 19:30:00". TotalTime is turned into the end time the
									// same way.
									cinema_plan.setStartTime(start+" "+p_s_time+":00");
								}
								if(null != p_e_time){
									cinema_plan.setEndTime(start+" "+p_e_time+":00");
								}
								if(null != hall_no){
									cinema_plan.setHallId(hall_no);
								}
								if(null != hall_name){
									cinema_plan.setHallName(hall_name);
								}
								if(null != app_pric){
									cinema_plan.setPrice(app_pric);
								}
								if(null != stand_pric){
									cinema_plan.setMarketPrice(stand_pric);
								}
								if(null != protect_price){
									cinema_plan.setLowestPrice(protect_price);
								}
								if(null != available_seats){
									cinema_plan.setSeatAvailableNum(available_seats);
								}
								if(null != hall_seats){
									cinema_plan.setSeatTotalNum(hall_seats);
								}
								if(null != film_no){
									cp_movie.setCineMovieNum(film_no);
								}
								if(null != film_name){
									cp_movie.setMovieName(film_name);
								}
								if(null != copy_type){
									cp_movie.setMovieDimensional(copy_type);
								}
								if(null != copy_lan){
									cp_movie.setMovieLanguage(copy_lan);
								}
							}
							List<CinemaPlanMovie> movie = new ArrayList<CinemaPlanMovie>();
							movie.add(cp_movie);
							cinema_plan.setMovieInfo(movie);
							re_list.add(cinema_plan);
						}
					}else{
						returnRes.setCode("1");
						returnRes.setMsg("Null");
					}
				}else{
					returnRes.setCode("1");
					returnRes.setMsg("Null");
				}
			} catch (Exception e) {
				log.error("get_cinema_plans:",e);
				// Exceptions for one day set code "2" but the loop still moves on to the next day.
				returnRes.setCode("2");
				returnRes.setMsg("error");
			}
			// The day is advanced on the Calendar and copied back into start_time, so the caller's
			// start_time variable is reassigned locally only.
			stCal.add(Calendar.DATE, 1);
			start_time = stCal.getTime();
		}
		// Any collected plan overrides earlier per-day failures with code "0" and "success". When
		// nothing was collected, the last day's failure code is kept; if every day answered "0"
		// with an empty list, no code or result is set here.
		if(null != re_list && 0 != re_list.size()){
			returnRes.setResult(re_list);
			returnRes.setCode("0");
			returnRes.setMsg("success");
		}
		return returnRes;
	}

	/**
	 * Loads a hall's seats through getHallSite and returns them as a full row-major grid over the
	 * bounding box of their graph coordinates. GraphRow is stored as xCoord and GraphCol as
	 * yCoord, both parsed with Integer.valueOf, so a non-numeric value ends in the catch with code
	 * "1".
	 */
	@Override
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
		HallSeatResult returnRes = new HallSeatResult();
		List<String> paras = new ArrayList<String>();
		paras.add(cinema_no);
		paras.add(hall_no);

		NormalMethodCall method=new NormalMethodCall(NormalConstants.getHallSite,paras,false,true);

		try {
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no,hall_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> seats_list = (List<Map<String, Object>>) ret_map.get("HallSites");
				// Bounds start at 9999 and 0 so the first seat sets them. With no seats, minrow
				// stays 9999 above maxrow 0, and the result is an empty list.
				Integer minrow = 9999;
				Integer maxrow = 0;
				Integer mincol = 9999;
				Integer maxcol = 0;
				Map<String,HallSeat> dict = new LinkedHashMap<String,HallSeat>();
				for (Map<String, Object> seat : seats_list) {
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) seat.get("HallSite");
					HallSeat hall_seat = new HallSeat();
					// Every real seat is given type "danren" and status "ok" up front, whatever
					// the response contains.
					hall_seat.setType("danren");
					hall_seat.setStatus("ok");
					for (Map<String, Object> para : para_list) {
						String seat_no = (String) para.get("SeatNo");
						String seat_row = (String) para.get("SeatRow");
						String seat_col = (String) para.get("SeatCol");
						String graph_row = (String) para.get("GraphRow");
						String graph_col = (String) para.get("GraphCol");

						if(null != seat_no){
							hall_seat.setCineSeatId(seat_no);
						}
						if(null != seat_row){
							hall_seat.setRow(seat_row);
						}
						if(null != seat_col){
							hall_seat.setColumn(seat_col);
						}
						if(null != graph_row){
							hall_seat.setxCoord(Integer.valueOf(graph_row));
						}
						if(null != graph_col){
							hall_seat.setyCoord(Integer.valueOf(graph_col));
						}
					}
					Integer introw = hall_seat.getxCoord();
					Integer intcol = hall_seat.getyCoord();
					minrow = introw < minrow?introw:minrow;
					maxrow = introw > maxrow?introw:maxrow;
					mincol = intcol < mincol?intcol:mincol;
					maxcol = intcol > maxcol?intcol:maxcol;

					// Seats are keyed "row-col", so two seats with the same graph position leave
					// only the later one in the map.
					dict.put(introw+"-"+intcol, hall_seat);
				}

				// fill the grid row by row; positions without a seat become "road" cells
				List<HallSeat> re_list = new ArrayList<HallSeat>();
				// Seats at (1,1), (1,3) and (2,2) give rows 1–2 and columns 1–3, so six cells are
				// returned. The cells at 1-2, 2-1 and 2-3 are road cells with row and column "0"
				// and the key as their id.
				while(minrow <= maxrow){
					for(int i = mincol;i<=maxcol;i++){
						String seatkey = minrow+"-"+i;

						if(dict.containsKey(seatkey)){
							re_list.add(dict.get(seatkey));
						}else{
							HallSeat road = new HallSeat();
							road.setType("road");
							road.setStatus("ok");
							road.setRow("0");
							road.setColumn("0");
							road.setxCoord(minrow);
							road.setyCoord(i);
							road.setCineSeatId(seatkey);
							re_list.add(road);
						}
					}

					// minrow is used as the loop cursor and advanced in place, so it no longer
					// holds the lower bound after the loop.
					minrow++;
				}
				returnRes.setResult(re_list);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("get_hall_seat_list:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Fetches live seat states for a plan via getPlanSiteState, sending only cinema and plan
	 * numbers. Each "PlanSiteState" list of one-field maps is merged into one PlanSeatState, and
	 * every value is kept as the returned string.
	 */
	@Override
	public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no, String last_update_time, String sectionIds) {
		PlanSeatStateResult returnRes = new PlanSeatStateResult();
		List<String> paras = new ArrayList<String>();
		paras.add(cinema_no);
		paras.add(plan_no);
		NormalMethodCall method=new NormalMethodCall(NormalConstants.getPlanSiteState,paras,false,true);
		try {
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no,plan_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> seats_list = (List<Map<String, Object>>) ret_map.get("PlanSiteStates");
				List<PlanSeatState> re_list = new ArrayList<PlanSeatState>();
				for (Map<String, Object> seat : seats_list) {
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) seat.get("PlanSiteState");
					PlanSeatState plan_seat = new PlanSeatState();
					for (Map<String, Object> para : para_list) {
						String seat_no = (String) para.get("SeatNo");
						String piece_no = (String) para.get("SeatPieceNo");
						String seat_row = (String) para.get("SeatRow");
						String seat_col = (String) para.get("SeatCol");
						String graph_row = (String) para.get("GraphRow");
						String graph_col = (String) para.get("GraphCol");
						String seat_state = (String) para.get("SeatState");
						if(null != seat_no){
							plan_seat.setSeatNo(seat_no);
						}
						if(null != piece_no){
							plan_seat.setSeatPieceNo(piece_no);
						}
						if(null != seat_row){
							plan_seat.setSeatRow(seat_row);
						}
						if(null != seat_col){
							plan_seat.setSeatCol(seat_col);
						}
						if(null != graph_row){
							plan_seat.setGraphRow(graph_row);
						}
						if(null != graph_col){
							plan_seat.setGraphCol(graph_col);
						}
						if(null != seat_state){
							plan_seat.setSeatState(seat_state);
						}
					}
					re_list.add(plan_seat);
				}
				returnRes.setResult(re_list);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("get_remote_seats_status:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Returns null without contacting the service.
	 */
	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id,
			String inner_order_no, List<GoodsBuy> goods_list, String lock_flag) {
		return null;
	}

	/**
	 * Returns null without contacting the service.
	 */
	@Override
	public MCGoodsPubResult pay_goods_by_mc(String c_id, String card_no,
			String card_pwd, String mobile, List<GoodsBuy> goods_list,
			String order_no, String lock_flag) {
		return null;
	}

	/**
	 * Pays for tickets with a member card through cardPay. Seat prices are joined with "|" and
	 * handling fees are summed, both converted with get_yuan_from_cent. On success the returned
	 * "DeductMoney" is converted back with get_cent_from_yuan and stored as the pay price.
	 */
	@Override
	public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id,
			String default_handle_fee, String lock_flag, List<SeatBuy> seats, String original_no,
			String update_time, McCheck check_obj) {
		MCTicketPubResult returnRes = new MCTicketPubResult();
		String oldPrice = "";
		String handleFee = "0";
		String ticketNum = Integer.toString(seats.size());

		// Three seats give three converted prices joined by two pipes, while handleFee starts at
		// "0" and adds each seat's converted fee through MoneyUtil.add.
		for(SeatBuy sb:seats){
			String fee = sb.getHandle_fee();
			if(!"".equals(oldPrice)){
				oldPrice += "|";
			}
			oldPrice += MoneyUtil.get_yuan_from_cent(sb.getBuy_amount());
			handleFee = MoneyUtil.add(handleFee, MoneyUtil.get_yuan_from_cent(fee));
		}
		String mobile = "";
		String pwd = check_obj.getMc_pwd();

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add(original_no);
		paras.add(card);
		paras.add(mobile);
		paras.add(pwd);
		paras.add("");
		paras.add(oldPrice);
		paras.add(handleFee);
		paras.add("");
		paras.add(play_id);
		paras.add("");
		paras.add(ticketNum);
		paras.add("");

		NormalMethodCall method=new NormalMethodCall("cardPay",paras,false,true);

		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, c_id,original_no,card,mobile,pwd,"",oldPrice,handleFee,"",play_id,"",ticketNum);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				MCTicketPub result = new MCTicketPub();
				String price = (String)ret_map.get("DeductMoney");
				Double pp = Double.parseDouble(MoneyUtil.get_cent_from_yuan(price));
				price = pp.toString();
				result.setPay_price(price);
				returnRes.setTicket_flag(result);
			}else{
				// This method uses its own failure codes: "21002" for a non-"0" result code and
				// "200100" when an exception is thrown.
				returnRes.setCode("21002");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("pay_ticket_by_mc:",e);
			returnRes.setCode("200100");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Confirms a sale by sending a SellTicketParameter XML to sellTicket. The Balance element
	 * holds each seat's pay amount converted with get_yuan_from_cent and joined with "|". On
	 * success OrderNo becomes value1 and ValidCode becomes value2, the same pair query_ticket_code
	 * reads back as ticket flags.
	 */
	@Override
	public RemoteTicketResult process_ticket(String cinema_no, String plan_no,
			String inner_order_no, String original_no, String dx_lock_flag, List<SeatPub> seat_nos,
			String last_update_time, String coupons, String payYuan) {
		RemoteTicketResult returnRes = new RemoteTicketResult();

		StringBuilder pXmlString = new StringBuilder("<?xml version=\"1.0\"?>");
		String oldPrice = "";
		for(SeatPub sb:seat_nos){
			if(!"".equals(oldPrice)){
				oldPrice += "|";
			}
			oldPrice += MoneyUtil.get_yuan_from_cent(sb.getPay_amount());
		}
		pXmlString.append("<SellTicketParameter>");
		pXmlString.append("<AppCode>{AppCode}</AppCode>");
		pXmlString.append("<CinemaId>"+cinema_no+"</CinemaId>");
		pXmlString.append("<FeatureAppNo>"+plan_no+"</FeatureAppNo>");
		pXmlString.append("<SerialNum>"+original_no+"</SerialNum>");
		pXmlString.append("<Printpassword></Printpassword>");
		pXmlString.append("<Balance>"+oldPrice+"</Balance>");
		pXmlString.append("<PayType>MS</PayType>");
		pXmlString.append("<RecvMobilePhone>13345678901</RecvMobilePhone>");
		pXmlString.append("<SendType></SendType>");
		pXmlString.append("<PayResult>0</PayResult>");
		pXmlString.append("<IsCmtsPay>false</IsCmtsPay>");
		pXmlString.append("<IsCmtsSendCode>false</IsCmtsSendCode>");
		pXmlString.append("<PayMobile></PayMobile>");
		pXmlString.append("<BookSign>0</BookSign>");
		// dx_lock_flag is sent both as Payed and as PaySeqNo.
		pXmlString.append("<Payed>"+dx_lock_flag+"</Payed>");
		pXmlString.append("<SendModeID></SendModeID>");
		pXmlString.append("<PaySeqNo>"+dx_lock_flag+"</PaySeqNo>");
		pXmlString.append("<TokenID>{TokenID}</TokenID>");
		pXmlString.append("<VerifyInfo>{VerifyInfo}</VerifyInfo>");
		pXmlString.append("</SellTicketParameter>");

		List<String> paras = new ArrayList<String>();
		paras.add(pXmlString.toString());

		try {
			NormalMethodCall method=new NormalMethodCall(NormalConstants.sellTicket,paras,true,true);
			// The values passed to reqToMap follow the XML elements in order, from CinemaId
			// through PaySeqNo, with the empty elements sent as "".
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no,plan_no,original_no,"",oldPrice,"MS","13345678901","0","false","false","","0",dx_lock_flag,"",dx_lock_flag);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				String vlid_code1 = (String) ret_map.get("OrderNo");
				String vlid_code2 = (String) ret_map.get("ValidCode");

				returnRes.setValue1(vlid_code1);
				returnRes.setValue2(vlid_code2);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("process_ticket:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Returns null without contacting the service.
	 */
	@Override
	public CinemaGoodsResult query_goods_by_cinema(String cinema_no) {
		return null;
	}

	/**
	 * Lists member-card levels through getCardType. Each "MemberTypes" item's "MemberType" list of
	 * one-field maps becomes one MCardLevelItem, and AllowRecharge is always set to "Y".
	 */
	@Override
	public MCardLevelResult query_levels(String c_id) {
		MCardLevelResult returnRes = new MCardLevelResult();

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);

		NormalMethodCall method=new NormalMethodCall("getCardType",paras,false,true);

		try {
			Map<String, Object> ret_map=req_mc.reqToMap(method, c_id);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> re_list = (List<Map<String, Object>>) ret_map.get("MemberTypes");
				List<MCardLevelItem> result = new ArrayList<MCardLevelItem>();

				for (Map<String, Object> level_item : re_list) {
					List<Map<String,Object>> type_list = (List<Map<String, Object>>) level_item.get("MemberType");
					MCardLevelItem mc_level = new MCardLevelItem();
					mc_level.setAllowRecharge("Y");
					for (Map<String, Object> type : type_list) {
						String mem_type = (String) type.get("MemberType");
						String mem_type_name = (String) type.get("MemberTypeName");

						if(null != mem_type){
							mc_level.setLevelId(mem_type);
							// After a level id is found in a map, the continue skips that map's
							// name, so a map carrying both keys only sets the id.
							continue;
						}
						if(null != mem_type_name){
							mc_level.setLevelName(mem_type_name);
						}
					}
					result.add(mc_level);
				}
				returnRes.setResult(result);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("query_levels:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Reads an order's state through getOrderStatus and returns OrderStatus, OrderNo and ValidCode
	 * as status, ticketFlag1 and ticketFlag2.
	 */
	@Override
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
		TicketFlagResult returnRes = new TicketFlagResult();

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add(inner_order_no);

		NormalMethodCall method=new NormalMethodCall(NormalConstants.getOrderStatus,paras,false,true);
		try {
			Map<String, Object> ret_map=req.reqToMap(method, c_id,inner_order_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				TicketFlag tf = new TicketFlag();
				String status = (String) ret_map.get("OrderStatus");
				String valid_code1 = (String) ret_map.get("OrderNo");
				String valid_code2 = (String) ret_map.get("ValidCode");
				tf.setStatus(status);
				tf.setTicketFlag1(valid_code1);
				tf.setTicketFlag2(valid_code2);
				returnRes.setResult(tf);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("query_ticket_code:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Sends the same getOrderStatus request as query_ticket_code with the same two values, so it
	 * returns the same result for the same inputs; lock_flag is not sent.
	 */
	@Override
	public TicketFlagResult query_ticket_code_by_mc(String c_id,
			String inner_order_no, String lock_flag) {
		TicketFlagResult returnRes = new TicketFlagResult();

		List<String> paras = new ArrayList<String>();
		paras.add(c_id);
		paras.add(inner_order_no);

		NormalMethodCall method=new NormalMethodCall(NormalConstants.getOrderStatus,paras,false,true);
		try {
			Map<String, Object> ret_map=req.reqToMap(method, c_id,inner_order_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code)){
				TicketFlag tf = new TicketFlag();
				String status = (String) ret_map.get("OrderStatus");
				String valid_code1 = (String) ret_map.get("OrderNo");
				String valid_code2 = (String) ret_map.get("ValidCode");
				tf.setStatus(status);
				tf.setTicketFlag1(valid_code1);
				tf.setTicketFlag2(valid_code2);
				returnRes.setResult(tf);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");
			}
		} catch (Exception e) {
			log.error("query_ticket_code:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Prepares the operation for use and must be called before any request method. A NormalAuthObj
	 * argument is used as-is, so its token fields are overwritten on the caller's own object. Any
	 * other model is copied into a new NormalAuthObj using its code, number and URL. Both request
	 * objects are rebuilt on every call.
	 */
	@Override
	public void setAuthModel(SscAuthModel auth_model) {
		if(auth_model instanceof NormalAuthObj){
			cmtsAuthObj = (NormalAuthObj)auth_model;
			cmtsAuthObj.setToken_id("YOUR_TOKEN_ID");
			cmtsAuthObj.setToken_value("YOUR_TOKEN_VALUE");
			req = new NormalRequest(cmtsAuthObj);
			req_mc = new NormalMcRequest(cmtsAuthObj);			
		}else{
			NormalAuthObj obj = new NormalAuthObj();
			obj.setToken_id("YOUR_TOKEN_ID");
			obj.setToken_value("YOUR_TOKEN_VALUE");
			obj.setAuthCode(auth_model.getAuthCode());
			obj.setAuthNum(auth_model.getAuthNum());
			obj.setAuthUrl(auth_model.getAuthUrl());
			cmtsAuthObj = obj;
			req = new NormalRequest(cmtsAuthObj);
			req_mc = new NormalMcRequest(cmtsAuthObj);
		}
	}

	/**
	 * Refunds an order through backTicket and, on success, returns a list holding one empty
	 * TicketRefund; the response's fields are not read. reqToMap receives only the cinema number
	 * and inner order number.
	 */
	@Override
	public TicketRefundResult ticket_refund(String cinema_no, String inner_order_no,
			String original_no, String ticket_flag1, String ticket_flag2, String seats,
			String lock_flag) {
		TicketRefundResult returnRes = new TicketRefundResult();

		List<String> paras = new ArrayList<String>();
		paras.add(cinema_no);
		paras.add(inner_order_no);
		paras.add(original_no);

		// A URL containing "cmts/ws/meteorhy" is rewritten to "cmts/ws/meteor" on the shared auth
		// object. The change persists for every later call, and the request objects were built
		// from that same object.
		if(cmtsAuthObj.getAuthUrl().indexOf("cmts/ws/meteorhy")!=-1){
			cmtsAuthObj.setAuthUrl(cmtsAuthObj.getAuthUrl().replace("cmts/ws/meteorhy", "cmts/ws/meteor"));
		}

		NormalMethodCall method=new NormalMethodCall(NormalConstants.backTicket,paras,false,true);

		try {
			Map<String, Object> ret_map=req.reqToMap(method, cinema_no,inner_order_no);
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code))
			{
				TicketRefund result = new TicketRefund();
				List<TicketRefund> list = new ArrayList<TicketRefund>();
				list.add(result);
				returnRes.setResult(list);
			}else{
				returnRes.setCode("1");
				returnRes.setMsg("error");				
			}
		} catch (Exception e) {
			log.error("ticket_refund:",e);
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}

	/**
	 * Returns null without contacting the service.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id,
			String inner_order_no, String plan_no, String ticket_flag1,
			String ticket_flag2) {
		return null;
	}

	/**
	 * Returns null without contacting the service.
	 */
	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1,
			String ticketFlag2) {
		return null;
	}
	
	/**
	 * Fetches print details through appPrintTicket, sending the cinema, order and ticket numbers
	 * surrounded by empty values. Unlike the other methods, it reports the outcome in ResultCode
	 * and ResultDesc. On a non-"0" code it passes the service's code and description through, and
	 * on an exception it sets "1" and "error".
	 */
	@Override
	public AppPrintTicketResult fetchPringInfo(String cinema_no,
			String order_no, String ticket_no) {
		AppPrintTicketResult appRes =new AppPrintTicketResult();
		List<String> paras = new ArrayList<String>();
		paras.add("");
		paras.add(cinema_no);
		paras.add(order_no);
		paras.add(ticket_no);
		paras.add("");
		paras.add("");
		paras.add("");
		NormalMethodCall method = new NormalMethodCall(NormalConstants.appPrintTicket, paras, false, true);
		try {
			Map<String, Object> ret_map = req.reqToMap(method, "", cinema_no, order_no, ticket_no, "", "", "");
			String re_code = (String)ret_map.get("ResultCode");
			if("0".equals(re_code))
			{
				appRes.setResultCode(re_code);
				appRes.setResultDesc((String)ret_map.get("ResultDesc"));
				appRes.setFeatureDate((String)ret_map.get("FeatureDate"));
				appRes.setFeatureTime((String)ret_map.get("FeatureTime"));
				appRes.setFilmName((String)ret_map.get("FilmName"));
				appRes.setHallName((String)ret_map.get("HallName"));
				appRes.setOrderDate((String)ret_map.get("OrderDate"));
				appRes.setOrderNo((String)ret_map.get("OrderNo"));
				appRes.setOrderStatus((String)ret_map.get("OrderStatus"));
				appRes.setOrderTime((String)ret_map.get("OrderTime"));
				appRes.setPlaceName((String)ret_map.get("PlaceName"));
				appRes.setPlaceNo((String)ret_map.get("PlaceNo"));
				appRes.setPrintType((String)ret_map.get("PrintType"));
				appRes.setResultDesc((String)ret_map.get("ResultDesc"));
				appRes.setTicketKindName((String)ret_map.get("TicketKindName"));
			    ArrayList<SeatPrintInfo> seatPrintInfos = new ArrayList<SeatPrintInfo>();
				List< Map<String,Object>>seats = (List<Map<String, Object>>) ret_map.get("SeatInfos");
				// Each SeatInfos entry holds its SeatInfo fields as one map per field; they are
				// merged into one flat map.
				for(Map<String,Object>seat:seats){
					// putAll in list order means a key repeated across a seat's field maps keeps
					// the last value.
					Map<String,Object> map = new LinkedHashMap<String,Object>();
					((List<Map<String, Object>>) seat.get("SeatInfo")).forEach(map::putAll);
					SeatPrintInfo seatPrintInfo = new SeatPrintInfo();
					seatPrintInfo.setCpnName((String)map.get("CpnName"));
					seatPrintInfo.setPayPrice((String)map.get("PayPrice"));
					seatPrintInfo.setSeatCol((String)map.get("SeatCol"));
					// The response's "PieceName" field fills the seat piece name.
					seatPrintInfo.setSeatPieceName((String)map.get("PieceName"));
					seatPrintInfo.setSeatRow((String)map.get("SeatRow"));
					seatPrintInfo.setStPrice((String)map.get("StPrice"));
					seatPrintInfo.setTicketNo((String)map.get("TicketNo"));
					seatPrintInfo.setTicketNo2((String)map.get("TicketNo2"));
					seatPrintInfos.add(seatPrintInfo);
				}
				appRes.setSeatInfos(seatPrintInfos);
			}else{
				appRes.setResultCode(re_code);
				appRes.setResultDesc((String)ret_map.get("ResultDesc"));				
			}
		} catch (Exception e) {
			appRes.setResultCode("1");
			appRes.setResultDesc("error");
			log.error("",e);
		}
		return appRes;
	}
	
	/**
	 * Manual entry point that configures the operation and calls batch_unlock once, then logs the
	 * boolean result as JSON. App code, key and URL come from the system properties
	 * ssc.normal.appCode, ssc.normal.appKey and ssc.normal.url, or from the defaults shown. Note
	 * that appCode fills setAuthNum and appKey fills setAuthCode.
	 */
	public static void main(String[] args) {

		NormalAuthObj auth_obj = new NormalAuthObj();
		auth_obj.setAuthNum(System.getProperty("ssc.normal.appCode", "YOUR_AUTH_NUM"));
		auth_obj.setAuthCode(System.getProperty("ssc.normal.appKey", "YOUR_AUTH_CODE"));
		auth_obj.setToken_id("YOUR_TOKEN_ID");
		auth_obj.setToken_value("YOUR_TOKEN_VALUE");
		auth_obj.setAuthUrl(System.getProperty("ssc.normal.url", "http://ticketapi.example:8702/ticketapi/services/ticketapi?wsdl"));
		NormalMtxSscOp s = new NormalMtxSscOp();
		s.setAuthModel(auth_obj);

		List<SeatBuy> seats = new ArrayList<SeatBuy>();
		SeatBuy s1= new SeatBuy();
		s1.setBuy_amount("6000");
		s1.setSeat_no("05010103");
		s1.setHandle_fee("1000");
		seats.add(s1);
		log.info(JackSonBeanMapper.toJson(s.batch_unlock("43110601", null, "933088936", null, "000000002")));
	}

}

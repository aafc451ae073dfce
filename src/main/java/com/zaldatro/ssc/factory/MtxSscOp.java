/*
 * Wraps a cinema ticketing service and its member-card service behind the SscOp interface. Each
 * method builds a positional parameter list, wraps it in a CmtsMethodCall, sends it through one of
 * two request clients, and maps the returned map into the result object the interface expects.
 * setAuthModel must run first, because it decides which client exists: ticket, seat, plan, sale,
 * refund and print calls use req, while card, discount and payment calls use req_mc. A ResultCode
 * of "0" means success; any other code or any caught exception becomes an error code and message
 * on the result instead of a thrown exception.
 */
package com.zaldatro.ssc.factory;

import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.cmts.CmtsAuthObj;
import com.zaldatro.ssc.cmts.CmtsConstants;
import com.zaldatro.ssc.cmts.CmtsMcRequest;
import com.zaldatro.ssc.cmts.CmtsMethodCall;
import com.zaldatro.ssc.cmts.CmtsRequest;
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

/**
 * Holds no per-request state besides the auth object and the two clients, so every call depends on
 * what the last setAuthModel call built.
 */
public class MtxSscOp extends AbstractSscOp implements SscOp {

	/**
	 * Credentials set by setAuthModel; ticket_refund rewrites its URL in place, so the change
	 * stays for every later call on this instance.
	 */
	private CmtsAuthObj cmtsAuthObj;
	/**
	 * Ticket-side client; it is only built when setAuthModel receives a CmtsAuthObj, and it is
	 * used by the lock, unlock, cinema, hall, plan, seat, sale, order-status, refund and print
	 * methods.
	 */
	private CmtsRequest req;
	/**
	 * Member-card client; it is only built when setAuthModel receives a model that is not a
	 * CmtsAuthObj, and it is used by the discount, login, card query, recharge, card payment and
	 * level methods.
	 */
	private CmtsMcRequest req_mc; 
	private static Logger log = LoggerFactory.getLogger(MtxSscOp.class);
	
	//锁定真实座位
	@Override
	public String batch_lock(String order_no, String original_no, String cinema_no, String plan_no,
			String last_update_time, List<SeatBuy> seats) {
		// Returns the service's OrderNo only when ResultCode is "0"; a non-zero code and an
		// exception both leave null, so null is the caller's only failure signal.
		String returnRes = null;
		// The same fixed mobile value goes into every lock, both in the XML and as the last
		// reqToMap argument.
		String mobile  = "13312341234";
		
		// The {AppCode}, {TokenID} and {VerifyInfo} tokens are written as literal brace text;
		// nothing in this method replaces them.
		StringBuilder pXmlString = new StringBuilder("<?xml version=\"1.0\"?>");
	     pXmlString.append("<RealCheckSeatStateParameter>"); 
	     pXmlString.append("<AppCode>{AppCode}</AppCode>");
	     pXmlString.append("<CinemaId>"+cinema_no+"</CinemaId>");
	     pXmlString.append("<FeatureAppNo>"+plan_no+"</FeatureAppNo>");
	     pXmlString.append("<SerialNum>"+original_no+"</SerialNum>");
	     pXmlString.append("<SeatInfos>");
	     // Adds one SeatInfo per SeatBuy in list order; an empty list gives an empty SeatInfos
	     // element and a seat-count argument of "0".
	     for(SeatBuy seat : seats){
	    	 pXmlString.append("<SeatInfo>");
		     pXmlString.append("<SeatNo>"+seat.getSeat_no()+"</SeatNo>" );
		     pXmlString.append("<TicketPrice>"+seat.getBuy_amount()+"</TicketPrice>");
		     pXmlString.append("<Handlingfee>"+seat.getHandle_fee()+"</Handlingfee>");
		     pXmlString.append("</SeatInfo>");
	     }
	     pXmlString.append("</SeatInfos>");
	     pXmlString.append("<PayType>0</PayType>");
	     pXmlString.append("<RecvMobilePhone>"+mobile+"</RecvMobilePhone>");
	     pXmlString.append("<TokenID>{TokenID}</TokenID>");
	     pXmlString.append("<VerifyInfo>{VerifyInfo}</VerifyInfo>");
	     pXmlString.append("</RealCheckSeatStateParameter>");
		//动态获取参数
		List<String> paras = new ArrayList<>();
		paras.add(pXmlString.toString());
		try {
			// Only the two XML-based calls, this one and sellTicket, pass true as the third
			// constructor argument; every other call in this class passes false.
			CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.liveRealCheckSeatState, paras, true, true);
			// Beside the XML, reqToMap receives cinema, plan, serial number, seat count as a
			// string (three seats give "3"), "0" and the mobile, matching the XML's values.
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no,plan_no,original_no,String.valueOf(seats.size()),"0",mobile);
			log.info("batch_lock_back:"+ret_map);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				returnRes = (String) ret_map.get("OrderNo");
			}
		} catch (Exception e) {
			log.error("batch_lock_error",e);
		}

		return returnRes;
	}

	@Override
	public boolean batch_unlock(String cinema_no, String plan_no, String lock_flag, List<String> o_seats,
			String original_no) {
		// Sends only cinema_no and original_no, so the unlock is addressed by the order's serial
		// number; true only on ResultCode "0", while an exception logs just its message and
		// returns false.
		boolean returnRes = false;
		//动态获取参数
		List<String> paras = new ArrayList<>();
		paras.add(cinema_no);
		paras.add(original_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.unLockOrderCenCin, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no,original_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				returnRes = true;
			}
		} catch (Exception e) {
			log.error("batch_unlock"+e.getMessage());
		}
		return returnRes;
	}
	
	@Override
	public MCGoodsPriceResult compute_mc_goods_price(String c_id, String card_no, String goods_no) {
		return null;
	}
	
	//计算特定会员券的价格
	@Override
	public MCTicketPriceResult compute_mc_ticket_price(String c_id, String card_no, String flag_key, McSscPriceFix fix) {
		// Asks the card service for a discounted price by cinema, flag_key, card and plan number;
		// mobile, feature date and feature time are sent as empty strings.
		MCTicketPriceResult returnRes = new MCTicketPriceResult();
		String mobile = "";
		String featureNo = fix.getPlan_no(); //场次号
		String featureDate =""; //放映日期
		String featrueTime = ""; //放映时间
		//动态获取参数
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(flag_key);
		paras.add(card_no);
		paras.add(mobile);
		paras.add(featureNo);
		paras.add(featureDate);
		paras.add(featrueTime);
		CmtsMethodCall method = new CmtsMethodCall("getDiscount", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, c_id,flag_key,card_no,mobile,featureNo,featureDate,featrueTime);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				String price = (String) ret_map.get("Price");
				// The returned Price goes through MoneyUtil.get_cent_from_yuan and then
				// Double.parseDouble; the floor is the fix's lowest price times its ticket count,
				// so a floor of 3000 lifts a returned 2800 to 3000.
				Double pp = Double.parseDouble(MoneyUtil.get_cent_from_yuan(price));
				//判断折扣价格是否低于规定价
				Double lpp = Double.parseDouble(MoneyUtil.multiple(fix.getLowest_price(), fix.getTicket_sum()));
				if(pp < lpp){
					pp = lpp;
				}
				// Double.toString adds a decimal part, so a price of 3000 is stored as "3000.0".
				price = pp.toString();
				//给mc
				MCTicketPrice result = new MCTicketPrice();
				result.setTotal_price(price);
				returnRes.setResult(result);
			}else{
				// A rejected request leaves the result object unset and only marks code "1".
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

	@Override
	public CouponValidateResult coupon_validate(String c_id, String card_no, String plan_no, Integer ticket_count,
			List<Coupon> coupons) {
		return null;
	}
	
	@Override
	public MCAuthResult doCardAuthRequest(McCheck mc_check) {
		// Logs in with place number, an empty partner id, card number, phone and password; success
		// sets auth to "1", and a rejection passes the service's ResultMsg through instead of the
		// generic "error".
		MCAuthResult returnRes = new MCAuthResult();
		String placeNo = mc_check.getC_id();
		String passWord = mc_check.getMc_pwd();
		String mobilePhone = mc_check.getMobile();
		String mcNum = mc_check.getMc_num();
		String partnerId = "";
		//动态获取参数
		List<String> paras = new ArrayList<>();
		paras.add(placeNo);
		paras.add(partnerId);
		paras.add(mcNum);
		paras.add(mobilePhone);
		paras.add(passWord);
		CmtsMethodCall method = new CmtsMethodCall("loginCard", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, placeNo,partnerId,mcNum,mobilePhone,passWord);
			String re_code = (String) ret_map.get("ResultCode");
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

	@Override
	public MCDResult doCardDetailRequest(String c_id, String card_no, String plan_id, Integer seq_no,
			McCheck check_obj) {
		// Queries the card by cinema and card number with an empty partner id, then copies the
		// response fields one by one into an MCDetail.
		MCDResult returnRes = new MCDResult();
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(""); //合作单位ID
		paras.add(card_no); //会员卡卡号
		CmtsMethodCall method = new CmtsMethodCall("queryCard", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, c_id,"",card_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				//信息整理
				String ci_no= (String)ret_map.get("PlaceNo"); //会员卡所在场所编号
				String user_name = (String)ret_map.get("MemberName"); //会员姓名
				String balance = (String)ret_map.get("AccBalance"); //会员卡账户余额
				String score = (String)ret_map.get("Score"); //会员卡积分
				String card_level = (String)ret_map.get("AccLevelName"); //会员卡级别
				String level_id = (String)ret_map.get("AccLevelCode"); //会员卡级别ID
				String period  = (String)ret_map.get("ExpirationTime"); //会员卡有效期
				String mobile = (String)ret_map.get("MobilePhone"); //会员卡手机号
				String accStatus = (String)ret_map.get("AccStatus"); //会员卡状态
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
				// CanRecharge is always "1" and CanBuyWithOnlinePay always "0", whatever the
				// response says.
				mcd.setCanRecharge("1");
				mcd.setCardStatus(accStatus);
				mcd.setCanBuyWithOnlinePay("0");
				// CanUse is "true" only for AccStatus "0"; any other status, including a missing
				// one, gives "false".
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

	@Override
	public MCRechargeResult doCardRechargeRequest(String c_id, String card, String money, String serial_num) {
		// serial_num is sent in the partner-id slot and mobile and password go empty; success only
		// flags rechargeSuccess and reads nothing else from the response.
		MCRechargeResult returnRes = new MCRechargeResult();
		String partnerId = serial_num;
		String mobile = "";
		String pwd = "";
		String trace_modo = "";
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(partnerId);
		paras.add(card);
		paras.add(mobile);
		paras.add(pwd);
		paras.add(money);
		paras.add(trace_modo);
		CmtsMethodCall method = new CmtsMethodCall("cardRecharge", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, c_id,partnerId,card,mobile,pwd,money);
			String re_code = (String) ret_map.get("ResultCode");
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

	@Override
	public SscAuthModel getAuthModel() {
		return null;
	}

	@Override
	public CinemaHallResult get_cinema_hall_list(String cinema_no) {
		CinemaHallResult returnRes = new CinemaHallResult();
		List<String> paras = new ArrayList<>();
		paras.add(cinema_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getHall, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> hall_list = (List<Map<String, Object>>) ret_map.get("Halls");
				List<CinemaHall> re_list = new ArrayList<>(); //返回集合
				// Each Halls entry holds a "Hall" list of single-key maps; the else-if chain takes
				// the first non-null of HallNo, HallName and HallType from each map, so a map
				// carrying two of these keys sets only the earlier one.
				for(Map<String,Object> hall_map : hall_list){
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) hall_map.get("Hall");
					CinemaHall hall = new CinemaHall();
					for(Map<String,Object> para : para_list){
						//取参数
						String hall_no = (String) para.get("HallNo");
						String hall_name = (String) para.get("HallName");
						String hall_type = (String) para.get("HallType");
						//封装
						if(null != hall_no){
							hall.setId(hall_no);
						}else if (null != hall_name) {
							hall.setName(hall_name);
						}else if(null != hall_type){
							hall.setType(hall_type);
						}
					}
					// A hall is added even when none of its maps matched, leaving all its fields
					// unset.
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

	//影院
	@Override
	public CinemaResult get_cinema_list() {
		CinemaResult returnRes = new CinemaResult();
		// This call takes no parameters, so the parameter list is null and reqToMap gets only the
		// method.
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getCinema, null, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> cinema_list = (List<Map<String, Object>>) ret_map.get("Cinemas");
				List<Cinema> re_list = new ArrayList<>();//返回集合
				for(Map<String,Object> cinema_map : cinema_list){
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) cinema_map.get("Cinema");
					Cinema ci = new Cinema();
					for(Map<String,Object> para : para_list){
						//取参数
						String c_no =(String) para.get("PlaceNo");
						String c_name = (String) para.get("PlaceName");
						String create_t = (String) para.get("CreateDate");
						//封装
						if(null != c_no){
							// PlaceNo fills both the cinema number and the cinema id.
							ci.setCinemaNumber(c_no);
							ci.setCinemaId(c_no);
						}else if(null != c_name){
							ci.setCinemaName(c_name);
						}else if(null != create_t){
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
			log.error("get_cinema_list:"+e.getMessage());
			returnRes.setCode("1");
			returnRes.setMsg("error");
		}
		return returnRes;
	}
	
	//场次
	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time) {
		// Collects plans across days by making one getCinemaPlan call per day and appending every
		// day's plans to one list.
		CinemaPlanResult returnRes = new CinemaPlanResult();
		List<CinemaPlan> re_list = new ArrayList<>(); //返回场次集合
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar stCal =Calendar.getInstance();
		// The bound is inclusive and compares full timestamps, so start 10:00 on day 1 and end
		// 09:00 on day 3 query days 1 and 2 only; a start after the end makes no call and returns
		// the result untouched.
		while(start_time.getTime() <= end_time.getTime()){
			stCal.setTime(start_time); //构建时间
			String start = sdf.format(start_time);
			List<String> paras = new ArrayList<>();
			paras.add(cinema); //cinema_no
			paras.add(start);  //time
			CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getCinemaPlan, paras, false, true);
			try {
				Map<String,Object> ret_map = req.reqToMap(method, cinema,start);
				String re_code = (String) ret_map.get("ResultCode");
				if("0".equals(re_code)){
					// An empty string under CinemaPlans means no plans for that day; it marks code
					// "1" but the loop goes on to the next day.
					if(!"".equals(ret_map.get("CinemaPlans"))){
						List<Map<String,Object>> plan_list = (List<Map<String, Object>>) ret_map.get("CinemaPlans");
						for(Map<String,Object> plan : plan_list){
							CinemaPlan cinema_plan = new CinemaPlan(); //场次对象
							List<Map<String,Object>> para_list = (List<Map<String, Object>>) plan.get("CinemaPlan");
							CinemaPlanMovie cp_movie = new CinemaPlanMovie(); //电影对象
							for(Map<String,Object> para : para_list){
								//取各个参数
								String plan_no = (String) para.get("FeatureAppNo"); //排期号
								String plan_date = (String) para.get("FeatureDate"); //放映日期 2012-10-10 
								String p_s_time = (String) para.get("FeatureTime"); //开始放映时间  13:25 
								String p_e_time = (String) para.get("TotalTime"); //结束放映时间  16:25 
								String hall_name = (String) para.get("HallName"); //厅名 1号厅 
								String hall_no = (String) para.get("HallNo"); //厅号 1
								String app_pric = (String) para.get("AppPric"); //单价 39
								String stand_pric = (String) para.get("StandPric"); //最高限价 40
								String protect_price = (String) para.get("ProtectPrice"); //最低限价 39
								String available_seats = (String) para.get("AvailableSeats"); //可售座位数 100 
								String hall_seats = (String) para.get("HallSeats"); //总座位数  120 
								String copy_type = (String) para.get("CopyType"); //拷贝类型  2D 
								String copy_lan = (String) para.get("CopyLanguage"); //拷贝语言  国语 
								String film_no = (String) para.get("FilmNo"); //影片编号  1111 
								String film_name = (String) para.get("FilmName"); //影片名称  abc 
								
								//映射返回参数
								if (null != plan_no) {
									cinema_plan.setId(plan_no);
								}else if(null != plan_date){
									cinema_plan.setBusinessDate(plan_date);
								}else if(null != p_s_time){
									// Times are built from the queried day rather than
									// FeatureDate: "2012-10-10" plus "13:25" gives "2012-10-10
									// 13:25:00", and TotalTime is joined the same way for the end
									// time.
									cinema_plan.setStartTime(start+" "+p_s_time+":00");									
								}else if(null != p_e_time){
									cinema_plan.setEndTime(start+" "+p_e_time+":00");
								}else if(null != hall_no){
									cinema_plan.setHallId(hall_no);
								}else if(null != hall_name){
									cinema_plan.setHallName(hall_name);
								}else if(null != app_pric){
									cinema_plan.setPrice(app_pric);
								}else if(null != stand_pric){
									cinema_plan.setMarketPrice(stand_pric);
								}else if(null != protect_price){
									cinema_plan.setLowestPrice(protect_price);
								}else if(null != available_seats){
									cinema_plan.setSeatAvailableNum(available_seats);
								}else if(null != hall_seats){
									cinema_plan.setSeatTotalNum(hall_seats);									
								}else if(null != film_no){
									cp_movie.setCineMovieNum(film_no);
								}else if(null != film_name){
									cp_movie.setMovieName(film_name);
								}else if(null != copy_type){
									cp_movie.setMovieDimensional(copy_type); 
								}else if(null != copy_lan){
									cp_movie.setMovieLanguage(copy_lan);
								}
							}
							// Each plan gets a one-element movie list built from the FilmNo,
							// FilmName, CopyType and CopyLanguage entries.
							List<CinemaPlanMovie> movie = new ArrayList<>();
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
				 log.error("get_cinema_plans:"+e.getMessage());
				 // A failed day marks code "2", and later days are still queried.
				 returnRes.setCode("2");
				 returnRes.setMsg("error");
			}
			// Advancing through Calendar rolls over month ends, so January 31 is followed by
			// February 1.
			stCal.add(Calendar.DAY_OF_MONTH, 1);//将指定字段日历增加指定事件的时间
			start_time = stCal.getTime();
		}
		// Any collected plan overrides earlier per-day failure codes with "0"/"success"; if
		// nothing was collected, the code set by the last failing day stays.
		if(null != re_list && 0 != re_list.size()){
			returnRes.setResult(re_list);
			returnRes.setCode("0");
			returnRes.setMsg("success");
		}
		
		return returnRes;
	}

	
	//座位列表
	@Override
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
		HallSeatResult returnRes = new HallSeatResult();
		List<String> paras = new ArrayList<>();
		paras.add(cinema_no);
		paras.add(hall_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getHallSite, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no,hall_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> seats_list = (List<Map<String, Object>>) ret_map.get("HallSites");
				//取坐标
				Integer minrow = 9999; //最小坐标
				Integer maxrow = 0; //最大坐标
				Integer mincol = 9999; //最小坐标
				Integer maxcol = 0; //最大坐标
				//过度表
				Map<String,HallSeat> dict = new LinkedHashMap<>();
				for(Map<String,Object> seat : seats_list){
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) seat.get("HallSite");
					HallSeat hall_seat = new HallSeat();
					// Every real seat starts as type "danren" with status "ok"; the response
					// carries no status to override them.
					hall_seat.setType("danren");
					hall_seat.setStatus("ok");
					for(Map<String,Object> para : para_list){
						String seat_no = (String) para.get("SeatNo"); //座位号
						String seat_row = (String) para.get("SeatRow"); //行
						String seat_col = (String) para.get("SeatCol"); //列
						String graph_row = (String) para.get("GraphRow"); //所在行
						String graph_col = (String) para.get("GraphCol"); //所在列
						
						//服务封装
						if (null != seat_no) {
							hall_seat.setCineSeatId(seat_no);
						}else if(null != seat_row){
							hall_seat.setRow(seat_row);
						}else if(null != seat_col){
							hall_seat.setColumn(seat_col);
						}else if(null != graph_row){
							hall_seat.setxCoord(Integer.valueOf(graph_row));
						}else if(null != graph_col){
							hall_seat.setyCoord(Integer.valueOf(graph_col));
						}					
					}
					
					//判断坐标
					Integer introw = hall_seat.getxCoord();
					Integer intcol = hall_seat.getyCoord();
					minrow = introw < minrow ? introw : minrow;
					maxrow = introw > maxrow ? introw : maxrow;
					mincol = intcol < mincol ? intcol : mincol;
					maxcol = intcol > maxcol ? intcol : maxcol;
					
					//存表
					dict.put(introw+"-"+intcol, hall_seat);
				}
				//遍历坐标
				List<HallSeat> re_list = new ArrayList<>();
				// Walks the bounding box row by row and fills every gap with a "road" entry, so
				// seats at (2,1) and (2,3) give seat, road keyed "2-2", seat.
				while(minrow <= maxrow){
					for(int i=mincol;i<=maxcol;i++){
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
							// A road entry's CineSeatId is its grid key, and its row and column
							// are "0".
							road.setCineSeatId(seatkey);
							re_list.add(road);
						}
					}
					// minrow serves as the row counter, so it no longer holds the minimum once the
					// walk finishes.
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

	//查询远程座位状态
	@Override
	public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no, String last_update_time,
			String sectionIds) {
		// Only cinema and plan numbers are sent; each PlanSiteState list is folded into one
		// PlanSeatState with the same first-non-null key chain used elsewhere.
		PlanSeatStateResult returnRes = new PlanSeatStateResult();
		List<String> paras = new ArrayList<>();
		paras.add(cinema_no);
		paras.add(plan_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getPlanSiteState, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no,plan_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> seats_list = (List<Map<String, Object>>) ret_map.get("PlanSiteStates");
				List<PlanSeatState> re_list = new ArrayList<>();
				for(Map<String,Object> seat : seats_list){
					List<Map<String,Object>> para_list = (List<Map<String, Object>>) seat.get("PlanSiteState");
					PlanSeatState plan_seat = new PlanSeatState();
					for(Map<String,Object> para : para_list){
						//取参数
						String seat_no = (String) para.get("SeatNo");
						String piece_no = (String) para.get("SeatPieceNo");
						String seat_row = (String) para.get("SeatRow");
						String seat_col = (String) para.get("SeatCol");
						String graph_row = (String) para.get("GraphRow");
						String graph_col = (String) para.get("GraphCol");
						String seat_state = (String) para.get("SeatState"); //0是可用  1是销售   2是预留   3是被点击     4是不可用
						
						//封装
						if(null != seat_no){
							plan_seat.setSeatNo(seat_no);
						}else if(null != piece_no){
							plan_seat.setSeatPieceNo(piece_no);
						}else if(null != seat_row){
							plan_seat.setSeatRow(seat_row);
						}else if(null != seat_col){
							plan_seat.setSeatCol(seat_col);
						}else if(null != graph_row){
							plan_seat.setGraphRow(graph_row);
						}else if(null != graph_col){
							plan_seat.setGraphCol(graph_col);
						}else if(null != seat_state){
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

	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String card_no, List<GoodsBuy> goods, String order_no) {
		return null;
	}
	
	@Override
	public MCGoodsPubResult pay_goods_by_mc(String c_id, String card_no, String pwd, String order_no,
			List<GoodsBuy> goods, String mobile, String trace_no) {
		return null;
	}

	//会员支付
	@Override
	public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id, String default_handle_fee,
			String lock_flag, List<SeatBuy> seats, String original_no, String update_time, McCheck check_obj) {
		// Pays for the seats from a member card, using req_mc's cardPay call.
		MCTicketPubResult returnRes = new MCTicketPubResult();
		String oldPrice = "";
		String handleFee = "0";
		// A null seats list or null check_obj throws here or at the password read, outside the
		// try, so it reaches the caller instead of becoming an error result.
		String ticketNum = Integer.toString(seats.size());
		// Joins each seat's buy amount, passed through MoneyUtil.get_yuan_from_cent, with "|" (two
		// seats give "a|b"), and sums the converted handle fees with MoneyUtil.add starting from
		// "0".
		for(SeatBuy sb : seats){
			String fee = sb.getHandle_fee(); //服务费
			if(!"".equals(oldPrice)){
				oldPrice += "|";
			}
			oldPrice += MoneyUtil.get_yuan_from_cent(sb.getBuy_amount()); //原始票价
			handleFee = MoneyUtil.add(handleFee, MoneyUtil.get_yuan_from_cent(fee));
		}
		String mobile = ""; //扣费时的手机号
		String pwd = check_obj.getMc_pwd();
		List<String> paras = new ArrayList<>();
		// The order is positional: cinema, serial number, card, empty mobile, password, a blank,
		// the price list, the fee total, a blank, plan id, a blank, ticket count, a blank.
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
		CmtsMethodCall method = new CmtsMethodCall("cardPay", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, c_id,original_no,card,mobile,pwd,"",oldPrice,handleFee,"",play_id,"",ticketNum);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				MCTicketPub result = new MCTicketPub();
				// DeductMoney is converted the same way as in compute_mc_ticket_price, so the pay
				// price ends up as text such as "2800.0".
				String price = (String) ret_map.get("DeductMoney");
				Double pp = Double.parseDouble(MoneyUtil.get_cent_from_yuan(price));
				price = pp.toString();
				result.setPay_price(price);
				returnRes.setTicket_flag(result);
			}else{
				// A rejected payment gives "21002" and an exception gives "200100", so a caller
				// can tell the two apart.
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

	//真实订座
	@Override
	public RemoteTicketResult process_ticket(String cinema_no, String plan_no, String inner_order_no,
			String original_no, String dx_lock_flag, List<SeatPub> seat_nos, String last_update_time, String coupons,String payYuan) {
		// Sells the locked seats with a SellTicketParameter XML document; the Balance value is the
		// "|"-joined list of each SeatPub's pay amount passed through
		// MoneyUtil.get_yuan_from_cent.
		RemoteTicketResult returnRes = new RemoteTicketResult();
		StringBuilder pXmlString = new StringBuilder("<?xml version=\"1.0\"?>");
		String oldPrice = "";
		for(SeatPub sb : seat_nos){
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
	     pXmlString.append("<Balance>"+oldPrice+"</Balance>"); //各张票价格
	     pXmlString.append("<PayType>0</PayType>");
	     // A fixed phone value is written here and passed again to reqToMap.
	     pXmlString.append("<RecvMobilePhone>13345678901</RecvMobilePhone>");
	     pXmlString.append("<SendType></SendType>");
	     pXmlString.append("<PayResult>0</PayResult>");
	     pXmlString.append("<IsCmtsPay>false</IsCmtsPay>");
	     pXmlString.append("<IsCmtsSendCode>false</IsCmtsSendCode>");
	     pXmlString.append("<PayMobile></PayMobile>");
	     pXmlString.append("<BookSign>0</BookSign>");
	     // dx_lock_flag fills both Payed and PaySeqNo.
	     pXmlString.append("<Payed>"+dx_lock_flag+"</Payed>");
	     pXmlString.append("<SendModeID></SendModeID>");
	     pXmlString.append("<PaySeqNo>"+dx_lock_flag+"</PaySeqNo>");  //流水号
	     pXmlString.append("<TokenID>{TokenID}</TokenID>");
	     pXmlString.append("<VerifyInfo>{VerifyInfo}</VerifyInfo>");
	     pXmlString.append("</SellTicketParameter>");
		//动态获取参数
		List<String> paras = new ArrayList<>();
		paras.add(pXmlString.toString());
		try {
			CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.sellTicket, paras, true, true);
			Map<String,Object> ret_map = req.reqToMap(method, cinema_no,plan_no,original_no,"",oldPrice,"0","13345678901","0","false","false","","0",dx_lock_flag,"",dx_lock_flag);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				// OrderNo goes to value1 and ValidCode to value2; query_ticket_code reads the same
				// two keys into its ticket flags.
				String vlid_code1 = (String) ret_map.get("OrderNo"); //取票号
				String vlid_code2 = (String) ret_map.get("ValidCode");//取票密码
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
	
	
	@Override
	public CinemaGoodsResult query_goods_by_cinema(String cinema_no) {
		return null;
	}

	@Override
	public MCardLevelResult query_levels(String c_id) {
		// Lists card levels: each MemberTypes entry holds a "MemberType" list of single-key maps
		// that are folded into one level item.
		MCardLevelResult returnRes  = new MCardLevelResult();
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		CmtsMethodCall method = new CmtsMethodCall("getCardType", paras, false, true);
		try {
			Map<String,Object> ret_map = req_mc.reqToMap(method, c_id);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				List<Map<String,Object>> re_list = (List<Map<String, Object>>) ret_map.get("MemberTypes");
				List<MCardLevelItem> result = new ArrayList<>();
				for(Map<String,Object> type_map : re_list){
					List<Map<String,Object>> type_list = (List<Map<String, Object>>) type_map.get("MemberType");
					MCardLevelItem mc_level = new MCardLevelItem();
					// Every level is marked as allowing recharge before its maps are read; the
					// response does not change this.
					mc_level.setAllowRecharge("Y");
					for(Map<String,Object> type : type_list){
						//值
						String mem_type = (String) type.get("MemberType"); //会员卡级别编号
						String mem_type_name = (String) type.get("MemberTypeName"); //会员卡级别名称
						
						//封装
						if(null != mem_type){
							mc_level.setLevelId(mem_type);
						}else if(null != mem_type_name){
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

	@Override
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
		// Reads order status and the two pickup values (OrderNo and ValidCode) for one order via
		// the ticket-side getOrderStatus call.
		TicketFlagResult returnRes = new TicketFlagResult();
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(inner_order_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getOrderStatus, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, c_id,inner_order_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				TicketFlag tf = new TicketFlag();
				String status = (String) ret_map.get("OrderStatus");
				String valid_code1 = (String)  ret_map.get("OrderNo");
				String valid_code2 = (String)  ret_map.get("ValidCode");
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
	 * 和上面的方法基本一致，可以合并
	 */
	@Override
	public TicketFlagResult query_ticket_code_by_mc(String c_id, String inner_order_no, String lock_flag) {
		// Uses the ticket client req, not req_mc, so it only works after setAuthModel has been
		// given a CmtsAuthObj.
		TicketFlagResult returnRes = new TicketFlagResult();
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(inner_order_no);
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getOrderStatus, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, c_id,inner_order_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				TicketFlag tf = new TicketFlag();
				String status = (String) ret_map.get("OrderStatus");
				String valid_code1 = (String)  ret_map.get("OrderNo");
				String valid_code2 = (String)  ret_map.get("ValidCode");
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

	@Override
	public void setAuthModel(SscAuthModel auth_model) {
		// A CmtsAuthObj is kept as given and only req is built; any other model is copied field by
		// field (code, number, URL) into a new CmtsAuthObj and only req_mc is built.
		if (auth_model instanceof CmtsAuthObj) {
			this.cmtsAuthObj = (CmtsAuthObj) auth_model;
			req = new CmtsRequest(this.cmtsAuthObj);
		}else {
			CmtsAuthObj obj = new CmtsAuthObj();
			obj.setAuthCode(auth_model.getAuthCode());
			obj.setAuthNum(auth_model.getAuthNum());
			obj.setAuthUrl(auth_model.getAuthUrl());
			this.cmtsAuthObj = obj;
			// Each call builds just one client and leaves the other as it was, null on a fresh
			// instance; methods of the missing side then fail inside their try and return an error
			// result.
			this.req_mc = new CmtsMcRequest(this.cmtsAuthObj);
		}
		
	}

	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String original_no, String ticket_flag1,
			String ticket_flag2, String seats, String lock_flag) {
		// Refunds an order through the ticket-side backTicket call; only c_id and inner_order_no
		// are passed to reqToMap.
		TicketRefundResult returnRes = new TicketRefundResult();
		List<String> paras = new ArrayList<>();
		paras.add(c_id);
		paras.add(inner_order_no);
		paras.add(original_no);
		// The replaced URL no longer contains "cmts/ws/meteorhy", so the rewrite happens once and
		// persists; a null cmtsAuthObj throws here, outside the try.
		if(cmtsAuthObj.getAuthUrl().indexOf("cmts/ws/meteorhy")!=-1){
			cmtsAuthObj.setAuthUrl(cmtsAuthObj.getAuthUrl().replace("cmts/ws/meteorhy", "cmts/ws/meteor"));
		}
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.backTicket, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, c_id,inner_order_no);
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				// Success returns a one-element list holding an empty TicketRefund; nothing is
				// read from the response.
				TicketRefund result = new TicketRefund();
				List<TicketRefund> list = new ArrayList<>();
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

	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String original_no, String seats,
			String lock_flag) {
		return null;
	}

	//App出票
	@Override
	public AppPrintTicketResult fetchPringInfo(String c_id, String order_no, String ticket_no) {
		AppPrintTicketResult appRes = new AppPrintTicketResult();
		List<String> paras = new ArrayList<>();
		// Parameters go in this order: blank, cinema, order number, pickup number, then three
		// blanks; reqToMap gets the same seven values.
		paras.add("");
		paras.add(c_id);
		paras.add(order_no); //订单号
		paras.add(ticket_no); //取票号
		paras.add("");
		paras.add("");
		paras.add("");
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.appPrintTicket, paras, false, true);
		try {
			Map<String,Object> ret_map = req.reqToMap(method, "",c_id,order_no,ticket_no,"","","");
			String re_code = (String) ret_map.get("ResultCode");
			if("0".equals(re_code)){
				// This result reports through ResultCode and ResultDesc fields rather than setCode
				// and setMsg, and on success the code is the service's "0".
				appRes.setResultCode(re_code);
				appRes.setResultDesc((String) ret_map.get("ResultDesc"));
				appRes.setFeatureDate((String) ret_map.get("FeatureDate"));
				appRes.setFeatureTime((String) ret_map.get("FeatureTime"));
				appRes.setFilmName((String) ret_map.get("FilmName"));
				appRes.setHallName((String) ret_map.get("HallName"));
				appRes.setOrderDate((String) ret_map.get("OrderDate"));
				appRes.setOrderNo((String) ret_map.get("OrderNo"));
				appRes.setOrderStatus((String) ret_map.get("OrderStatus"));
				appRes.setOrderTime((String) ret_map.get("OrderTime"));
				appRes.setPlaceName((String) ret_map.get("PlaceName"));
				appRes.setPlaceNo((String) ret_map.get("PlaceNo"));
				appRes.setPrintType((String) ret_map.get("PrintType"));
				appRes.setResultDesc((String) ret_map.get("ResultDesc"));
				appRes.setTicketKindName((String) ret_map.get("TicketKindName"));
				ArrayList<SeatPrintInfo> seatPrintInfos = new ArrayList<SeatPrintInfo>();
				List<Map<String,Object>> seats = (List<Map<String, Object>>) ret_map.get("SeatInfos");
				for(Map<String,Object> seat : seats){
					Map<String,Object> map = new LinkedHashMap<>();
					((List<Map<String, Object>>) seat.get("SeatInfo")).forEach(map::putAll);
					SeatPrintInfo seatPrintInfo = new SeatPrintInfo();
					seatPrintInfo.setCpnName((String) map.get("CpnName"));
					seatPrintInfo.setPayPrice((String) map.get("PayPrice"));
					seatPrintInfo.setSeatCol((String) map.get("SeatCol"));
					seatPrintInfo.setSeatPieceName((String) map.get("PieceName"));
					seatPrintInfo.setSeatRow((String) map.get("SeatRow"));
					seatPrintInfo.setStPrice((String) map.get("StPrice"));
					seatPrintInfo.setTicketNo((String) map.get("TicketNo"));
					seatPrintInfo.setTicketNo2((String) map.get("TicketNo2"));
					seatPrintInfos.add(seatPrintInfo);
				}
				appRes.setSeatInfos(seatPrintInfos);
			}else{
				// A non-zero code and its ResultDesc are passed through unchanged, with no seat
				// data.
				appRes.setResultCode(re_code);
				appRes.setResultDesc((String) ret_map.get("ResultDesc"));
			}
		} catch (Exception e) {
			// An exception gives code "1" with "error" and is logged with an empty message.
			appRes.setResultCode("1");
			appRes.setResultDesc("error");
			log.error("",e);
		}
		return appRes;
	}

	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
		return null;
	}
	
	
}

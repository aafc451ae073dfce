/*
 * Turns each remote cinema and membership operation into a typed call: a method builds a string of
 * URL-encoded parameters, sends it through the signing doRequest(inter, params), and maps the JSON
 * reply onto M1905Response with the matching data type using the shared mapper. An empty reply
 * from a failed request makes readValue throw, so parse errors are logged and most methods return
 * null; unlock and ticket sale fall back to a looser parse instead. Seat lock and ticket sale both
 * pass the caller's order number through transfer_order_no, so the same input yields the same
 * pOrderID for both.
 */
package com.zaldatro.ssc.m1905;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privelio.core.utils.data.DateUtil;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.factory.SeatPub;
import com.zaldatro.ssc.m1905.response.M1905Response;
import com.zaldatro.ssc.m1905.response.cinema.M1905CardHierarchy;
import com.zaldatro.ssc.m1905.response.cinema.M1905CardInfo;
import com.zaldatro.ssc.m1905.response.cinema.M1905CinemaData;
import com.zaldatro.ssc.m1905.response.cinema.M1905McPrice;
import com.zaldatro.ssc.m1905.response.cinema.M1905MovieData;
import com.zaldatro.ssc.m1905.response.cinema.M1905PlanData;
import com.zaldatro.ssc.m1905.response.cinema.M1905PlanSeatData;
import com.zaldatro.ssc.m1905.response.cinema.M1905ScreenData;
import com.zaldatro.ssc.m1905.response.cinema.M1905SeatData;
import com.zaldatro.ssc.m1905.response.cinema.M1905SeatLockData;
import com.zaldatro.ssc.m1905.response.cinema.M1905TicketData;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class M1905Request extends AbstractM1905Request implements M1905Constants {
	private static Logger log = LoggerFactory.getLogger(M1905Request.class);

	public M1905Request() {
	}

	public M1905Request(SscAuthModel auth_model) {
		// Copies the auth number, code and URL into the base fields that every request reads.
		super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl());
	}

	/**
	 * Shared by all instances and by main; each call supplies its own TypeReference for the
	 * generic response type.
	 */
	public static final ObjectMapper mapper = new ObjectMapper();

	// 获取影院列表
	public M1905Response<List<M1905CinemaData>> doInitCinemaRequest() {
		// With null params, the base class sends only pAppCode and the signature.
		String json = doRequest(GetCinema, null);
		M1905Response<List<M1905CinemaData>> retObj = null;
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<List<M1905CinemaData>>>() {
			});
		} catch (Exception e) {
			log.error("", e);
		}
		return retObj;
	}

	// 获取指定影院的影厅列表
	public M1905Response<List<M1905ScreenData>> doInitCinemaHallsRequest(String cinema_no) {
		// 组装参数
		String json = doRequest(GetScreen, "pCinemaID=" + encode(cinema_no));
		// 转换JSON串为封装的Response对象
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<List<M1905ScreenData>>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	// 获取指定影厅的座位信息
	public M1905Response<List<M1905SeatData>> doInitCinemaHallSeatsRequest(String cinema_no, String screen_no) {
		// 组装参数
		String json = doRequest(GetScreenSeat, "pCinemaID=" + encode(cinema_no) + "&pScreenID=" + encode(screen_no));
		// 转换JSON串为封装的Response对象
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<List<M1905SeatData>>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	// 获取所有放映计划
	public M1905Response<List<M1905PlanData>> doInitCinemaPlansRequest(String cinema_no) {
		// 组装参数
		String json = doRequest(GetCinemaAllSession, "pCinemaID=" + encode(cinema_no));
		// 转换JSON串为封装的Response对象
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<List<M1905PlanData>>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	// 获取指定日期的放映计划
	public M1905Response<List<M1905PlanData>> doInitCinemaPlansRequest(String cinema_no, Date date) {
		// 组装参数
		String json = doRequest(GetCinemaAllSession, "pCinemaID=" + encode(cinema_no) + "&pSessionDate=" + encode(DateUtil.format_yyyyMMdd(date)));
		// Uses the same interface as the all-plans call, narrowed by pSessionDate in yyyyMMdd form
		// from DateUtil; the raw reply is logged before parsing.
		log.info(json);
		// 转换JSON串为封装的Response对象
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<List<M1905PlanData>>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	// 获取放映场次的座位状态
	public M1905Response<List<M1905PlanSeatData>> doPlaySeatStatusRequest(String plan_no) {
		// 组装参数
		String local_params = "pSessionID=" + encode(plan_no);
		String json = doRequest(GetSessionSeat, local_params);
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<List<M1905PlanSeatData>>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	/**
	 * 放映计划锁座
	 * 
	 * @param out_trade_no
	 * @param plan_no
	 * @param seats
	 * @return
	 */
	public M1905Response<M1905SeatLockData> doSeatLockRequest(String out_trade_no, String plan_no, List<SeatBuy> seats) {
		// At least one seat is required, because with an empty list the substring(0, length - 1)
		// calls below throw. All three lists follow seat order, so the i-th seat, price and fee
		// line up.
		StringBuffer seat_nos = new StringBuffer();
		StringBuffer seat_prices = new StringBuffer();
		StringBuffer seat_fee = new StringBuffer();
		for (SeatBuy sb : seats) {
			seat_nos.append(sb.getSeat_no() + ",");
			// Amounts on SeatBuy are in cents and are sent as yuan through MoneyUtil.
			seat_prices.append(MoneyUtil.get_yuan_from_cent(sb.getBuy_amount()) + ",");
			seat_fee.append(MoneyUtil.get_yuan_from_cent(sb.getHandle_fee()) + ",");
		}
		StringBuffer buffer = new StringBuffer();
		String new_out_trade_no = transfer_order_no(out_trade_no);
		log.info("m1905 order transfer: old=" + out_trade_no + ", and new_order=" + new_out_trade_no);
		buffer.append("pOrderID=" + encode(new_out_trade_no) + "&");
		buffer.append("pSessionID=" + encode(plan_no) + "&");
		// Removes the trailing comma and encodes the whole list, so commas go out as %2C and _sig
		// decodes them back before hashing; e.g. "1_1," then "1_2," become "1_1,1_2".
		buffer.append("pSeatNo=" + encode(seat_nos.substring(0, seat_nos.length() - 1)) + "&");
		buffer.append("pTicketPrice=" + encode(seat_prices.substring(0, seat_prices.length() - 1)) + "&");
		buffer.append("pFee=" + encode(seat_fee.substring(0, seat_fee.length() - 1)));
		String local_params = buffer.toString();
		String json = doRequest(LockSeatCustom, local_params);
		log.info(json);
		try {
			return mapper.readValue(json,
					new TypeReference<M1905Response<M1905SeatLockData>>() {
					});
		} catch (Exception e) {
			log.error("", e);
			return null;
		}
	}

	/**
	 * 影厅座位解锁
	 * 
	 * @param plat_lock_key
	 * @return
	 */
	public M1905Response<String> doSeatUnlockRequest(String plat_lock_key) {
		// 组装参数
		String local_params = "pOrderID=" + encode(plat_lock_key);
		// The key goes out as pOrderID unchanged, without passing through transfer_order_no.
		String json = doRequest(UnLockSeat, local_params);

		M1905Response<String> retObj = null;
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<String>>() {
			});
		} catch (Exception e) {
			log.error("", e);
			// When the typed parse fails, the reply is mapped onto the raw M1905Response class
			// through JackSonBeanMapper instead.
			retObj = JackSonBeanMapper.fromJson(json, M1905Response.class);
		}
		return retObj;

	}

	/**
	 * Parses a sample error-shaped reply whose data is an empty array, using a wildcard type, and
	 * logs the result; the same wildcard parse is the fallback in doSeatLockBuyRequest.
	 */
	public static void main(String[] argc) {
		String json = "{\"time\":1488293063,\"errno\":\"900003\",\"error\":\"\",\"data\":[]}";
		try {
			M1905Response<?> retObj = mapper.readValue(json, new TypeReference<M1905Response<?>>() {
			});
			log.info(retObj + "");
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 电影票售票
	 * 
	 * @param out_trade_no
	 * @param seats
	 * @param check_obj
	 * @return
	 */
	public M1905Response<M1905TicketData> doSeatLockBuyRequest(String out_trade_no, List<SeatPub> seats, McCheck check_obj) {
		StringBuffer seat_nos = new StringBuffer();
		StringBuffer seat_prices = new StringBuffer();
		StringBuffer seat_fee = new StringBuffer();
		for (SeatPub sb : seats) {
			seat_nos.append(sb.getSeat_id() + ",");
			// Unlike the lock request, pay amount and fee are appended exactly as SeatPub returns
			// them, with no cents-to-yuan conversion.
			seat_prices.append(sb.getPay_amount()+ ",");
			seat_fee.append(sb.getHandle_fee() + ",");
			log.info("-------------"+sb.getPay_amount());
		}
		log.info("-------------"+seat_prices);

		// transfer_order_no is deterministic, so a sale for the same out_trade_no sends the same
		// pOrderID as its lock.
		String new_out_trade_no = transfer_order_no(out_trade_no);
		log.info("m1905 order transfer: old=" + out_trade_no + ", and new_order=" + new_out_trade_no);
		StringBuffer buffer = new StringBuffer();
		buffer.append("pOrderID=" + encode(new_out_trade_no) + "&");
		// Same trailing-comma trim as in the lock request, so an empty seat list throws here too.
		buffer.append("pSeatNo=" + encode(seat_nos.substring(0, seat_nos.length() - 1)) + "&");
		buffer.append("pTicketPrice=" + encode(seat_prices.substring(0, seat_prices.length() - 1)) + "&");
		buffer.append("pFee=" + encode(seat_fee.substring(0, seat_fee.length() - 1)));

		// Card fields are added only when a card number is present; doRequest masks the pCardPwd
		// value in its log line.
		if (check_obj != null && check_obj.getMc_num() != null) {
			buffer.append("&pCardNo=" + encode(check_obj.getMc_num()));
			buffer.append("&pCardPwd=" + encode(check_obj.getMc_pwd()));
		}

		String local_params = buffer.toString();
		String json = doRequest(SellTicketCustom_v2, local_params);
		log.info(json);
		M1905Response<M1905TicketData> retObj = null;
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<M1905TicketData>>() {
			});
			return retObj;
		} catch (Exception e) {
			// The typed parse fails when data does not fit M1905TicketData, for example an empty
			// array on error; this path keeps errno, error and time and sets data to null.
			try {
				M1905Response<?> retObj_tmp = mapper.readValue(json, new TypeReference<M1905Response<?>>() {
				});
				M1905Response<M1905TicketData> retObj_bk = new M1905Response<>();
				retObj_bk.setData(null);
				retObj_bk.setErrno(retObj_tmp.getErrno());
				retObj_bk.setError(retObj_tmp.getError());
				retObj_bk.setTime(retObj_tmp.getTime());

				return retObj_bk;
			} catch (Exception e2) {
				// Reached only if the wildcard parse also fails, after which null is returned.
				log.error("", e);
			}
			return null;
		}
	}

	// 在售影片列表
	public M1905Response<List<M1905MovieData>> doOnlineMovies() {
		// Like the cinema list, this sends nothing beyond pAppCode and the signature.
		String json = doRequest(GetFeatureFilm, null);
		M1905Response<List<M1905MovieData>> retObj = null;
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<List<M1905MovieData>>>() {
			});
		} catch (Exception e) {
			log.error("", e);
		}
		return retObj;
	}

	/**
	 * 会员信息查询
	 * 
	 * @param c_id
	 * @param card
	 * @param password
	 * @param mobile
	 * @return
	 */
	public M1905Response<M1905CardInfo> doCardAuthRequest(String c_id, String card, String password, String mobile) {
		StringBuffer param = new StringBuffer();
		// encode turns a null argument into the text "null", so all four fields are always sent.
		param.append("pCinemaID=" + encode(c_id) + "&");
		param.append("pCardNo=" + encode(card) + "&");
		param.append("pCardPwd=" + encode(password) + "&");
		param.append("pMobile=" + encode(mobile));

		M1905Response<M1905CardInfo> retObj = null;
		String json = doRequest(MemberInfo, param.toString());
		log.info(json);
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<M1905CardInfo>>() {
			});
			return retObj;
		} catch (Exception e) {
			log.error("", e);
		}
		return retObj;
	}

	/**
	 * 影院会员等级信息列表
	 * 
	 * @param c_id
	 * @return
	 */
	public M1905Response<List<M1905CardHierarchy>> doCinemaCardLevels(String c_id) {
		// 拼接参数
		String local_params = "pCinemaID=" + encode(c_id);

		M1905Response<List<M1905CardHierarchy>> retObj = null;
		String json = doRequest(MemberTypeList, local_params);
		log.info(json);
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<List<M1905CardHierarchy>>>() {
			});
			return retObj;
		} catch (Exception e) {
			log.error("", e);
		}
		return retObj;
	}

	/**
	 * 影院会员刷卡售价
	 * 
	 * @param c_id
	 * @param card
	 * @param lock_flag
	 * @param fix
	 * @return
	 */
	public M1905Response<M1905McPrice> doSeatPriceRequest(String c_id, String card, String lock_flag, McSscPriceFix fix) {
		// fix must be non-null because its password and plan number are read here; doRequest masks
		// the card password when logging.
		String params = "pCinemaID=" + encode(c_id) + "&pCardNo=" + encode(card) + "&pCardPwd=" + encode(fix.getPwd()) + "&pSessionID=" + encode(fix.getPlan_no());
		String json = doRequest(MemberPrice, params);
		M1905Response<M1905McPrice> retObj = null;
		log.info(json);
		try {
			retObj = mapper.readValue(json, new TypeReference<M1905Response<M1905McPrice>>() {
			});
			return retObj;
		} catch (Exception e) {
			log.error("", e);
		}
		return retObj;
	}

	/**
	 * 1905订单号规则：去掉"cnt"前缀，最长20位
	 * 
	 * @param order_no
	 * @return
	 */
	private static String encode(Object value) {
		try {
			// URLEncoder writes spaces as "+" and escapes reserved characters; String.valueOf
			// turns null into "null".
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this checked exception is not expected to
			// occur.
			throw new IllegalStateException(e);
		}
	}

	private static String transfer_order_no(String order_no) {
		String new_order_no = order_no;
		// Strips a leading "cnt" and then keeps at most the first 20 characters; e.g. "cnt"
		// followed by 22 digits gives the first 20 of those digits, while "ab12" comes back
		// unchanged.
		if (order_no.startsWith("cnt"))
			new_order_no = order_no.substring(3);
		if (new_order_no.length() > 20) {
			new_order_no = new_order_no.substring(0, 20);
		}
		return new_order_no;
	}
}

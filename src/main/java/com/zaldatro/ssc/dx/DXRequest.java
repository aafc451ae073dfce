/*
 * Builds query strings for a settlement channel's remote API and turns the JSON replies into typed
 * response objects. Each operation joins its arguments into a "key=value&..." string without URL
 * encoding and hands it, with an endpoint constant from DXConstants, to the inherited doRequest.
 * The reply is then returned as raw JSON, or mapped through JackSonBeanMapper, the inherited
 * convertJsonToObject, or the shared static ObjectMapper. The partner id, auth code and server
 * address live in inherited fields that the constructors or the accessors at the end fill in. main
 * runs a sequence of sample calls against live servers.
 */
package com.zaldatro.ssc.dx;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privelio.core.ssc.TcSsConstants;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.dx.json.cinema.DXCinema;
import com.zaldatro.ssc.dx.json.cinema.RETDXCinemaListResponse;
import com.zaldatro.ssc.dx.json.goods.RETDXGoodsResponse;
import com.zaldatro.ssc.dx.json.goods.RETDXGoodsTicketsResponse;
import com.zaldatro.ssc.dx.json.halls.RETDXCinemaHallsResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCRefundResponse;
import com.zaldatro.ssc.dx.json.order.RETDXPlanSeatResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockResponse;
import com.zaldatro.ssc.dx.json.order.RETDXTicketRefundResponse;
import com.zaldatro.ssc.dx.json.plans.RETDXCinemaPlanResponse;
import com.zaldatro.ssc.dx.json.seats.RETDXCinemaHallSeatResponse;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfo;
import com.zaldatro.ssc.dx.json.ticket.DxTicketPrint;
import com.zaldatro.ssc.dx.json.ticket.RETDXTicketFlagResponse;
import com.zaldatro.ssc.dx.response.DXUniResponse;
import com.zaldatro.ssc.dx.response.data.CheckCouponResData;
import com.zaldatro.ssc.factory.SscFactory;
import com.zaldatro.ssc.factory.SscOp;
import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 顶新结算通道业务
 *
 */
public class DXRequest extends AbstractDXRequest implements DXConstants {
	/**
	 * Shared by all instances; only the plan parse and the coupon check write to it, and only when
	 * parsing fails.
	 */
	private static Logger log = LoggerFactory.getLogger(DXRequest.class);
	/**
	 * Formats plan bounds as a date with no time, so a start of 2015-10-07 14:30 is sent as
	 * start=2015-10-07. Each request object holds its own formatter.
	 */
	private SimpleDateFormat _sdf_yyyyMMdd_ = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Leaves the credential and server fields unset, so they must be assigned directly or through
	 * the setters, as main does.
	 */
	public DXRequest(){
		
	}
	public DXRequest(String authNum,String authCode,String authUrl){
		super(authNum,authCode,authUrl);
	}
	public DXRequest(String params){
		super(params);
	}
	public DXRequest(String authNum,String authCode,String authUrl,String params){
		super(authNum,authCode,authUrl,params);
	}
	/**
	 * Only the auth number, code and URL are taken from the model; its other settings, such as the
	 * channel type, are not passed on.
	 */
	public DXRequest(SscAuthModel auth_model){
		super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl());
	}
	public DXRequest(SscAuthModel auth_model,String params){
		super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl(),params);
	}
	
	public RETDXCinemaListResponse doInitCinemaRequest(){
		// Null params means the endpoint is called with no query string.
		String json = this.doRequest(_DX_PARTNER_CINEMAS_, null);
		return JackSonBeanMapper.fromJson(json, RETDXCinemaListResponse.class);
	}
	public RETDXCinemaHallsResponse doInitCinemaHallsRequest(String c_id){
		// The cinema id is appended as given, with no encoding.
		String params = "cid="+c_id;
		String json = this.doRequest(_DX_CINEMA_HALLS_, params);
		return JackSonBeanMapper.fromJson(json, RETDXCinemaHallsResponse.class);
	}
	/**
	 * <p>案例:https://api.open.yinghezhong.com/cinema/hall-seats?cid=42011401&hall_id=6</p>
	 */
	public RETDXCinemaHallSeatResponse doInitCinemaHallSeatsRequest(String c_id, String hall_id){
		String params = "cid="+c_id+"&hall_id="+hall_id;
		String json = this.doRequest(_DX_CINEMA_HALL_SEATS, params);
		return convertJsonToObject(json,RETDXCinemaHallSeatResponse.class);
	}
	public RETDXCinemaPlanResponse doInitCinemaPlansRequest(String c_id, Date start_time, Date end_time){
		// The cinema id is always sent; the date range is optional.
		StringBuffer local_params = new StringBuffer();
		local_params.append("cid="+c_id);
		//start=2015-10-07&end=2015-10-10
		if(start_time != null){
			// Both bounds are sent only when start_time is non-null, so a null start drops the
			// whole range. For example, start 2015-10-07 and end 2015-10-10 give
			// cid=X&start=2015-10-07&end=2015-10-10.
			local_params.append("&start="+_sdf_yyyyMMdd_.format(start_time)+"&end="+_sdf_yyyyMMdd_.format(end_time));
		}		
		String json = this.doRequest(_DX_CINEMA_PLAYS_, local_params.toString());
		try{
			return JackSonBeanMapper.fromJson(json, RETDXCinemaPlanResponse.class);
		}catch(Exception e){
			// On a parse failure the raw JSON is logged and null is returned, so callers must
			// handle null.
			log.error(json,e);
		}
		return null;		
	}
	public RETDXSeatLockResponse doSeatLockRequest(String c_id, String plan_no, String last_update_time,
			String seats) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("cid="+c_id+"&");
		buffer.append("play_id="+plan_no+"&");
		// The play's last update time is passed through unchanged, in the same form the
		// seat-status query uses.
		buffer.append("play_update_time="+last_update_time+"&");
		// Seat ids go into a single seat_id value exactly as the caller formatted them.
		buffer.append("seat_id="+seats);
		String local_params = buffer.toString();
		String json =  this.doRequest(_DX_SEAT_LOCK_, local_params);		
		return JackSonBeanMapper.fromJson(json, RETDXSeatLockResponse.class);
	}
/*
 * {"res":{"meta":{"message":"success","code":0},"data":[]}}
 */
	public RETDXTicketFlagResponse doTicketFlagRequest(String c_id, String inner_order_no) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("cid="+c_id+"&");
		// The caller's internal order number is sent as the partner_buy_ticket_id used at
		// purchase.
		buffer.append("partner_buy_ticket_id="+inner_order_no);
		String local_params = buffer.toString();
		String json =  this.doRequest(_DX_TICKET_FLAG_, local_params);		
		return JackSonBeanMapper.fromJson(json, RETDXTicketFlagResponse.class);
	}	
	/**
	 * <p>描述:查看场次的影院可用座位查询</p>
	 * <p>案例:https://api.open.yinghezhong.com/play/seat-status?cid=20003308&play_id=35803&play_update_time=2016-01-10%2012:00:00</p>
	 * @param c_id
	 * @param plan_no
	 * @param last_update_time
	 * @return
	 */
	public RETDXPlanSeatResponse doPlaySeatStatusRequest(String c_id, String plan_no,String last_update_time){
		String local_params = "cid="+c_id+"&play_id="+plan_no+"&play_update_time="+last_update_time;
		String json =  this.doRequest(_DX_PLAY_SEAT_STATUS_, local_params);		
		return JackSonBeanMapper.fromJson(json, RETDXPlanSeatResponse.class);
	}
	
	public RETDXTicketRefundResponse doTicketRefund(String c_id,String inner_out_order,String ticket_flag1,String ticket_flag2,String seats) {
		String local_params = "cid="+c_id+"&partner_refund_ticket_id="+inner_out_order;
		// The seats parameter is sent only when non-null, which lets the caller refund a whole
		// order or a subset of seats.
		if(seats != null){
			local_params += "&seats="+seats;
		}
		// Both ticket flags are always appended, so a null flag is sent as the literal text
		// "null".
		local_params += "&ticket_flag1="+ticket_flag1+"&ticket_flag2="+ticket_flag2;
		
		String json =  this.doRequest(_DX_TICKET_REFUND_, local_params);		
		return JackSonBeanMapper.fromJson(json, RETDXTicketRefundResponse.class);
	}	
	/**
	 * This three-argument overload calls the goods refund endpoint and refers to the purchase and
	 * refund by partner ids instead of ticket flags.
	 */
	public RETDXMCRefundResponse doTicketRefund(String c_id,String partner_buy_ticket_id,String partner_refund_ticket_id) {
		String local_params = "cid="+c_id+"&partner_buy_ticket_id="+partner_buy_ticket_id+
				"&partner_refund_ticket_id="+partner_refund_ticket_id;
		String json =  this.doRequest(_DX_TICKET_GOODS_REFUND_, local_params);		
		return convertJsonToObject(json, RETDXMCRefundResponse.class);
	}	
	/**
	 * 描述:获取影院的出售物品列表
	 * 案例:https://api.open.yinghezhong.com/cinema/goods?cid=20003308
	 * @param c_id
	 * @return
	 */
	public RETDXGoodsResponse doCinemaGoods(String c_id) {
		String local_params = "cid="+c_id;
		String json =  this.doRequest(_DX_CINEMA_GOODS_, local_params);		
		return JackSonBeanMapper.fromJson(json, RETDXGoodsResponse.class);
	}
	public RETDXGoodsTicketsResponse doGoodsPub(String c_id, String partner_buy_ticket_id, List<GoodsBuy> goods,String cash) {
		String local_params = "cid="+c_id+"&partner_buy_ticket_id="+partner_buy_ticket_id;
		// The goods list is serialized to JSON and placed in the query as is; cash is appended as
		// given.
		local_params += "&goods="+JackSonBeanMapper.listToJson(goods)+"&cash="+cash;
		String json =  this.doRequest(_DX_ORDER_BUY_GOODS_, local_params);	
		return JackSonBeanMapper.fromJson(json, RETDXGoodsTicketsResponse.class);
	}	
	/**
	 * <p>描述:对影院使用的券进行验证</p>
	 * <p>案例:https://api.open.yinghezhong.com/seat/check-coupon?cid=20003308&play_id=35853&price=60&seat_num=1&coupons=121sds1212,12331asd112</p>
	 * @param c_id
	 * @param play_id
	 * @param single_ticket_settle_price
	 * @param seat_num
	 * @param coupons
	 * @return
	 */
	public DXUniResponse<CheckCouponResData> doCheckCoupons(String c_id,String play_id,String single_ticket_settle_price,Integer seat_num, List<Coupon> coupons){
		// The price is the settle price of a single ticket, and seat_num gives the count it
		// applies to.
		String params = "cid="+c_id+"&play_id="+play_id+"&price="+single_ticket_settle_price+"&seat_num="+seat_num;
		StringBuffer buffer = new StringBuffer();
		if(coupons != null && !coupons.isEmpty()){
			for(Coupon c:coupons){
				// Each code is followed by a comma; for codes "a" and "b" the buffer holds "a,b,",
				// and the substring below trims it to "a,b".
				buffer.append(c.getCoupon_code()+",");
			}		
			params +="&coupons="+buffer.substring(0, buffer.length()-1);
			String json =  this.doRequest(_DX_CHECK_COUPON_, params);	
			DXUniResponse<CheckCouponResData> retObj = null;
			try{
				// A TypeReference keeps the generic parameter so data is mapped to
				// CheckCouponResData rather than a plain map. A parse failure is logged and null
				// is returned.
				retObj = mapper.readValue(json, 
									new TypeReference<DXUniResponse<CheckCouponResData>>(){});
			}catch(Exception e){
				log.error("",e);
			}
			return retObj;
		}else{
			// A null or empty coupon list throws without making any request.
			throw new RuntimeException();
		}
	}
	public DxTicketInfo fetchPringInfo(String c_id, String tcode, String vcode) {
		
		// fetchPringInfo, ticketPrint and fetchOrderInfo send identical parameters, with tcode and
		// vcode as the two ticket flags; they differ only in endpoint and result type.
		String local_params="cid="+c_id+"&ticket_flag1="+tcode+"&ticket_flag2="+vcode;
		
		String json =  this.doRequest(_DX_TICKET_INFO_, local_params);	
		return JackSonBeanMapper.fromJson(json, DxTicketInfo.class);
	}
	
	public DxTicketPrint ticketPrint(String c_id, String tcode, String vcode) {
		
		String local_params="cid="+c_id+"&ticket_flag1="+tcode+"&ticket_flag2="+vcode;
		
		String json =  this.doRequest(_DX_TICKET_PRINT_, local_params);	
		return JackSonBeanMapper.fromJson(json, DxTicketPrint.class);
	}	
	
	public String fetchOrderInfo(String c_id, String tcode, String vcode) {
		
		String local_params="cid="+c_id+"&ticket_flag1="+tcode+"&ticket_flag2="+vcode;
		
		// Returns the reply JSON unparsed.
		return this.doRequest(_DX_ORDER_INFO_, local_params);
	}
	
	/**
	 * Static and shared across instances; in this class only doCheckCoupons uses it.
	 */
	public static final ObjectMapper mapper = new ObjectMapper();
	
	//https://api.open.yinghezhong.com/cinema/config?cid=20003308	
	public String doCinemaConfigRequest(){
		// The cinema config is requested with no query string.
		return this.doRequest(_DX_CINEMA_CONFIG_, null);
	}
	/**
	 * @param params cid=4201140&play_id=1&id=1234&seat_code=9&coupon=aa,bb
	 * @return
	 */
	public String doSeatLockBuyRequest(String params){
		// The caller supplies the complete query string, which is forwarded unchanged; this also
		// holds for the two methods below.
		return this.doRequest(_DX_SEAT_LOCK_BUY_, params);
	}
	/**
	 * @param params cid=20003308&play_id=61776
	 * @return
	 */
	public String doPlayInfoRequest(String params){
		return this.doRequest(_DX_PLAY_INFO_, params);
	}
	/**
	 * @param params cid=4201140&lockid=49751
	 * @return
	 */
	public String doSeatUnlockRequest(String params){
		return this.doRequest(_DX_SEAT_UNLOCK_, params);
	}
	
	
	/****** Get and Set Method ******/	
	@Override
	public String get_DX_PID_() {
		return _DX_PID_;
	}

	@Override
	public void set_DX_PID_(String _DX_PID_) {
		this._DX_PID_ = _DX_PID_;
	}


	@Override
	public String get_DX_AUTHCODE_() {
		return _DX_AUTHCODE_;
	}

	@Override
	public void set_DX_AUTHCODE_(String _DX_AUTHCODE_) {
		this._DX_AUTHCODE_ = _DX_AUTHCODE_;
	}


	@Override
	public String get_DX_SERVER_() {
		return _DX_SERVER_;
	}

	@Override
	public void set_DX_SERVER_(String _DX_SERVER_) {
		this._DX_SERVER_ = _DX_SERVER_;
	}

	/**
	 * Sets the credential fields directly, lists the cinemas and prints the one matching a given
	 * cinema number, then requests plans, halls and print info for one cinema. It then builds an
	 * SscOp through SscFactory from an auth model typed for this channel, uses it for a cinema
	 * list and print info, and finally prints raw order info.
	 */
	public static void main(String[] args) {
		DXRequest req = new DXRequest();
		req._DX_PID_ = "<DX_PID>";
		req._DX_AUTHCODE_ = "<DX_AUTH_CODE>";
		req._DX_SERVER_ = "http://api.open.yinghezhong.com";
		RETDXCinemaListResponse res =  req.doInitCinemaRequest();
		System.out.println(res);
		for(DXCinema x:res.getRes().getData()){
			if(x.getCinemaNumber().equals("42011401")){
				System.out.println(x);
			}
		}
		Calendar c = Calendar.getInstance();
		Date start_time = c.getTime();
		// The end bound is one calendar day after the start, so a start of Oct 7 gives an end of
		// Oct 8.
		c.add(Calendar.DAY_OF_MONTH, 1);
		Date end_time = c.getTime();
		Object result =req.doInitCinemaPlansRequest("20003308", start_time, end_time);
		System.out.println(result);
		
		result = req.doInitCinemaHallsRequest("20003308");
		System.out.println(result);
		
		req.fetchPringInfo("20003308", "097022", "647361");

		SscAuthModel auth_model = new SscAuthModel();
		auth_model.setAuthCode("<PLATFORM_AUTH_CODE>");
		auth_model.setAuthNum("<PLATFORM_AUTH_NUM>");
		auth_model.setAuthUrl("http://api.platform.yinghezhong.com");
		auth_model.setTsType(TcSsConstants._tc_ss_dx_);
		
		SscOp sscop = SscFactory.generateSscOp(auth_model);
		
		sscop.get_cinema_list();
		AppPrintTicketResult result_1 = sscop.fetchPringInfo("7783", "275436", "298733");
		
		System.out.println(result_1);
		
		String ret_result_1= req.fetchOrderInfo("20003308", "097022", "647361");
		System.out.println(ret_result_1);
	}
	
}

/*
 * Adapts the SscOp operations to a remote cinema service reached through DXRequest for plain calls
 * and DXMCRequest for member-card calls, and turns each remote response into the program's own
 * result models. Each public method builds a fresh request from getAuthModel() and sends one or
 * more calls. Failure goes into code/msg, with the remote error code and message copied to
 * rmCode/rmMsg where available; success fills the result payload. Callers pass and receive cents
 * while the remote side works in yuan, so MoneyUtil converts at each edge. The lock flag returned
 * by batch_lock is the flag that process_ticket, pay_ticket_by_mc and batch_unlock take as their
 * lock argument.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.utils.security.MD5Utils;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.constants.SscConstants;
import com.zaldatro.ssc.dx.DXMCRequest;
import com.zaldatro.ssc.dx.DXRequest;
import com.zaldatro.ssc.dx.json.cinema.DXCinema;
import com.zaldatro.ssc.dx.json.cinema.RETDXCinemaListResponse;
import com.zaldatro.ssc.dx.json.goods.DXGoodsCate;
import com.zaldatro.ssc.dx.json.goods.DXGoodsItem;
import com.zaldatro.ssc.dx.json.goods.DXGoodsPackage;
import com.zaldatro.ssc.dx.json.goods.DXMCGoodsDiscount;
import com.zaldatro.ssc.dx.json.goods.RETDXGoodsResponse;
import com.zaldatro.ssc.dx.json.goods.RETDXGoodsTicketsResponse;
import com.zaldatro.ssc.dx.json.goods.RETDXMCGoodsDiscountResponse;
import com.zaldatro.ssc.dx.json.halls.DXCinemaHall;
import com.zaldatro.ssc.dx.json.halls.RETDXCinemaHallsResponse;
import com.zaldatro.ssc.dx.json.mc.MCDetailPriceItem;
import com.zaldatro.ssc.dx.json.mc.MCDetailResult;
import com.zaldatro.ssc.dx.json.mc.MCLevelItem;
import com.zaldatro.ssc.dx.json.mc.MCRefundGoodsItem;
import com.zaldatro.ssc.dx.json.mc.MCRefundTicketItem;
import com.zaldatro.ssc.dx.json.mc.RETDXMCAuthResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCDetailResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCRechargeResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCRefundResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCLevelResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCSeatLockBuyResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCSeatPriceResultResponse;
import com.zaldatro.ssc.dx.json.order.DXPlanSeat;
import com.zaldatro.ssc.dx.json.order.DXSeatLockBuySellInfo;
import com.zaldatro.ssc.dx.json.order.DXTicketRefund;
import com.zaldatro.ssc.dx.json.order.RETDXPlanSeatResponse;
import com.zaldatro.ssc.dx.json.order.RETDXPlayInfoResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockBuyResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatUnLockResponse;
import com.zaldatro.ssc.dx.json.order.RETDXTicketRefundResponse;
import com.zaldatro.ssc.dx.json.plans.DXCinemaPlan;
import com.zaldatro.ssc.dx.json.plans.DXMovie;
import com.zaldatro.ssc.dx.json.plans.RETDXCinemaPlanResponse;
import com.zaldatro.ssc.dx.json.seats.DXCinemaHallSeat;
import com.zaldatro.ssc.dx.json.seats.RETDXCinemaHallSeatResponse;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfo;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfoData;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfoMovieInfo;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfoRes;
import com.zaldatro.ssc.dx.json.ticket.DxTicketInfoTicketInfo;
import com.zaldatro.ssc.dx.json.ticket.DxTicketPrint;
import com.zaldatro.ssc.dx.json.ticket.DxTicketPrintRes;
import com.zaldatro.ssc.dx.json.ticket.RETDXTicketFlagResponse;
import com.zaldatro.ssc.dx.response.DXUniResponse;
import com.zaldatro.ssc.dx.response.data.CheckCouponEcode;
import com.zaldatro.ssc.dx.response.data.CheckCouponResData;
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
import com.zaldatro.ssc.model.GoodsCat;
import com.zaldatro.ssc.model.GoodsItem;
import com.zaldatro.ssc.model.GoodsPackage;
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.HallSeatResult;
import com.zaldatro.ssc.model.MCAuth;
import com.zaldatro.ssc.model.MCAuthResult;
import com.zaldatro.ssc.model.MCDResult;
import com.zaldatro.ssc.model.MCDetail;
import com.zaldatro.ssc.model.MCGoodsPrice;
import com.zaldatro.ssc.model.MCGoodsPriceItem;
import com.zaldatro.ssc.model.MCGoodsPriceResult;
import com.zaldatro.ssc.model.MCGoodsPub;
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
import com.zaldatro.ssc.model.TicketFlag;
import com.zaldatro.ssc.model.TicketFlagResult;
import com.zaldatro.ssc.model.TicketGoodsRefund;
import com.zaldatro.ssc.model.TicketRefund;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 提供对于鼎新服务的 操作方法
 */
public class DxSscOp extends AbstractSscOp implements SscOp{

	/**
	 * Shared by every method of the class; it is the only state the class itself holds, so the
	 * instance carries nothing between calls.
	 */
	private static Logger log = LoggerFactory.getLogger(DxSscOp.class);

	/**
	 * Fetches the plans of one cinema between start_time and end_time and copies each remote plan,
	 * with its nested movie list, field by field into CinemaPlan objects.
	 */
	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time) {
		CinemaPlanResult result = new CinemaPlanResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXCinemaPlanResponse retObj = request.doInitCinemaPlansRequest(cinema, start_time, end_time);
		// Only status "0" counts as failure here, so any other status, including a missing-value
		// string other than "0", is treated as success; a null status would throw
		// NullPointerException from equals.
		if(retObj.getRes().getStatus().equals("0")){
			log.error("dx system get cinema plans error:========cinema:::"+cinema+", and result:::"+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return result;
		} else{
			// A null or empty plan list is not an error: the result then carries an empty list
			// rather than null.
			List<DXCinemaPlan> plans = retObj.getRes().getData();
			List<CinemaPlan> cinema_plans = new ArrayList<CinemaPlan>();
			if(plans != null && !plans.isEmpty()){
				for(DXCinemaPlan dx_plan : plans){
					CinemaPlan cpd = new CinemaPlan();
					cpd.setAllowBook(dx_plan.getAllowBook());
					cpd.setBusinessDate(dx_plan.getBusinessDate());
					cpd.setCinePlayId(dx_plan.getCinePlayId());
					cpd.setCineUpdateTime(dx_plan.getCineUpdateTime());
					cpd.setEndTime(dx_plan.getEndTime());
					cpd.setHallId(dx_plan.getHallId());
					cpd.setHallName(dx_plan.getHallName());
					cpd.setId(dx_plan.getId());
					cpd.setLowestPrice(dx_plan.getLowestPrice());
					cpd.setMarketPrice(dx_plan.getMarketPrice());
					cpd.setPartnerPrice(dx_plan.getPartnerPrice());
					cpd.setPrice(dx_plan.getPrice());
					cpd.setPriceActivitySnapshootId(dx_plan.getPriceActivitySnapshootId());
					cpd.setPriceStrategySnapshootId(dx_plan.getPriceStrategySnapshootId());
					cpd.setPriceType(dx_plan.getPriceType());
					cpd.setSeatAvailableNum(dx_plan.getSeatAvailableNum());
					cpd.setSeatTotalNum(dx_plan.getSeatTotalNum());
					cpd.setStartTime(dx_plan.getStartTime());
					List<DXMovie> dx_plan_movies = dx_plan.getMovieInfo();
					List<CinemaPlanMovie> cpd_movie = new ArrayList<CinemaPlanMovie>();
					if(dx_plan_movies != null && !dx_plan_movies.isEmpty()){
						for(DXMovie dm : dx_plan_movies){
							CinemaPlanMovie md = new CinemaPlanMovie();
							// String concatenation turns the remote movie id into text; a null id
							// becomes the literal "null", not a null field.
							md.setCineMovieId(dm.getCineMovieId()+"");
							md.setCineMovieNum(dm.getCineMovieNum());
							md.setJoinEndTime(dm.getJoinEndTime());
							md.setJoinStartTime(dm.getJoinStartTime());
							md.setMovieDimensional(dm.getMovieDimensional());
							md.setMovieFormat(dm.getMovieFormat());
							md.setMovieLanguage(dm.getMovieLanguage());
							md.setMovieName(dm.getMovieName());
							md.setMovieSize(dm.getMovieSize());
							md.setMovieSubtitle(dm.getMovieSubtitle());
							cpd_movie.add(md);
						}
					}
					// Always set, even when the plan had no movies, so consumers see an empty list
					// instead of null.
					cpd.setMovieInfo(cpd_movie);
					cinema_plans.add(cpd);
				}
			}
			result.setResult(cinema_plans);
		}

		return result;
	}

	/**
	 * Sells already-locked seats in one remote call: builds a form-style parameter string from the
	 * seats, the lock flag, the plan update time and any accepted coupons, then parses the JSON
	 * reply. On success the ticket flags and the seat/sell ids are returned; on failure code "10"
	 * is set with the remote message.
	 */
	@Override
	public RemoteTicketResult process_ticket(String cinema_no,
			String plan_no, String inner_order_no, String original_no,String dx_lock_flag,List<SeatPub> seat_nos
			,String last_update_time,String coupons,String payYuan) {
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXSeatLockBuyResponse retObj = null;
		RemoteTicketResult ret_result = new RemoteTicketResult();
		StringBuffer sb = new StringBuffer();
		// seat_nos must be non-empty: with no seats sb stays empty and the later sb.substring(0,
		// -1) throws StringIndexOutOfBoundsException.
		for(SeatPub sp : seat_nos){
			String seat_no = sp.getSeat_id();
			String handle_fee = MoneyUtil.get_yuan_from_cent(sp.getHandle_fee());
			String pay_amount = MoneyUtil.get_yuan_from_cent(sp.getPay_amount());
			String service_fee = MoneyUtil.get_yuan_from_cent(sp.getService_fee());
			if(service_fee == null){
				service_fee = "0";
			}
			// The price sent for each seat is what the buyer paid plus the service fee, while
			// real_pay_price is the paid amount alone. For example a pay amount of 3500 cents and
			// a service fee of 200 cents give a price of 37 yuan and a real pay price of 35 yuan,
			// in whatever decimal form MoneyUtil produces.
			String price = MoneyUtil.add(pay_amount, service_fee); 
			String real_pay_price = pay_amount;
			// Each seat becomes seat-handle-price-realpay-service followed by a comma; the
			// trailing comma of the last seat is cut off when the string is added to the request.
			sb.append(seat_no+"-"+handle_fee+"-"+price+"-"+real_pay_price+"-"+service_fee+",");
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("cid="+cinema_no+"&");
		buffer.append("play_id="+plan_no+"&");
		buffer.append("seat="+sb.substring(0, sb.length()-1)+"&");
		buffer.append("lock_flag="+dx_lock_flag +"&");
		// The plan update time travels with the lock flag so the remote side can match the request
		// to the plan version the seats were locked against.
		buffer.append("play_update_time="+last_update_time+"&");


		// Any exception while parsing coupons, for example an entry without a "-" making
		// couponAttrArr[1] throw, skips the whole coupon block, because the coupons and cash
		// parameters are appended only after the loop inside the same try.
		try {
			StringBuffer vcps = new StringBuffer();
			if(coupons != null && !"".equals(coupons)){
				String[] couponArr = coupons.split(",");
				// Each entry is expected as code-outerType; only codes whose type is the literal
				// "10010" are kept, joined by commas, and all other entries are silently left out.
				for(String couponObj : couponArr){//code-outerType,
					String[] couponAttrArr = couponObj.split("-");
					String code = couponAttrArr[0];
					String outerType = couponAttrArr[1];
					if("10010".equals(outerType)){
						if(vcps.length() != 0)
							vcps.append(",");
						vcps.append(code);
					}
				}
			}
			// Cash is sent only together with coupons, so a sale with no accepted coupon carries
			// neither parameter.
			if(vcps.length() != 0){
				buffer.append("coupons="+vcps.toString()+"&");
				buffer.append("cash="+payYuan+"&");
			}
		} catch (Exception e) {
		}
		// Appended last and without a trailing "&", so every earlier parameter must end with "&"
		// for the string to stay well formed.
		buffer.append("partner_buy_ticket_id="+inner_order_no);

		String resStr = request.doSeatLockBuyRequest(buffer.toString());
		retObj = JackSonBeanMapper.fromJson(resStr,RETDXSeatLockBuyResponse.class);
		// As in get_cinema_plans, only status "0" means failure; anything else is read as success
		// and the data object is dereferenced.
		if(retObj.getRes().getStatus().equals("0")){//下单失败，返回错误信息
			log.error("dx out ticket error, plan_no="+plan_no+","+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			ret_result.setCode("10");
			ret_result.setMsg("座位出票失败："+retObj.getRes().getErrorMessage());
		} else{
			ret_result.setCode("0");
			ret_result.setValue1(retObj.getRes().getData().getTicketFlag1());
			ret_result.setValue2(retObj.getRes().getData().getTicketFlag2());
			// Ticket numbers are stored as a flat list of pairs: for each sold seat its seat id is
			// followed by its sell id, so a two-seat sale gives four entries [seat1, sell1, seat2,
			// sell2].
			ret_result.setTicket_nos(new ArrayList<String>());
			for(DXSeatLockBuySellInfo resseat : retObj.getRes().getData().getSellInfo()){
				ret_result.getTicket_nos().add(resseat.getSeatId());
				ret_result.getTicket_nos().add(resseat.getSellId());
			}
		}
		return ret_result;

	}

	/**
	 * Locks the given seats on a plan and returns the remote lock flag, or null when the lock
	 * fails; callers detect failure by the null. out_trade_no and original_no are not sent.
	 */
	@Override
	public String batch_lock(String out_trade_no, String original_no, String cinema_no,
			String plan_no, String last_update_time,List<SeatBuy> seats) {
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXSeatLockResponse retObj = null;
		StringBuffer buffer = new StringBuffer();
		// Seat numbers are joined with commas and the last comma is removed; an empty seat list
		// makes substring(0, -1) throw.
		for(SeatBuy sb:seats){
			buffer.append(sb.getSeat_no()+",");
		}
		retObj = request.doSeatLockRequest(cinema_no, plan_no, last_update_time, buffer.substring(0,buffer.length()-1));
		String dx_lock_flag = null;
		if(retObj.getRes().getStatus().equals("0")){
			log.error("鼎新锁定座位失败："+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			// On remote error "500529" the method also fetches the plan's current info and, when
			// the plan's update time differs from the one used to lock, writes an info log; the
			// method still returns null in that case.
			if(retObj.getRes().getErrorCode().equals("500529")){
				StringBuffer param = new StringBuffer();
				param.append("cid="+cinema_no+"&");
				param.append("play_id="+plan_no);
				RETDXPlayInfoResponse play_info = JackSonBeanMapper.fromJson(request.doPlayInfoRequest(param.toString()),RETDXPlayInfoResponse.class);
				// Unlike the lock call, this play-info reply is read with "1" as the success
				// status.
				if(play_info.getRes().getStatus().equals("1")){
					for(DXCinemaPlan plan:play_info.getRes().getData()){
						if(plan.getCinePlayId().equals(plan_no)){
							if(!plan.getCineUpdateTime().equals(last_update_time)){
								try {
									log.info("鼎鑫锁定座位失败后，开始更新排期：plan_no="+plan_no);
								} catch (Exception e) {
									log.error("鼎鑫锁定座位失败后，300505错误后调用更新排期接口出现异常：",e);
								}
							}
						}
					}
				}
			}
		} else{
			// Only reached when the status is not "0"; the flag is what batch_unlock and the sale
			// methods later expect.
			dx_lock_flag = retObj.getRes().getData().getLockFlag();
		}
		return dx_lock_flag;
	}

	/**
	 * Releases seats held under dx_lock_flag and reports success as a boolean; original_no is not
	 * sent. seat_nos must be non-empty for the same substring reason as batch_lock.
	 */
	@Override
	public boolean batch_unlock(String cinema_no, String plan_no,
			String dx_lock_flag, List<String> seat_nos,String original_no) {
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXSeatUnLockResponse retObj = null;
		StringBuffer buffer = new StringBuffer();
		for(String hs : seat_nos){
			buffer.append(hs+",");
		}
		String seat_ids = buffer.substring(0, buffer.length()-1);
		// Parameters are concatenated without URL encoding, so seat ids and the lock flag are sent
		// exactly as given.
		String param = "cid="+cinema_no+"&play_id="+plan_no+"&seat_id="+seat_ids+"&lock_flag="+dx_lock_flag;
		retObj = JackSonBeanMapper.fromJson(request.doSeatUnlockRequest(param),RETDXSeatUnLockResponse.class);
		// Returns false only for status "0"; any other status counts as a successful unlock.
		if(retObj.getRes().getStatus().equals("0")){
			log.error("鼎新解锁订单座位失败：锁定标志lock_flag＝"+dx_lock_flag+"，"+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return false;
		}
		return true;
	}

	/**
	 * Reads the live seat map of a plan and maps each remote seat to a PlanSeatState; sectionIds
	 * is not sent to the remote side.
	 */
	@Override
	public PlanSeatStateResult get_remote_seats_status(String cinema_no,String plan_no, String last_update_time,String sectionIds) {
		PlanSeatStateResult result = new PlanSeatStateResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXPlanSeatResponse retObj = null;
		retObj = request.doPlaySeatStatusRequest(cinema_no, plan_no, last_update_time);
		if(retObj.getRes().getStatus().equals("0")){
			// Error "300505" triggers a play-info lookup and an info log when the plan's update
			// time differs from last_update_time; after that the method still falls through to the
			// common error result below.
			if(retObj.getRes().getErrorCode().equals("300505")){
				StringBuffer param = new StringBuffer();
				param.append("cid="+cinema_no+"&");
				param.append("play_id="+plan_no);
				RETDXPlayInfoResponse play_info = JackSonBeanMapper.fromJson(request.doPlayInfoRequest(param.toString()),RETDXPlayInfoResponse.class);
				if(play_info.getRes().getStatus().equals("1")){
					for(DXCinemaPlan plan:play_info.getRes().getData()){
						if(plan.getCinePlayId().equals(plan_no)){
							if(!plan.getCineUpdateTime().equals(last_update_time)){
								try {
									log.info("鼎鑫获取座位状态，开始更新排期：plan_no="+plan_no);
								} catch (Exception e) {
									log.error("鼎鑫获取座位状态，300505错误后调用更新排期接口出现异常：",e);
								}
							}
						}
					}
				}
			}
			log.error("鼎新获取排期场次座位信息，场次编号为＝"+plan_no+"，"+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			/*
			 * 把鼎新异常对应成我们自己的异常
			 */
			result.setRmCode(retObj.getRes().getErrorCode());
			result.setRmMsg(retObj.getRes().getErrorMessage());
		}else{
			List<DXPlanSeat> data = retObj.getRes().getData();
			List<PlanSeatState> retlist = new ArrayList<PlanSeatState>();
			// Unlike the other list conversions, no null check is made here, so a success reply
			// with no data list throws NullPointerException.
			for(DXPlanSeat dxps:data){
				PlanSeatState pssd = new PlanSeatState();
				pssd.setSeatNo(dxps.getCineSeatId());
				pssd.setSeatPieceNo(dxps.getAreaId());
				// The remote X coordinate becomes the graph row and Y the graph column; the seat's
				// printed row and column come from rowValue and columnValue.
				pssd.setGraphRow(dxps.getX());
				pssd.setGraphCol(dxps.getY());
				pssd.setSeatRow(dxps.getRowValue());
				pssd.setSeatCol(dxps.getColumnValue());
				// The remote status text maps to local codes: "ok" to "0", "locked" to "7",
				// "selled" to "3", and any other value, including unknown ones, to "5". A null
				// status throws NullPointerException.
				if(dxps.getSeatStatus().equals("ok")){
					pssd.setSeatState("0");
				} else if(dxps.getSeatStatus().equals("locked")){
					pssd.setSeatState("7");
				} else if(dxps.getSeatStatus().equals("selled")){
					pssd.setSeatState("3");
				}else {
					pssd.setSeatState("5");
				}
				retlist.add(pssd);
			}
			result.setResult(retlist);
		}

		return result;
	}

	/**
	 * Lists all cinemas the auth model can reach and copies five fields of each into Cinema
	 * objects; status "0" is failure and any other status is success.
	 */
	@Override
	public CinemaResult get_cinema_list() {
		DXRequest request = new DXRequest(this.getAuthModel());
		CinemaResult result = new CinemaResult();
		RETDXCinemaListResponse retObj = request.doInitCinemaRequest();
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
		} else{
			List<DXCinema> cinemas = retObj.getRes().getData();
			List<Cinema> cinema_list = new ArrayList<Cinema>();
			// A null or empty remote list yields an empty result list rather than an error.
			if(cinemas != null && !cinemas.isEmpty()){
				for(DXCinema dxc:cinemas){
					Cinema c = new Cinema();
					c.setCinemaId(dxc.getCinemaId());
					c.setCinemaName(dxc.getCinemaName());
					c.setCinemaNumber(dxc.getCinemaNumber());
					c.setCreateTime(dxc.getCreateTime());
					c.setValidPeriod(dxc.getValidPeriod());
					cinema_list.add(c);
				}
			}
			result.setResult(cinema_list);
		}


		return result;
	}

	/**
	 * Lists the halls of one cinema, copying each remote hall field by field; failure is reported
	 * only for status "0".
	 */
	@Override
	public CinemaHallResult get_cinema_hall_list(String cinema_no) {
		DXRequest request = new DXRequest(this.getAuthModel());
		CinemaHallResult result = new CinemaHallResult();
		RETDXCinemaHallsResponse retObj = request.doInitCinemaHallsRequest(cinema_no);
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
		} else{
			List<DXCinemaHall> remote_cinema_halls = retObj.getRes().getData();
			List<CinemaHall> halls = new ArrayList<CinemaHall>();
			if(remote_cinema_halls != null && !remote_cinema_halls.isEmpty()){
				for(DXCinemaHall dch:remote_cinema_halls){
					CinemaHall ch = new CinemaHall();
					ch.setAudioType(dch.getAudioType());
					ch.setId(dch.getId());
					ch.setName(dch.getName());
					ch.setSeatNum(dch.getSeatNum());
					ch.setType(dch.getType());
					ch.setCineHallId(dch.getCineHallId());
					ch.setScreenCode(dch.getScreenCode());
					halls.add(ch);
				}
			}
			result.setResult(halls);
		}

		return result;
	}

	/**
	 * Lists the seat layout of one hall; the cinema id and seat id are turned into text by
	 * concatenation, so a null value becomes "null".
	 */
	@Override
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
		HallSeatResult result = new HallSeatResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXCinemaHallSeatResponse retObj = request.doInitCinemaHallSeatsRequest(cinema_no, hall_no);
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
		} else{
			List<DXCinemaHallSeat> hall_seats = retObj.getRes().getData();
			List<HallSeat> l_hall_seats = new ArrayList<HallSeat>();
			if(hall_seats != null && !hall_seats.isEmpty()){
				for(DXCinemaHallSeat dchs:hall_seats){
					HallSeat hs = new HallSeat();
					hs.setCinemaId(dchs.getCinemaId()+"");
					hs.setCineSeatId(dchs.getCineSeatId()+"");
					hs.setColumn(dchs.getColumn());
					hs.setLoveseats(dchs.getLoveseats());
					hs.setRow(dchs.getRow());
					hs.setStatus(dchs.getStatus());
					hs.setType(dchs.getType());
					hs.setxCoord(dchs.getxCoord());
					hs.setyCoord(dchs.getyCoord());
					l_hall_seats.add(hs);
				}
			}
			result.setResult(l_hall_seats);
		}
		return result;
	}

	/**
	 * Queries member card details and copies them into an MCDetail. plan_id, max_num and check_obj
	 * are accepted but not forwarded: the remote call always gets null for plan and count.
	 */
	@Override
	public MCDResult doCardDetailRequest(String c_id, String card_no,
			String plan_id, Integer max_num, McCheck check_obj) {

		DXMCRequest dx_req = new DXMCRequest(getAuthModel());
		RETDXMCDetailResultResponse ret_mc_detail = null;
		// Any exception from the remote call is logged and leaves ret_mc_detail null, which is
		// then reported with the net-error code instead of being thrown.
		try {
			ret_mc_detail = dx_req.doCardDetailRequest(c_id, card_no, null, null);//不传递场次编号和数量
		} catch (Exception e) {
			log.error("",e);
		}
		MCDResult mcd_result = new MCDResult();
		if(ret_mc_detail == null){
			mcd_result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			mcd_result.setMsg("net error");
		} else{
			// Here, unlike the plain-ticket methods, only status "1" is success; every other
			// status, including "0", is a business error.
			if(!ret_mc_detail.getRes().getStatus().equals("1")){
				mcd_result.setCode(SscConstants._ssc_model_code_biz_error_);
				mcd_result.setMsg("biz excep");
				mcd_result.setRmCode(ret_mc_detail.getRes().getErrorCode());
				mcd_result.setRmMsg(ret_mc_detail.getRes().getErrorMessage());
			} else if(ret_mc_detail.getRes().getStatus().equals("1")){
				MCDetailResult dx_detail_result = ret_mc_detail.getRes().getData();
				List<MCDetailPriceItem> dx_detail_result_price = dx_detail_result.getPriceinfo();
				MCDetail r_detail = new MCDetail();
				r_detail.setAvailableJifen(dx_detail_result.getAvailableJifen());
				r_detail.setBalance(dx_detail_result.getBalance());
				r_detail.setBasePrice(dx_detail_result.getBasePrice());
				r_detail.setCallerId(dx_detail_result.getCallerId());
				r_detail.setCanBuyNum(dx_detail_result.getCanBuyNum());
				r_detail.setCanBuyWithOnlinePay(dx_detail_result.getCanBuyWithOnlinePay());
				r_detail.setCanRecharge(dx_detail_result.getCanRecharge());
				r_detail.setCanUse(dx_detail_result.getCanUse());
				r_detail.setCardLevel(dx_detail_result.getCardLevel());
				r_detail.setCardLevelId(dx_detail_result.getCardLevelId());
				r_detail.setCardNumber(dx_detail_result.getCardNumber());
				r_detail.setCardStatus(dx_detail_result.getCardStatus());
				r_detail.setCardType(dx_detail_result.getCardType());
				r_detail.setCardTypeId(dx_detail_result.getCardTypeId());
				r_detail.setCinemaNum(dx_detail_result.getCinemaNum());
				r_detail.setDiscount(dx_detail_result.getDiscount());
				r_detail.setGlobalCanBuyNum(dx_detail_result.getGlobalCanBuyNum());
				r_detail.setGoodsDiscount(dx_detail_result.getGoodsDiscount());
				r_detail.setLowestPrice(dx_detail_result.getLowestPrice());
				r_detail.setMaxBuyNum(dx_detail_result.getMaxBuyNum());
				r_detail.setMinAddMoney(dx_detail_result.getMinAddMoney());
				r_detail.setOverLimitForbidBuy(dx_detail_result.getOverLimitForbidBuy());
				r_detail.setPeriod(dx_detail_result.getPeriod());
				r_detail.setPurchaseDiscountNum(dx_detail_result.getPurchaseDiscountNum());
				r_detail.setUsername(dx_detail_result.getUsername());//用户名
				// The price info list is passed through as the remote objects, not converted, so
				// its items stay MCDetailPriceItem instances.
				r_detail.setPriceinfo(dx_detail_result_price);
				r_detail.setMobile(dx_detail_result.getMobile());
				mcd_result.setResult(r_detail);
			}
		}
		return mcd_result;
	}

	/**
	 * Checks a member card number and password against the remote side and returns the remote auth
	 * value on success.
	 */
	@Override
	public MCAuthResult doCardAuthRequest(McCheck check_info) {

		String c_id = check_info.getC_id();
		String card = check_info.getMc_num();
		String password = check_info.getMc_pwd();
		MCAuthResult result = new MCAuthResult();
		DXMCRequest request = new DXMCRequest(this.getAuthModel());
		RETDXMCAuthResultResponse ret_obj = null;
		try {
			// The password is sent only as its MD5 hash from MD5Utils, never in plain form.
			ret_obj = request.doCardAuthRequest(c_id, card, MD5Utils.getMD5(password));
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else if(!"1".equals(ret_obj.getRes().getStatus())||!"1".equals(ret_obj.getRes().getData().getAuth())){
			result.setCode(SscConstants._ssc_model_code_biz_error_);
			result.setMsg(ret_obj.getRes().getErrorMessage());
			result.setRmCode(ret_obj.getRes().getErrorCode());
			result.setRmMsg(ret_obj.getRes().getErrorMessage());
			log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
		} else if("1".equals(ret_obj.getRes().getStatus())){
			MCAuth auth = new MCAuth();
			String auth_result = ret_obj.getRes().getData().getAuth();
			auth.setAuth(auth_result);
			result.setResult(auth);
		}
		return result;

	}

	/**
	 * Tops up a member card by money, tagged with serial_num, and returns the remote success flag;
	 * money is passed on unchanged, with no cent-to-yuan conversion here.
	 */
	@Override
	public MCRechargeResult doCardRechargeRequest(String c_id, String card,
			String money,String serial_num){

		MCRechargeResult result = new MCRechargeResult();
		DXMCRequest mc_request = new DXMCRequest(this.getAuthModel());
		RETDXMCRechargeResultResponse ret_obj = null;
		try {
			ret_obj = mc_request.doCardRechargeRequest(c_id, card, money,serial_num);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				MCRecharge rec = new MCRecharge();
				rec.setRechargeSuccess(ret_obj.getRes().getData().getRechargeSuccess());
				result.setResult(rec);
			}
		}

		return result;

	}

	/**
	 * Looks up the ticket flags of an order placed through the plain channel, keyed by cinema and
	 * the internal order number.
	 */
	@Override
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
		TicketFlagResult result = new TicketFlagResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXTicketFlagResponse ret_obj = null;
		try {
			ret_obj = request.doTicketFlagRequest(c_id, inner_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				TicketFlag ticket_flag = new TicketFlag();
				ticket_flag.setId(ret_obj.getRes().getData().getId());
				ticket_flag.setStatus(ret_obj.getRes().getData().getStatus());
				ticket_flag.setTicketFlag1(ret_obj.getRes().getData().getTicketFlag1());
				ticket_flag.setTicketFlag2(ret_obj.getRes().getData().getTicketFlag2());
				result.setResult(ticket_flag);
			}
		}
		return result;
	}
	/**
	 * Same lookup as query_ticket_code but sent through the member-card request; lock_flag is
	 * accepted but not sent.
	 */
	@Override
	public TicketFlagResult query_ticket_code_by_mc(String c_id,String inner_order_no,String lock_flag){
		TicketFlagResult result = new TicketFlagResult();
		DXMCRequest request = new DXMCRequest(this.getAuthModel());
		RETDXTicketFlagResponse ret_obj = null;
		try {
			ret_obj = request.doTicketFlagRequest(c_id, inner_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				TicketFlag ticket_flag = new TicketFlag();
				ticket_flag.setId(ret_obj.getRes().getData().getId());
				ticket_flag.setStatus(ret_obj.getRes().getData().getStatus());
				ticket_flag.setTicketFlag1(ret_obj.getRes().getData().getTicketFlag1());
				ticket_flag.setTicketFlag2(ret_obj.getRes().getData().getTicketFlag2());
				result.setResult(ticket_flag);
			}
		}
		return result;
	}

	/**
	 * Refunds tickets of a plain order identified by its two ticket flags and the seats string,
	 * and returns one TicketRefund per refunded seat.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no,
			String ticket_flag1, String ticket_flag2,String seats) {

		TicketRefundResult result = new TicketRefundResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXTicketRefundResponse ret_obj = null;
		try {
			ret_obj = request.doTicketRefund(c_id, inner_order_no, ticket_flag1, ticket_flag2, seats);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				List<DXTicketRefund> refunds = ret_obj.getRes().getData();
				List<TicketRefund> r_result = new ArrayList<TicketRefund>();
				// A success reply with no refund entries yields an empty list, so callers cannot
				// tell it from a refund of zero seats by the list alone.
				if(refunds != null&&!refunds.isEmpty()){
					for(DXTicketRefund dtr : refunds){
						TicketRefund ticket_refund = new TicketRefund();
						ticket_refund.setRefundCode(dtr.getRefundCode());
						ticket_refund.setRefundMoney(dtr.getRefundMoney());
						ticket_refund.setRefundTime(dtr.getRefundTime());
						ticket_refund.setSeatId(dtr.getSeatId());
						r_result.add(ticket_refund);
					}
				}
				result.setResult(r_result);
			}
		}
		return result;
	}

	/**
	 * Chooses the refund path by type: "1" goes to refund_normal and "2" to refund_mc; any other
	 * value throws RuntimeException and a null type throws NullPointerException. The ticket flags,
	 * seats and lock_flag are not used on either path.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no,String type,
			String ticket_flag1, String ticket_flag2, String seats,String lock_flag) {

		if(!type.equals("1")&&!type.equals("2")){
			throw new RuntimeException("unsupport type");
		}
		if(type.equals("1"))
			return this.refund_normal(c_id, inner_order_no);
		return this.refund_mc(c_id, inner_order_no);//如果是会员订单过来走这个退票接口
	}

	/**
	 * Asks the remote side to check coupons against a plan, a per-seat settle price and a seat
	 * count, and returns the balance, saved amount and per-code results.
	 */
	@Override
	public CouponValidateResult coupon_validate(String c_id,String play_id,String single_settle_price,Integer seat_num,List<Coupon> coupons) {

		DXRequest request = new DXRequest(this.getAuthModel());
		CouponValidateResult result  = new CouponValidateResult();
		DXUniResponse<CheckCouponResData> retObj = request.doCheckCoupons(c_id,play_id,single_settle_price,seat_num,coupons);
		// Success is decided by the response's own isSuccess() rather than by comparing a status
		// string.
		if(!retObj.isSuccess()){
			result.setCode("1");
			result.setMsg("check coupon error");
			result.setRmCode(retObj.getRes().getErrorCode());
			result.setRmMsg(retObj.getRes().getErrorMessage());
		} else{
			CheckCouponResData data =  retObj.getRes().getData();
			String balance = data.getBalance();
			String saved = data.getSavedMoney();
			List<CheckCouponEcode> ecodes = data.geteCodes();
			// The eCodes list is logged through toString(), so it must be non-null on a success
			// reply.
			log.info(ecodes.toString());
			result.setBalance(balance);
			result.setSaved(saved);
			result.seteCodes(retObj.getRes().getData().geteCodes());
			return result;
		}
		return result;

	}

	/**
	 * Loads the goods catalogue of a cinema as categories holding packages, each package
	 * optionally holding its item list.
	 */
	@Override
	public CinemaGoodsResult query_goods_by_cinema(String c_id) {
		CinemaGoodsResult result = new CinemaGoodsResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXGoodsResponse ret_obj = null;
		try {
			ret_obj = request.doCinemaGoods(c_id);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				List<GoodsCat> result_set = new ArrayList<GoodsCat>();
				List<DXGoodsCate> dx_result = ret_obj.getRes().getData();
				if(dx_result != null && !dx_result.isEmpty()){
					for(DXGoodsCate dgc : dx_result){
						// Only categories whose delete flag equals "N" are returned; any other
						// value, including lower case, drops the category and all its goods.
						if(dgc.getDelFlag().equals("N")){
							GoodsCat gc = new GoodsCat();
							gc.setCat_id(dgc.getCateId());
							gc.setCat_name(dgc.getCateName());
							List<DXGoodsPackage> dx_cat_goods = dgc.getGoods();
							// The goods list of a category is set only when the remote list is
							// non-empty, so an empty category keeps whatever default GoodsCat
							// gives that field.
							if(dx_cat_goods != null && !dx_cat_goods.isEmpty()){
								List<GoodsPackage> gc_goods = new ArrayList<GoodsPackage>();
								for(DXGoodsPackage dxgp : dx_cat_goods){
									GoodsPackage gp = new GoodsPackage();
									gp.setCard_discount_type(dxgp.getCardDiscountType());
									gp.setCounter_price(dxgp.getCounterPrice());
									gp.setId(dxgp.getId());
									gp.setInventory(dxgp.getInventory());
									gp.setName(dxgp.getName());
									gp.setOnline_price(dxgp.getOnlinePrice());
									gp.setType(dxgp.getType());
									gp.setUnit(dxgp.getUnit());
									gp.setUpdate_time(dxgp.getUpdateTime());
									List<DXGoodsItem> dx_goods_item = dxgp.getPackageDetail();
									// Likewise the package items are set only when present; a
									// single product without a package detail keeps the default.
									if(dx_goods_item != null && !dx_goods_item.isEmpty()){
										List<GoodsItem> goods_items = new ArrayList<GoodsItem>();
										for(DXGoodsItem dxgi : dx_goods_item){
											GoodsItem gi = new GoodsItem();
											gi.setCount(dxgi.getCount());
											gi.setId(dxgi.getId());
											gi.setName(dxgi.getName());
											gi.setUnit(dxgi.getUnit());
											goods_items.add(gi);
										}
										gp.setPackages(goods_items);
									}
									gc_goods.add(gp);
								}
								gc.setGoods(gc_goods);
							}
							result_set.add(gc);
						}
					}
				}
				result.setGoods(result_set);
			}
		}

		return result;
	}

	/**
	 * Loads the card levels of a cinema and converts the two money fields from yuan to cents,
	 * leaving discounts and limits as the remote side sent them.
	 */
	@Override
	public MCardLevelResult query_levels(String c_id) {

		MCardLevelResult result = new MCardLevelResult();
		DXMCRequest request = new DXMCRequest(this.getAuthModel());
		RETMCLevelResultResponse ret_obj = null;
		try {
			ret_obj = request.doCinemaCardLevels(c_id);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				List<MCLevelItem> levels = ret_obj.getRes().getData().getRule();
				List<MCardLevelItem> r_result = new ArrayList<MCardLevelItem>();
				if(levels != null&&!levels.isEmpty()){
					for(MCLevelItem level : levels){
						MCardLevelItem card_level_item = new MCardLevelItem();
						card_level_item.setAllowBuyTicketOnline(level.getAllowBuyTicketOnline());
						card_level_item.setAllowRecharge(level.getAllowRecharge());
						card_level_item.setDayBuyLimit(level.getDayBuyLimit());
						// For example an initial money of "50" yuan is stored as 5000 cents.
						card_level_item.setInitMoney(MoneyUtil.get_cent_from_yuan(level.getInitMoney()));
						card_level_item.setLevelId(level.getLevelId());
						card_level_item.setLevelName(level.getLevelName());
						card_level_item.setLowestDepositMoney(MoneyUtil.get_cent_from_yuan(level.getLowestDepositMoney()));
						card_level_item.setShowBuyLimit(level.getShowBuyLimit());
						card_level_item.setTicketDiscount(level.getTicketDiscount());
						card_level_item.setType(level.getType());
						card_level_item.setTypeDesc(level.getTypeDesc());
						r_result.add(card_level_item);
					}
				}
				result.setResult(r_result);
			}
		}

		return result;
	}

	/**
	 * Refunds a member-card order. The internal order number is sent twice, once as the order to
	 * refund and once as the refund's own number, so a second refund of the same order would reuse
	 * that number.
	 */
	protected TicketRefundResult refund_mc(String c_id, String inner_order_no){
		TicketRefundResult result = new TicketRefundResult();
		DXMCRequest request = new DXMCRequest(this.getAuthModel());
		RETDXMCRefundResponse ret_obj = null;
		try {
			ret_obj = request.doTicketRefund(c_id, inner_order_no, inner_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				List<MCRefundTicketItem> refund_tickets = null;
				// The ticket and goods parts of the reply are each optional; a missing part leaves
				// its list null and the matching result list empty.
				if(ret_obj.getRes().getData().getOrder().getTicketInfo() != null){
					refund_tickets = ret_obj.getRes().getData().getOrder().getTicketInfo().getTicket();
				}
				List<MCRefundGoodsItem> refund_goods = null;
				if(ret_obj.getRes().getData().getOrder().getGoodsInfo() != null){
					refund_goods = ret_obj.getRes().getData().getOrder().getGoodsInfo().getGoods();
				}
				List<TicketRefund> r_result = new ArrayList<TicketRefund>();
				List<TicketGoodsRefund> g_result = new ArrayList<TicketGoodsRefund>();
				if(refund_tickets != null&&!refund_tickets.isEmpty()){
					for(MCRefundTicketItem dtr : refund_tickets){
						TicketRefund ticket_refund = new TicketRefund();
						// The remote refund id is stored as the refund code, and refund amount as
						// refund money, without unit conversion.
						ticket_refund.setRefundCode(dtr.getRefundId());
						ticket_refund.setRefundMoney(dtr.getRefundAmount());
						ticket_refund.setRefundTime(dtr.getRefundTime());
						ticket_refund.setSeatId(dtr.getSeatId());
						r_result.add(ticket_refund);
					}
				}
				if(refund_goods != null && !refund_goods.isEmpty()){
					for(MCRefundGoodsItem gtr : refund_goods){
						TicketGoodsRefund goods_refund = new TicketGoodsRefund();
						goods_refund.setId(gtr.getId());
						goods_refund.setNum(gtr.getNum());
						goods_refund.setRefundMoney(gtr.getRefundAmount());
						goods_refund.setRefundTime(gtr.getRefundTime());
						g_result.add(goods_refund);
					}
				}
				result.setResult(r_result);
				result.setGoods_refunds(g_result);
			}
		}
		return result;
	}
	/**
	 * Refunds a plain order with the same reply handling as refund_mc, but the refund number is
	 * the order number plus "_1"; for order "A100" the refund number is "A100_1".
	 */
	protected TicketRefundResult refund_normal(String c_id, String inner_order_no){
		TicketRefundResult result = new TicketRefundResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXMCRefundResponse ret_obj = null;
		try {
			String refund_order_no = inner_order_no+"_1";
			ret_obj = request.doTicketRefund(c_id, inner_order_no, refund_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				List<MCRefundTicketItem> refund_tickets = null;
				if(ret_obj.getRes().getData().getOrder().getTicketInfo() != null){
					refund_tickets = ret_obj.getRes().getData().getOrder().getTicketInfo().getTicket();
				}
				List<MCRefundGoodsItem> refund_goods = null;
				if(ret_obj.getRes().getData().getOrder().getGoodsInfo() != null){
					refund_goods = ret_obj.getRes().getData().getOrder().getGoodsInfo().getGoods();
				}
				List<TicketRefund> r_result = new ArrayList<TicketRefund>();
				List<TicketGoodsRefund> g_result = new ArrayList<TicketGoodsRefund>();
				if(refund_tickets != null&&!refund_tickets.isEmpty()){
					for(MCRefundTicketItem dtr : refund_tickets){
						TicketRefund ticket_refund = new TicketRefund();
						ticket_refund.setRefundCode(dtr.getRefundId());
						ticket_refund.setRefundMoney(dtr.getRefundAmount());
						ticket_refund.setRefundTime(dtr.getRefundTime());
						ticket_refund.setSeatId(dtr.getSeatId());
						r_result.add(ticket_refund);
					}
				}
				if(refund_goods != null && !refund_goods.isEmpty()){
					for(MCRefundGoodsItem gtr : refund_goods){
						TicketGoodsRefund goods_refund = new TicketGoodsRefund();
						goods_refund.setId(gtr.getId());
						goods_refund.setNum(gtr.getNum());
						goods_refund.setRefundMoney(gtr.getRefundAmount());
						goods_refund.setRefundTime(gtr.getRefundTime());
						g_result.add(goods_refund);
					}
				}
				result.setResult(r_result);
				result.setGoods_refunds(g_result);
			}
		}
		return result;
	}

	/**
	 * Prices the seats held under flag_key for a member card and converts the four totals from
	 * yuan to cents; fix is not used.
	 */
	@Override
	public MCTicketPriceResult compute_mc_ticket_price(String c_id, String card_no,String flag_key,McSscPriceFix fix) {
		MCTicketPriceResult result = new MCTicketPriceResult();
		DXMCRequest mc_request = new DXMCRequest(this.getAuthModel());
		RETMCSeatPriceResultResponse ret_obj = null;
		try {
			ret_obj = mc_request.doSeatPriceRequest(c_id, card_no, flag_key);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				MCTicketPrice rec = new MCTicketPrice();
				// The remote total subsidy is stored as total_allowance; all four values pass
				// through get_cent_from_yuan, e.g. "35.5" becomes 3550 cents.
				rec.setTotal_allowance(MoneyUtil.get_cent_from_yuan(ret_obj.getRes().getData().getTotalButie()));
				rec.setTotal_fee(MoneyUtil.get_cent_from_yuan(ret_obj.getRes().getData().getTotalFee()));
				rec.setTotal_price(MoneyUtil.get_cent_from_yuan(ret_obj.getRes().getData().getTotalPrice()));
				rec.setTotal_service_charge(MoneyUtil.get_cent_from_yuan(ret_obj.getRes().getData().getTotalServiceCharge()));
				result.setResult(rec);
			}
		}
		return result;

	}

	/**
	 * Prices goods for a member card from goods_key_str, passed through unchanged, and returns
	 * each item's original and discounted price in cents.
	 */
	@Override
	public MCGoodsPriceResult compute_mc_goods_price(String c_id, String card_no,String goods_key_str) {

		MCGoodsPriceResult result = new MCGoodsPriceResult();
		DXMCRequest mc_request = new DXMCRequest(this.getAuthModel());
		RETDXMCGoodsDiscountResponse ret_obj = null;
		try {
			ret_obj = mc_request.doGoodsDiscount(c_id, card_no, goods_key_str);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				MCGoodsPrice rec = new MCGoodsPrice();
				List<MCGoodsPriceItem> items = new ArrayList<MCGoodsPriceItem>();
				List<DXMCGoodsDiscount> data = ret_obj.getRes().getData();
				if(data != null && !data.isEmpty()){
					for(DXMCGoodsDiscount dxmc_gd : data){
						MCGoodsPriceItem mcpi = new MCGoodsPriceItem();
						mcpi.setDiscount_price(MoneyUtil.get_cent_from_yuan(dxmc_gd.getDiscountPrice()));
						mcpi.setId(dxmc_gd.getId());
						mcpi.setName(dxmc_gd.getName());
						mcpi.setOriginal_price(MoneyUtil.get_cent_from_yuan(dxmc_gd.getPrice()));
						mcpi.setType(dxmc_gd.getType());
						items.add(mcpi);
					}
				}
				rec.setResult(items);
				result.setResult(rec);
			}
		}
		return result;
	}

	/**
	 * Pays locked seats with a member card in three remote steps that must run in this order: card
	 * detail for the play, seat price for the lock flag, then the lock-and-buy call. Unlike most
	 * methods here no exception is caught, so a failing remote call propagates to the caller;
	 * check_obj is not used.
	 */
	@Override
	public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id, String default_handle_fee,
			String lock_flag, List<SeatBuy> seats, String out_trade_no,
			String update_time,McCheck check_obj) {

		MCTicketPubResult result = new MCTicketPubResult();
		DXMCRequest mc_request = new DXMCRequest(this.getAuthModel());
		//用于获得会员卡相关信息

		RETDXMCDetailResultResponse ret_card_detail_by_plays = mc_request.doCardDetailRequest(c_id, card, play_id, 10);
		// The card detail is requested for the play with a count of 10, and a status other than
		// "1" ends the sale with a business error before anything is charged.
		if(!ret_card_detail_by_plays.getRes().getStatus().equals("1")){
			result.setCode(SscConstants._ssc_model_code_biz_error_);
			result.setMsg("biz error");
			result.setRmCode(ret_card_detail_by_plays.getRes().getErrorCode());
			result.setRmMsg(ret_card_detail_by_plays.getRes().getErrorMessage());
			return result;
		}
		List<MCDetailPriceItem> mc_price_info = ret_card_detail_by_plays.getRes().getData().getPriceinfo();
		if(mc_price_info != null && !mc_price_info.isEmpty()){
			// Only the first price item is used; its desc and global values apply to every seat in
			// the order.
			MCDetailPriceItem ticket_type_price_item = mc_price_info.get(0);
			String desc = ticket_type_price_item.getDesc();
			String global = ticket_type_price_item.getGlobal();
			// The default handle fee arrives in cents and is turned into yuan; a null default
			// becomes "0".
			if(default_handle_fee == null)
				default_handle_fee = "0";
			else {
				default_handle_fee = MoneyUtil.get_yuan_from_cent(default_handle_fee);
			}
			String is_discount = null;
			// When the item's global value is "2" the discount marker sent per seat is "2";
			// otherwise it is the item's can value.
			if(global.equals("2"))
				is_discount = "2";
			else is_discount = ticket_type_price_item.getCan();
			RETMCSeatPriceResultResponse ret_seat_price = mc_request.doSeatPriceRequest(c_id, card, lock_flag);
			String price = null;

			// The price is the total from the seat price reply, and it stays null when that
			// reply's status is not "1", which the next check turns into a business error.
			if (ret_seat_price.getRes().getStatus().equals("1")) {
				price = ret_seat_price.getRes().getData().getTotalPrice();
			}

			if(price == null){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("remote_op_error");
				log.error(this.getClass().getName()+"---remote_op_error");
				return result;
			}

			StringBuffer seat_buffer = new StringBuffer();

			for(SeatBuy seat : seats){
				String handle_fee = seat.getHandle_fee();
				// A seat's own handle fee, in cents, overrides the default; when the seat has none
				// the converted default is used.
				handle_fee = handle_fee == null?default_handle_fee:MoneyUtil.get_yuan_from_cent(handle_fee);
				price = price==null?MoneyUtil.get_yuan_from_cent(seat.getBuy_amount()):price;
				// Each seat becomes seat-handlefee-price-desc-discount, and every seat carries the
				// same total price from the seat price reply.
				String tmp_st = seat.getSeat_no()+"-"+handle_fee+"-"+price+"-"+desc+"-"+is_discount;
				seat_buffer.append(tmp_st+",");
			}

			String r_seats = seat_buffer.substring(0, seat_buffer.length()-1);
			//用会员卡支付出票
			RETMCSeatLockBuyResultResponse ret_obj = mc_request.doSeatLockBuyRequest(c_id, play_id, card, r_seats, lock_flag, update_time, out_trade_no);

			// A null status here would throw NullPointerException; only "1" is accepted as a
			// successful sale.
			String ret_status = ret_obj.getRes().getStatus();
			if(!ret_status.equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("remote_op_error");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(this.getClass().getName()+"---remote_op_error");
				return result;
			}
			String ticket_flag_1 = ret_obj.getRes().getData().getTicketFlag1();
			String ticket_flag_2 = ret_obj.getRes().getData().getTicketFlag2();
			MCTicketPub ticket_flag = new MCTicketPub();
			ticket_flag.setTicket_flag1(ticket_flag_1);
			ticket_flag.setTicket_flag2(ticket_flag_2);
			// The pay price returned is that total turned back into cents, e.g. "70" yuan becomes
			// 7000 cents; the code field is left at its default on success.
			ticket_flag.setPay_price(MoneyUtil.get_cent_from_yuan(price));
			result.setTicket_flag(ticket_flag);
			return result;
		}
		else {
			result.setCode(SscConstants._ssc_model_code_biz_error_);
			result.setMsg("member card price empty");
			log.error(this.getClass().getName()+"---member card price empty");
			return result;
		}

	}

	/**
	 * Buys goods with a member card: the goods list is sent as JSON, and the balance part and cash
	 * part are each converted from cents to yuan. pwd is not sent.
	 */
	@Override
	public MCGoodsPubResult pay_goods_by_mc(String c_id, String card,String pwd,
			String out_trade_no, List<GoodsBuy> goods,String balance_pay_amount,String cash_amount) {

		MCGoodsPubResult result = new MCGoodsPubResult();
		DXMCRequest mc_request = new DXMCRequest(this.getAuthModel());
		RETDXGoodsTicketsResponse ret_obj = null;
		try {
			String r_goods = JackSonBeanMapper.listToJson(goods);
			ret_obj = mc_request.doGoodsPub(c_id, card, out_trade_no,r_goods,MoneyUtil.get_yuan_from_cent(balance_pay_amount),MoneyUtil.get_yuan_from_cent(cash_amount));
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				MCGoodsPub rec = new MCGoodsPub();
				// The two flags identify the goods order for later lookups, just as ticket flags
				// do for seat sales.
				rec.setG_flag1(ret_obj.getRes().getData().getTicketFlag1());
				rec.setG_flag2(ret_obj.getRes().getData().getTicketFlag2());
				result.setResult(rec);
			}
		}
		return result;
	}

	/**
	 * Buys goods paid in cash through the plain request, converting the cash amount from cents to
	 * yuan and returning the two goods flags on success.
	 */
	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no,
			List<GoodsBuy> goods,String cash_amount) {

		MCGoodsPubResult result = new MCGoodsPubResult();
		DXRequest request = new DXRequest(this.getAuthModel());
		RETDXGoodsTicketsResponse ret_obj = null;
		try {
			ret_obj = request.doGoodsPub(c_id,out_trade_no,goods,MoneyUtil.get_yuan_from_cent(cash_amount));
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else{
			if(!ret_obj.getRes().getStatus().equals("1")){
				result.setCode(SscConstants._ssc_model_code_biz_error_);
				result.setMsg("biz excep");
				result.setRmCode(ret_obj.getRes().getErrorCode());
				result.setRmMsg(ret_obj.getRes().getErrorMessage());
				log.error(""+ret_obj.getRes().getErrorCode()+"-------------------"+ret_obj.getRes().getErrorMessage());
			} else{
				MCGoodsPub rec = new MCGoodsPub();
				rec.setG_flag1(ret_obj.getRes().getData().getTicketFlag1());
				rec.setG_flag2(ret_obj.getRes().getData().getTicketFlag2());
				result.setResult(rec);
			}
		}
		return result;

	}

	/**
	 * Fetches the print details of a ticket order by its two flags and builds one SeatPrintInfo
	 * per ticket. The remote call sits outside the try, so an exception from it reaches the
	 * caller, while any error while reading the reply is turned into code "200101".
	 */
	@Override
	public AppPrintTicketResult fetchPringInfo(String cinema_no,String ticketFlag1, String ticketFlag2) {
		DXRequest request = new DXRequest(this.getAuthModel());

		AppPrintTicketResult res = new AppPrintTicketResult();
		DxTicketInfo ticketInfo = request.fetchPringInfo(cinema_no,ticketFlag1, ticketFlag2);
		try {
			DxTicketInfoRes ret_map = ticketInfo.getRes();

			// Status is numeric here, 1 for success; any other value copies the remote error into
			// code "200101" plus msg, rmCode and rmMsg.
			if(1 == ret_map.getStatus()){//0FAILED  1SUCCESS

				DxTicketInfoData ret_data = ret_map.getData();

				// Both feature date and feature time take the same start-time value; splitting it
				// into date and time is left to whoever reads them.
				res.setFeatureDate(ret_data.getStartTime());
				res.setFeatureTime(ret_data.getStartTime());
				// The film name and number come from the first movie and the printed flag from the
				// first ticket; an empty list throws and ends in the "200101" branch below.
				res.setFilmName(ret_data.getMovieInfo().get(0).getMovieName());
				res.setFilmNo(ret_data.getMovieInfo().get(0).getCineMovieNum());
				res.setHallName(ret_data.getHallName());
				res.setPlaceName(ret_data.getCinemaName());

				res.setPrinted(ret_data.getTicketInfo().get(0).getPrinted());

				ArrayList<SeatPrintInfo> seatPrintInfos = new ArrayList<SeatPrintInfo>();
				for (DxTicketInfoTicketInfo map : ret_data.getTicketInfo()) {

					SeatPrintInfo seatPrintInfo = new SeatPrintInfo();

					seatPrintInfo.setPayPrice(map.getPrice());
					seatPrintInfo.setSeatCol(map.getColumn());
					seatPrintInfo.setSeatRow(map.getRow());
					// The remote handle fee is stored as the seat's stPrice, next to the paid
					// price, with no unit conversion.
					seatPrintInfo.setStPrice(map.getHandleFee());
					seatPrintInfo.setTicketStatus(map.getTicketStatus());
					seatPrintInfo.setQrCode(map.getQrCode());
					seatPrintInfo.setSeller(map.getSeller());
					seatPrintInfo.setPrinted(map.getPrinted());

					seatPrintInfos.add(seatPrintInfo);
				}
				res.setSeatInfos(seatPrintInfos);

			}else {
				res.setCode("200101");
				res.setMsg(ret_map.getErrorMessage());
				res.setRmCode(ret_map.getErrorCode());
				res.setRmMsg(ret_map.getErrorMessage());
			}
		} catch (Exception e) {
			res.setCode("200101");
			// The message prefers the cause of the exception when one exists, so wrapped errors
			// show their underlying reason.
			res.setMsg((e.getCause() != null ? e.getCause() : e).toString());
			log.error("",e);
		}

		return res;
	}

	/**
	 * Marks a ticket order as printed on the remote side by its two flags; only a failure sets a
	 * code, so a successful result keeps its default code and carries no payload.
	 */
	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
		DXRequest request = new DXRequest(this.getAuthModel());

		AppSwitchPrintedResult res = new AppSwitchPrintedResult();
		DxTicketPrint ticketPrint = request.ticketPrint(cinema_no,ticketFlag1, ticketFlag2);
		try {
			DxTicketPrintRes ret_map = ticketPrint.getRes();

			// Any status other than numeric 1 is a failure and is reported under code "200101"
			// with the remote error copied to msg, rmCode and rmMsg.
			if(1 != ret_map.getStatus()){//0FAILED  1SUCCESS

				res.setCode("200101");
				res.setMsg(ret_map.getErrorMessage());
				res.setRmCode(ret_map.getErrorCode());
				res.setRmMsg(ret_map.getErrorMessage());
			}
		} catch (Exception e) {
			res.setCode("200101");
			res.setMsg((e.getCause() != null ? e.getCause() : e).toString());
			log.error("",e);
		}

		return res;
	}
}

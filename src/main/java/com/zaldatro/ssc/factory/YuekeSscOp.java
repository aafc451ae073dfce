/*
 * Each public method maps one operation of the SscOp interface onto a YuekeRequest call and copies
 * the remote answer into the shared result models. Nothing is shared between calls except the
 * static logger and the auth model read from AbstractSscOp, so calls need no set order beyond the
 * sale flow. In that flow, batch_lock yields a lockOrderId that process_ticket or batch_unlock
 * must later send back, and the ticket flags returned by process_ticket and query_ticket_code are
 * what fetchPringInfo, ticketPrint and the refunds take. Failures are handled in two styles. The
 * listing and lock methods treat only status "0" as failure and catch nothing. The order, refund
 * and goods methods require status "1", catch whatever the request throws, and report a missing
 * answer as a network error.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.constants.SscConstants;
import com.zaldatro.ssc.dx.json.halls.DXCinemaHall;
import com.zaldatro.ssc.dx.json.halls.RETDXCinemaHallsResponse;
import com.zaldatro.ssc.dx.json.order.DXSeatLockBuySellInfo;
import com.zaldatro.ssc.dx.json.order.DXTicketRefund;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockBuyResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatUnLockResponse;
import com.zaldatro.ssc.dx.json.order.RETDXTicketRefundResponse;
import com.zaldatro.ssc.dx.response.DXResponseData;
import com.zaldatro.ssc.dx.response.DXUniResponse;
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
import com.zaldatro.ssc.model.MCGoodsPub;
import com.zaldatro.ssc.model.MCGoodsPubResult;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.PlanSeatStateResult;
import com.zaldatro.ssc.model.RemoteTicketResult;
import com.zaldatro.ssc.model.SeatPrintInfo;
import com.zaldatro.ssc.model.SscModel;
import com.zaldatro.ssc.model.TicketFlag;
import com.zaldatro.ssc.model.TicketFlagResult;
import com.zaldatro.ssc.model.TicketGoodsRefund;
import com.zaldatro.ssc.model.TicketRefund;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.SeatBuy;
import com.zaldatro.ssc.yueke.YuekeRequest;
import com.zaldatro.ssc.yueke.response.cinemas.YuekeCinema;
import com.zaldatro.ssc.yueke.response.cinemas.YuekeGetCinemasRes;
import com.zaldatro.ssc.yueke.response.goods.YuekeGetGoodsRes;
import com.zaldatro.ssc.yueke.response.goods.YuekeGoods;
import com.zaldatro.ssc.yueke.response.goods.YuekeGoodsCate;
import com.zaldatro.ssc.yueke.response.goods.YuekeGoodsItem;
import com.zaldatro.ssc.yueke.response.lockseat.YuekeLockseatRes;
import com.zaldatro.ssc.yueke.response.order.YuekeConfirmGOrderRes;
import com.zaldatro.ssc.yueke.response.order.YuekeGetOrderRes;
import com.zaldatro.ssc.yueke.response.order.YuekeOrder;
import com.zaldatro.ssc.yueke.response.order.YuekeRefundOrderRes;
import com.zaldatro.ssc.yueke.response.order.YuekeRefundTicket;
import com.zaldatro.ssc.yueke.response.schedules.YuekeFilm;
import com.zaldatro.ssc.yueke.response.schedules.YuekeGetScheRes;
import com.zaldatro.ssc.yueke.response.schedules.YuekeSchedule;
import com.zaldatro.ssc.yueke.response.seats.YuekeGetSeatsRes;
import com.zaldatro.ssc.yueke.response.seats.YuekeSeat;
import com.zaldatro.ssc.yueke.response.seatstat.YuekeGetSeatstatRes;
import com.zaldatro.ssc.yueke.response.seatstat.YuekeSoldSeat;
import com.zaldatro.ssc.yueke.response.ticket.FetchTicketRes;
import com.zaldatro.ssc.yueke.response.ticket.PrintTicketRes;
import com.zaldatro.ssc.yueke.response.ticket.YuekeTicket;
import com.zaldatro.ssc.yueke.response.ticket.YuekeTicketInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 提供对于粤科（type "90"）服务的操作方法. Each operation builds a new YuekeRequest from
 * getAuthModel() and maps the answer into the results DxSscOp fills, with DxSscOp's codes: "1" for a
 * failed listing, "100100" when no answer object was obtained and "200100" when the remote status
 * is not "1", the remote error code and message then going into RmCode and RmMsg. The lock id
 * returned by batch_lock is the remote lockOrderId; ticket flag 1 is the remote confirmationId and
 * flag 2 the remote printId. Operations YuekeRequest has no call for keep AbstractSscOp's default.
 */
public class YuekeSscOp extends AbstractSscOp implements SscOp {

	/**
	 * Every failure branch that logs, including both bizError overloads, writes through this one
	 * static logger.
	 */
	private static Logger log = LoggerFactory.getLogger(YuekeSscOp.class);

	/**
	 * Status "0" is the only failure. The single film of a schedule becomes its one-entry movie
	 * list, and scheduleKey becomes the plan's update time.
	 */
	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time) {
		CinemaPlanResult result = new CinemaPlanResult();
		// There is no try here, so anything YuekeRequest throws goes straight to the caller
		// instead of becoming a result code.
		YuekeGetScheRes retObj = new YuekeRequest(this.getAuthModel()).doInitCinemaPlansRequest(cinema, start_time, end_time);
		if(retObj.getRes().getStatus().equals("0")){
			log.error("yueke get cinema plans error: cinema="+cinema+", "+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			result.setCode("1");
			// The message joins code and text with a colon; for example, error code E1 with
			// message busy gives "E1:busy".
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return result;
		}
		List<CinemaPlan> cinema_plans = new ArrayList<CinemaPlan>();
		// Null data is not a failure: the result gets an empty plan list and no code.
		if(retObj.getRes().getData() != null){
			for(YuekeSchedule s : retObj.getRes().getData()){
				CinemaPlan cpd = new CinemaPlan();
				cpd.setId(s.getScheduleId());
				// The same scheduleId fills both id and cinePlayId, so the two fields of a Yueke
				// plan never differ.
				cpd.setCinePlayId(s.getScheduleId());
				// process_ticket later sends its last_update_time as scheduleKey, so this value is
				// meant to travel back unchanged.
				cpd.setCineUpdateTime(s.getScheduleKey());
				cpd.setBusinessDate(s.getBusinessDate());
				cpd.setStartTime(s.getStartTime());
				cpd.setEndTime(s.getEndTime());
				cpd.setHallId(s.getHallId());
				cpd.setHallName(s.getHallName());
				cpd.setPrice(s.getPrice());
				// standardPrice is stored as the market price. Partner price, price type, seat
				// counts and booking flag are not set by this mapping.
				cpd.setMarketPrice(s.getStandardPrice());
				cpd.setLowestPrice(s.getLowestPrice());
				List<CinemaPlanMovie> cpd_movie = new ArrayList<CinemaPlanMovie>();
				YuekeFilm film = s.getFilm();
				// A schedule without a film still gets a list, empty rather than null.
				if(film != null){
					CinemaPlanMovie md = new CinemaPlanMovie();
					// filmCode is used for both the movie id and the movie number.
					md.setCineMovieId(film.getFilmCode());
					md.setCineMovieNum(film.getFilmCode());
					md.setMovieName(film.getFilmName());
					md.setMovieLanguage(film.getLanguage());
					md.setMovieDimensional(film.getDimensional());
					cpd_movie.add(md);
				}
				cpd.setMovieInfo(cpd_movie);
				cinema_plans.add(cpd);
			}
		}
		result.setResult(cinema_plans);
		return result;
	}

	/**
	 * Confirms the order of locked seats (dx_lock_flag is the lockOrderId). Amounts arrive in
	 * cents and are sent in yuan, per seat as DxSscOp does: price = pay amount + service fee,
	 * realPrice = pay amount. original_no, coupons and payYuan are not sent. Status "0" gives code
	 * "10"; on success ticket_nos holds pairs of seat id and sell id.
	 */
	@Override
	public RemoteTicketResult process_ticket(String cinema_no, String plan_no, String inner_order_no,
			String original_no, String dx_lock_flag, List<SeatPub> seat_nos, String last_update_time,
			String coupons, String payYuan) {
		RemoteTicketResult ret_result = new RemoteTicketResult();
		// The seat entries are joined by hand: a comma goes before every entry but the first, and
		// the result is placed inside the seatList brackets below.
		StringBuffer sb = new StringBuffer();
		for(SeatPub sp : seat_nos){
			// All three amounts are converted from cents to yuan. For example, pay amount 3500 and
			// service fee 300 give realPrice 35 yuan and price 38 yuan, in whatever decimal form
			// MoneyUtil produces.
			String handle_fee = MoneyUtil.get_yuan_from_cent(sp.getHandle_fee());
			String pay_amount = MoneyUtil.get_yuan_from_cent(sp.getPay_amount());
			String service_fee = MoneyUtil.get_yuan_from_cent(sp.getService_fee());
			// Only the service fee falls back to "0". A null handle fee or pay amount would be
			// concatenated into the JSON as the text null.
			if(service_fee == null)
				service_fee = "0";
			if(sb.length() > 0)
				sb.append(",");
			// One entry looks like
			// {"seatId":"S1","handleFee":"2","price":"38","realPrice":"35","serviceFee":"3"},
			// where price is pay amount plus service fee.
			sb.append("{\"seatId\":\""+sp.getSeat_id()+"\",\"handleFee\":\""+handle_fee+"\",\"price\":\""+MoneyUtil.add(pay_amount, service_fee)
					+"\",\"realPrice\":\""+pay_amount+"\",\"serviceFee\":\""+service_fee+"\"}");
		}
		// The body is a form-style data= parameter carrying one JSON object. Its lockOrderId is
		// the value batch_lock returned.
		String params = "data={"
				+ "\"cinemaLinkId\":\""+cinema_no+"\","
				+ "\"lockOrderId\":\""+dx_lock_flag+"\","
				+ "\"scheduleId\":\""+plan_no+"\","
				+ "\"scheduleKey\":\""+last_update_time+"\","
				+ "\"thirdOrderId\":\""+inner_order_no+"\","
				+ "\"seatList\":["+sb+"]"
				+ "}";
		// The raw answer string is parsed into the DX sale wrapper, whose data holds the ticket
		// flags and the per-seat sell ids.
		RETDXSeatLockBuyResponse retObj = JackSonBeanMapper.fromJson(new YuekeRequest(this.getAuthModel()).doSeatLockBuyRequest(params), RETDXSeatLockBuyResponse.class);
		if(retObj.getRes().getStatus().equals("0")){
			log.error("yueke out ticket error, plan_no="+plan_no+","+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			// The message starts with fixed Chinese text meaning "seat ticketing failed", followed
			// by the remote error message.
			ret_result.setCode("10");
			ret_result.setMsg("座位出票失败："+retObj.getRes().getErrorMessage());
		} else{
			ret_result.setValue1(retObj.getRes().getData().getTicketFlag1());
			ret_result.setValue2(retObj.getRes().getData().getTicketFlag2());
			// ticket_nos is a flat list that alternates seat id and sell id. Two seats give [S1,
			// sell1, S2, sell2], so readers must take it in pairs.
			ret_result.setTicket_nos(new ArrayList<String>());
			for(DXSeatLockBuySellInfo resseat : retObj.getRes().getData().getSellInfo()){
				ret_result.getTicket_nos().add(resseat.getSeatId());
				ret_result.getTicket_nos().add(resseat.getSellId());
			}
		}
		return ret_result;
	}

	/**
	 * Locks the seats under out_trade_no (sent without its first three characters) and returns
	 * the remote lockOrderId, or null when the lock is refused. original_no is not sent.
	 */
	@Override
	public String batch_lock(String out_trade_no, String original_no, String cinema_no, String plan_no,
			String last_update_time, List<SeatBuy> seats) {
		// Seat numbers are joined with commas and no quotes, for example A1,A2. batch_unlock
		// instead quotes each id.
		StringBuffer buffer = new StringBuffer();
		for(SeatBuy sb : seats){
			if(buffer.length() > 0)
				buffer.append(",");
			buffer.append(sb.getSeat_no());
		}
		YuekeLockseatRes retObj = new YuekeRequest(this.getAuthModel()).doSeatLockRequest(cinema_no, out_trade_no, plan_no, last_update_time, buffer.toString());
		if(retObj.getRes().getStatus().equals("0")){
			log.error("yueke lock seats error: "+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			// null is the only refusal signal, so callers must check for it before passing the
			// value on as dx_lock_flag.
			return null;
		}
		// This lockOrderId is what process_ticket and batch_unlock later send as lockOrderId.
		return retObj.getRes().getData().getLockOrderId();
	}

	/**
	 * Returns false only when the remote status is "0".
	 */
	@Override
	public boolean batch_unlock(String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos,
			String original_no) {
		StringBuffer buffer = new StringBuffer();
		for(String hs : seat_nos){
			if(buffer.length() > 0)
				buffer.append(",");
			// Each seat id is quoted, so two seats 11 and 12 become the JSON array ["11","12"].
			buffer.append("\""+hs+"\"");
		}
		String params = "data={"
				+ "\"cinemaLinkId\":\""+cinema_no+"\","
				+ "\"lockOrderId\":\""+dx_lock_flag+"\","
				+ "\"scheduleId\":\""+plan_no+"\","
				+ "\"seatIdList\":["+buffer+"]"
				+ "}";
		// The unlock answer carries no data, so the wrapper holds only the base DXResponse with
		// status and error fields.
		RETDXSeatUnLockResponse retObj = JackSonBeanMapper.fromJson(new YuekeRequest(this.getAuthModel()).doSeatUnlockRequest(params), RETDXSeatUnLockResponse.class);
		if(retObj.getRes().getStatus().equals("0")){
			log.error("yueke unlock seats error: lockOrderId="+dx_lock_flag+", "+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return false;
		}
		// Any status other than "0" counts as unlocked.
		return true;
	}

	/**
	 * Lists the taken seats of a schedule (sectionIds is sent as sectionId): "locked" maps to "7",
	 * "sold" to "3" and anything else to "5". Seats not listed are free.
	 */
	@Override
	public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no,
			String last_update_time, String sectionIds) {
		PlanSeatStateResult result = new PlanSeatStateResult();
		// Only taken seats come back, which is why every listed seat gets a non-free state below.
		YuekeGetSeatstatRes retObj = new YuekeRequest(this.getAuthModel()).doPlaySeatStatusRequest(cinema_no, plan_no, last_update_time, sectionIds);
		if(retObj.getRes().getStatus().equals("0")){
			log.error("yueke get seat status error, plan_no="+plan_no+", "+retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			// Unlike the plan and cinema listings, this failure also fills RmCode and RmMsg with
			// the remote code and message.
			result.setRmCode(retObj.getRes().getErrorCode());
			result.setRmMsg(retObj.getRes().getErrorMessage());
			return result;
		}
		List<PlanSeatState> retlist = new ArrayList<PlanSeatState>();
		for(YuekeSoldSeat seat : retObj.getRes().getData()){
			PlanSeatState pssd = new PlanSeatState();
			pssd.setSeatNo(seat.getSeatId());
			pssd.setSeatPieceNo(seat.getSectionId());
			pssd.setSeatRow(seat.getRowNum());
			pssd.setSeatCol(seat.getColumnNum());
			// The comparisons start from the string literals, so a null status does not throw and
			// falls through to "5".
			if("locked".equals(seat.getStatus()))
				pssd.setSeatState("7");
			else if("sold".equals(seat.getStatus()))
				pssd.setSeatState("3");
			else
				pssd.setSeatState("5");
			retlist.add(pssd);
		}
		result.setResult(retlist);
		return result;
	}

	/**
	 * Status "0" is failure with code "1". The cinema id is the remote cinemaLinkId.
	 */
	@Override
	public CinemaResult get_cinema_list() {
		CinemaResult result = new CinemaResult();
		YuekeGetCinemasRes retObj = new YuekeRequest(this.getAuthModel()).doInitCinemaRequest();
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return result;
		}
		List<Cinema> cinema_list = new ArrayList<Cinema>();
		if(retObj.getRes().getData() != null){
			for(YuekeCinema yc : retObj.getRes().getData()){
				Cinema c = new Cinema();
				// cinemaLinkId becomes the cinema id. process_ticket and batch_unlock send their
				// cinema_no as cinemaLinkId, so this is the id later calls expect.
				c.setCinemaId(yc.getCinemaLinkId());
				c.setCinemaNumber(yc.getCinemaCode());
				c.setCinemaName(yc.getCinemaName());
				cinema_list.add(c);
			}
		}
		result.setResult(cinema_list);
		return result;
	}

	/**
	 * The hall answer has DX's shape, and is mapped as DxSscOp maps it.
	 */
	@Override
	public CinemaHallResult get_cinema_hall_list(String cinema_no) {
		CinemaHallResult result = new CinemaHallResult();
		// YuekeRequest already returns the typed DX hall wrapper, so no JSON parsing happens here.
		RETDXCinemaHallsResponse retObj = new YuekeRequest(this.getAuthModel()).doInitCinemaHallsRequest(cinema_no);
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return result;
		}
		List<CinemaHall> halls = new ArrayList<CinemaHall>();
		// Null data gives an empty hall list with no code set, which is the same as success with
		// no halls.
		if(retObj.getRes().getData() != null){
			for(DXCinemaHall dch : retObj.getRes().getData()){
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
		return result;
	}

	/**
	 * Status "0" is failure with code "1". Each seat carries the requested cinema_no as its
	 * cinema id.
	 */
	@Override
	public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
		HallSeatResult result = new HallSeatResult();
		YuekeGetSeatsRes retObj = new YuekeRequest(this.getAuthModel()).doInitCinemaHallSeatsRequest(cinema_no, hall_no);
		if(retObj.getRes().getStatus().equals("0")){
			result.setCode("1");
			result.setMsg(retObj.getRes().getErrorCode()+":"+retObj.getRes().getErrorMessage());
			return result;
		}
		List<HallSeat> l_hall_seats = new ArrayList<HallSeat>();
		if(retObj.getRes().getData() != null){
			for(YuekeSeat ys : retObj.getRes().getData()){
				HallSeat hs = new HallSeat();
				// The cinema id comes from the request argument, not from the seat data.
				hs.setCinemaId(cinema_no);
				hs.setCineSeatId(ys.getSeatId());
				hs.setRow(ys.getRowNum());
				hs.setColumn(ys.getColumnNum());
				// The coordinates are copied exactly as returned; nothing here scales or checks
				// them.
				hs.setxCoord(ys.getxCoord());
				hs.setyCoord(ys.getyCoord());
				hs.setType(ys.getType());
				hs.setStatus(ys.getStatus());
				hs.setLoveseats(ys.getLoveseats());
				l_hall_seats.add(hs);
			}
		}
		result.setResult(l_hall_seats);
		return result;
	}

	/**
	 * inner_order_no is sent as the lockOrderId. The flags are the order's confirmationId and
	 * printId.
	 */
	@Override
	public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
		TicketFlagResult result = new TicketFlagResult();
		YuekeGetOrderRes ret_obj = null;
		// Any exception is logged and leaves ret_obj null. A thrown request and a null answer
		// therefore both end as the network error below.
		try {
			ret_obj = new YuekeRequest(this.getAuthModel()).doTicketFlagRequest(c_id, inner_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			// The null-answer code is the one the class comment gives as "100100".
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else if(!ret_obj.getRes().getStatus().equals("1")){
			bizError(result, ret_obj.getRes());
		} else{
			YuekeOrder order = ret_obj.getRes().getData();
			TicketFlag ticket_flag = new TicketFlag();
			// The remote orderId becomes the flag record's id, and orderStatus is copied as is.
			ticket_flag.setId(order.getOrderId());
			ticket_flag.setStatus(order.getOrderStatus());
			ticket_flag.setTicketFlag1(order.getConfirmationId());
			ticket_flag.setTicketFlag2(order.getPrintId());
			result.setResult(ticket_flag);
		}
		return result;
	}

	/**
	 * The refund answer has DX's shape, and is mapped as DxSscOp maps it.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String ticket_flag1,
			String ticket_flag2, String seats) {
		TicketRefundResult result = new TicketRefundResult();
		RETDXTicketRefundResponse ret_obj = null;
		try {
			// Unlike the seven-argument refund, this call forwards both flags and the seats
			// string.
			ret_obj = new YuekeRequest(this.getAuthModel()).doTicketRefund(c_id, inner_order_no, ticket_flag1, ticket_flag2, seats);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else if(!ret_obj.getRes().getStatus().equals("1")){
			// The code and message are passed separately to the three-argument overload, which
			// sets the same "200100" result.
			bizError(result, ret_obj.getRes().getErrorCode(), ret_obj.getRes().getErrorMessage());
		} else{
			List<TicketRefund> r_result = new ArrayList<TicketRefund>();
			if(ret_obj.getRes().getData() != null){
				// Each DX refund field is copied to the TicketRefund field of the same name.
				for(DXTicketRefund dtr : ret_obj.getRes().getData()){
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
		return result;
	}

	/**
	 * As in DxSscOp, type must be "1" (normal) or "2" (member card); both refund the whole order
	 * by its order id. The flags, seats and lock_flag are not used. Goods refunds are always empty.
	 */
	@Override
	public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String type,
			String ticket_flag1, String ticket_flag2, String seats, String lock_flag) {
		// The type is checked before any remote call, so an unsupported type fails without sending
		// a request.
		if(!type.equals("1") && !type.equals("2")){
			throw new RuntimeException("unsupport type");
		}
		TicketRefundResult result = new TicketRefundResult();
		YuekeRefundOrderRes ret_obj = null;
		try {
			// inner_order_no fills both the second and the third argument of doTicketRefund.
			ret_obj = new YuekeRequest(this.getAuthModel()).doTicketRefund(c_id, inner_order_no, inner_order_no);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else if(!ret_obj.getRes().getStatus().equals("1")){
			bizError(result, ret_obj.getRes());
		} else{
			List<TicketRefund> r_result = new ArrayList<TicketRefund>();
			if(ret_obj.getRes().getData() != null){
				for(YuekeRefundTicket rt : ret_obj.getRes().getData()){
					TicketRefund ticket_refund = new TicketRefund();
					// The Yueke names differ from DX's: refundId becomes the refund code and
					// refundAmount the refund money.
					ticket_refund.setRefundCode(rt.getRefundId());
					ticket_refund.setRefundMoney(rt.getRefundAmount());
					ticket_refund.setRefundTime(rt.getRefundTime());
					ticket_refund.setSeatId(rt.getSeatId());
					r_result.add(ticket_refund);
				}
			}
			result.setResult(r_result);
			// goods_refunds is set only on success; on failure it stays unset.
			result.setGoods_refunds(new ArrayList<TicketGoodsRefund>());
		}
		return result;
	}

	/**
	 * The coupon answer has DX's shape, and is mapped as DxSscOp maps it.
	 */
	@Override
	public CouponValidateResult coupon_validate(String c_id, String play_id, String single_settle_price,
			Integer seat_num, List<Coupon> coupons) {
		CouponValidateResult result = new CouponValidateResult();
		// There is no try around this call; isSuccess alone decides which branch runs.
		DXUniResponse<CheckCouponResData> retObj = new YuekeRequest(this.getAuthModel()).doCheckCoupons(c_id, play_id, single_settle_price, seat_num, coupons);
		if(!retObj.isSuccess()){
			// This failure uses code "1" rather than the "200100" used by the order methods, and
			// it keeps the remote code and message in RmCode and RmMsg.
			result.setCode("1");
			result.setMsg("check coupon error");
			result.setRmCode(retObj.getRes().getErrorCode());
			result.setRmMsg(retObj.getRes().getErrorMessage());
		} else{
			CheckCouponResData data = retObj.getRes().getData();
			// Balance, saved money and the eCodes list are copied from the remote data as
			// received.
			result.setBalance(data.getBalance());
			result.setSaved(data.getSavedMoney());
			result.seteCodes(data.geteCodes());
		}
		return result;
	}

	/**
	 * Prices are kept as received. A category or package with no entries keeps its goods or
	 * packages unset.
	 */
	@Override
	public CinemaGoodsResult query_goods_by_cinema(String c_id) {
		CinemaGoodsResult result = new CinemaGoodsResult();
		YuekeGetGoodsRes ret_obj = null;
		try {
			ret_obj = new YuekeRequest(this.getAuthModel()).doCinemaGoods(c_id);
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
			return result;
		}
		// Each failure returns at once, so result_set is built only for a status "1" answer.
		if(!ret_obj.getRes().getStatus().equals("1")){
			bizError(result, ret_obj.getRes());
			return result;
		}
		List<GoodsCat> result_set = new ArrayList<GoodsCat>();
		if(ret_obj.getRes().getData() != null){
			for(YuekeGoodsCate cate : ret_obj.getRes().getData()){
				GoodsCat gc = new GoodsCat();
				gc.setCat_id(cate.getCategoryId());
				gc.setCat_name(cate.getCategoryName());
				// A null or empty goods list leaves the category's goods unset rather than empty.
				if(cate.getGoodsList() != null && !cate.getGoodsList().isEmpty()){
					List<GoodsPackage> gc_goods = new ArrayList<GoodsPackage>();
					for(YuekeGoods g : cate.getGoodsList()){
						GoodsPackage gp = new GoodsPackage();
						gp.setId(g.getGoodsId());
						gp.setName(g.getGoodsName());
						// The remote isPackage value becomes the package type.
						gp.setType(g.getIsPackage());
						gp.setUnit(g.getUnit());
						gp.setInventory(g.getStock());
						// standardPrice becomes the counter price and salePrice the online price.
						gp.setCounter_price(g.getStandardPrice());
						gp.setOnline_price(g.getSalePrice());
						// Package items are filled only when packageGoods has entries; otherwise
						// packages stays unset.
						if(g.getPackageGoods() != null && !g.getPackageGoods().isEmpty()){
							List<GoodsItem> goods_items = new ArrayList<GoodsItem>();
							for(YuekeGoodsItem item : g.getPackageGoods()){
								GoodsItem gi = new GoodsItem();
								gi.setId(item.getGoodsId());
								gi.setName(item.getGoodsName());
								gi.setUnit(item.getUnit());
								gi.setCount(item.getCount());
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
		result.setGoods(result_set);
		return result;
	}

	/**
	 * cash_amount goes from cents to yuan as in DxSscOp, but YuekeRequest.doGoodsPub does not send
	 * it. The goods order's confirmationId and printId become g_flag1 and g_flag2.
	 */
	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no, List<GoodsBuy> goods,
			String cash_amount) {
		MCGoodsPubResult result = new MCGoodsPubResult();
		YuekeConfirmGOrderRes ret_obj = null;
		try {
			// The cent-to-yuan conversion runs inside the try, so anything it throws is also
			// reported as the network error below.
			ret_obj = new YuekeRequest(this.getAuthModel()).doGoodsPub(c_id, out_trade_no, goods, MoneyUtil.get_yuan_from_cent(cash_amount));
		} catch (Exception e) {
			log.error("",e);
		}
		if(ret_obj == null){
			result.setCode(SscConstants._ssc_model_code_net_ret_null_);
			result.setMsg("net error");
		} else if(!ret_obj.getRes().getStatus().equals("1")){
			bizError(result, ret_obj.getRes());
		} else{
			MCGoodsPub rec = new MCGoodsPub();
			// On success the goods order's two flags come from its confirmationId and printId.
			rec.setG_flag1(ret_obj.getRes().getData().getConfirmationId());
			rec.setG_flag2(ret_obj.getRes().getData().getPrintId());
			result.setResult(rec);
		}
		return result;
	}

	/**
	 * Looks the order up by ticketFlag1 (the confirmationId); ticketFlag2 is not sent. As in
	 * DxSscOp, anything thrown while reading the answer becomes code "200101".
	 */
	@Override
	public AppPrintTicketResult fetchPringInfo(String cinema_no, String ticketFlag1, String ticketFlag2) {
		AppPrintTicketResult res = new AppPrintTicketResult();
		// The request sits outside the try, so exceptions from the call itself reach the caller.
		// Only reading the answer is guarded.
		FetchTicketRes ticketInfo = new YuekeRequest(this.getAuthModel()).doFetchPrint(cinema_no, ticketFlag1);
		try {
			DXResponseData<YuekeTicketInfo> ret_map = ticketInfo.getRes();
			// The comparison starts from the literal "1", so a null status takes the failure
			// branch instead of throwing.
			if("1".equals(ret_map.getStatus())){
				YuekeTicketInfo ret_data = ret_map.getData();
				// The same startTime string fills both feature date and feature time; splitting it
				// is left to consumers.
				res.setFeatureDate(ret_data.getStartTime());
				res.setFeatureTime(ret_data.getStartTime());
				res.setFilmName(ret_data.getFilmName());
				res.setFilmNo(ret_data.getFilmCode());
				res.setHallName(ret_data.getHallName());
				res.setPlaceName(ret_data.getCinemaName());
				// The order's printed flag is read from the first ticket. An empty ticket list
				// throws here, and the catch turns that into code "200101".
				res.setPrinted(ret_data.getTicketList().get(0).getPrinted());
				ArrayList<SeatPrintInfo> seatPrintInfos = new ArrayList<SeatPrintInfo>();
				for(YuekeTicket t : ret_data.getTicketList()){
					SeatPrintInfo seatPrintInfo = new SeatPrintInfo();
					// The ticket price becomes the pay price and the handle fee the stPrice.
					seatPrintInfo.setPayPrice(t.getPrice());
					seatPrintInfo.setSeatCol(t.getColumnNum());
					seatPrintInfo.setSeatRow(t.getRowNum());
					seatPrintInfo.setStPrice(t.getHandleFee());
					seatPrintInfo.setTicketStatus(t.getTicketStatus());
					seatPrintInfo.setQrCode(t.getQrCode());
					seatPrintInfo.setSeller(t.getSeller());
					seatPrintInfo.setPrinted(t.getPrinted());
					seatPrintInfos.add(seatPrintInfo);
				}
				res.setSeatInfos(seatPrintInfos);
			} else{
				res.setCode("200101");
				res.setMsg(ret_map.getErrorMessage());
				res.setRmCode(ret_map.getErrorCode());
				res.setRmMsg(ret_map.getErrorMessage());
			}
		} catch (Exception e) {
			res.setCode("200101");
			// The message is the cause's toString when a cause exists, otherwise the exception's
			// own, for example java.lang.NullPointerException.
			res.setMsg((e.getCause() != null ? e.getCause() : e).toString());
			log.error("",e);
		}
		return res;
	}

	/**
	 * Sends ticketFlag2 as the printId and ticketFlag1 as the confirmationId. Only failures set a
	 * code.
	 */
	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
		AppSwitchPrintedResult res = new AppSwitchPrintedResult();
		// doTicketPrint takes ticketFlag2 before ticketFlag1; keep this order if either signature
		// changes.
		PrintTicketRes ticketPrint = new YuekeRequest(this.getAuthModel()).doTicketPrint(cinema_no, ticketFlag2, ticketFlag1);
		try {
			DXResponseData<Object> ret_map = ticketPrint.getRes();
			// On success the answer's data is ignored and the result carries no code.
			if(!"1".equals(ret_map.getStatus())){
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

	/**
	 * This overload reads the code and message from a generic res and defers to the three-argument
	 * version.
	 */
	private static void bizError(SscModel result, DXResponseData<?> res) {
		bizError(result, res.getErrorCode(), res.getErrorMessage());
	}

	/**
	 * DxSscOp's "200100" result: the remote code and message go into RmCode and RmMsg.
	 */
	private static void bizError(SscModel result, String errorCode, String errorMessage) {
		// The constant gives the "200100" code. The log line joins code and message with a run of
		// dashes.
		result.setCode(SscConstants._ssc_model_code_biz_error_);
		result.setMsg("biz excep");
		result.setRmCode(errorCode);
		result.setRmMsg(errorMessage);
		log.error(errorCode+"-------------------"+errorMessage);
	}
}

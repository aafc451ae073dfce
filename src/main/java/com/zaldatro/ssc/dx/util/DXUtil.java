/*
 * Turns DXRequest calls for one cinema and plan into local results: seat states, seat locking,
 * buying locked seats and unlocking them. The lock flag that batchLockDX returns is the value that
 * processTicketDX and batchUnlockDX send as lock_flag, so a lock comes first, followed by either a
 * buy or an unlock with the same flag and seats. Each method treats only a status of "0" as
 * failure; any other status counts as success. On failure a method logs the error code and message
 * and returns null, false or result code "10". No state is shared apart from the logger.
 */
package com.zaldatro.ssc.dx.util;

import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.dx.DXRequest;
import com.zaldatro.ssc.dx.json.order.DXPlanSeat;
import com.zaldatro.ssc.dx.json.order.RETDXPlanSeatResponse;
import com.zaldatro.ssc.dx.json.order.RETDXPlayInfoResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockBuyResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatLockResponse;
import com.zaldatro.ssc.dx.json.order.RETDXSeatUnLockResponse;
import com.zaldatro.ssc.dx.json.plans.DXCinemaPlan;
import com.zaldatro.ssc.model.PlanSeatState;
import com.zaldatro.ssc.model.RemoteTicketResult;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 封装鼎新部分操作
 *
 */
public class DXUtil {
	
	private static Logger log = LoggerFactory.getLogger(DXUtil.class);
	
	/**
	 * 获取影片排期场次的座位表信息
	 * 
	 */
	public static List<PlanSeatState> getRemoteSeatStateDX(DXRequest request, String cinema_no, 
			String plan_no, String last_update_time){
		// The seat-status call returns an already parsed response, whereas the play-info, buy and
		// unlock calls return text that is parsed here with JackSonBeanMapper.
		RETDXPlanSeatResponse retObj = request.doPlaySeatStatusRequest(cinema_no, plan_no, last_update_time);
		if(retObj.getRes().getStatus().equals("0")){
			log.error("鼎新获取排期场次座位信息，场次编号为＝" + plan_no + "，"
					+ retObj.getRes().getErrorCode() + ":"
					+ retObj.getRes().getErrorMessage());
			return null;
		}
		List<DXPlanSeat> data = retObj.getRes().getData();
		List<PlanSeatState> retlist = new ArrayList<PlanSeatState>();
		// A null data list throws here; an empty list yields an empty result list, which is
		// distinct from the null returned on failure.
		for(DXPlanSeat dxps: data){
			PlanSeatState pssd = new PlanSeatState();
			pssd.setSeatNo(dxps.getCineSeatId());
			pssd.setSeatPieceNo("");
			// x and y become the graph row and column, while rowValue and columnValue become the
			// seat row and column.
			pssd.setGraphRow(dxps.getX());
			pssd.setGraphCol(dxps.getY());
			pssd.setSeatRow(dxps.getRowValue());
			pssd.setSeatCol(dxps.getColumnValue());
			//座位状态，0：可选；5：已被购买；7：已被锁定；
			if(dxps.getSeatStatus().equals("ok")){
				pssd.setSeatState("0");
			}else if(dxps.getSeatStatus().equals("locked")){
				pssd.setSeatState("7");
			}else{
				pssd.setSeatState("5");
			}
			retlist.add(pssd);
		}
	
		return retlist;
	}
	
	
	/**
	 * 鼎新锁定场次的批量订单座位
	 * 
	 */
	public static String batchLockDX(DXRequest request, String cinema_no, String plan_no, 
			String last_update_time, String seats){
		RETDXSeatLockResponse retObj = request.doSeatLockRequest(cinema_no, plan_no, last_update_time, seats);
		// Stays null on every failure path, so callers must treat null as a failed lock.
		String dx_lock_flag = null;
		if (retObj.getRes().getStatus().equals("0")){
			log.error("鼎新锁定座位失败：" + retObj.getRes().getErrorCode() 
					+ ":" + retObj.getRes().getErrorMessage());
			// Only for error 500529 is the play info fetched, to compare the plan's update time
			// with last_update_time; when they differ, only a log line is written and the result
			// is still null.
			if (retObj.getRes().getErrorCode().equals("500529")){
				// Builds a query such as cid=C1&play_id=P9 for the play-info request.
				StringBuffer param = new StringBuffer();
				param.append("cid=" + cinema_no + "&");
				param.append( "play_id=" + plan_no);
				RETDXPlayInfoResponse play_info = JackSonBeanMapper.fromJson(request.doPlayInfoRequest(param.toString()), 
						RETDXPlayInfoResponse.class);
				if (play_info.getRes().getStatus().equals("1")){
					// Scans every returned plan for the one whose id equals plan_no.
					for (DXCinemaPlan plan: play_info.getRes().getData()){
						if (plan.getCinePlayId().equals(plan_no)){
							if (!plan.getCineUpdateTime().equals(last_update_time)){
								try{
									log.info("鼎鑫锁定座位失败后，开始更新排期：plan_no=" + plan_no);
								}catch (Exception e){
									log.error("鼎鑫锁定座位失败后，300505错误后调用更新排期接口出现异常：", e);
								}
								
							}
						}
					}
				} 
			}	
		}else{
			// On success the lock flag comes from the response data and is later passed as
			// lock_flag to the buy and unlock calls.
			dx_lock_flag = retObj.getRes().getData().getLockFlag();
		}
		
		return dx_lock_flag;
	}
	
	
	/**
	 * 鼎新座位出票
	 * 
	 */
	public static RemoteTicketResult processTicketDX(DXRequest request, String cinema_no, String plan_no, 
			String last_update_time, String inner_order_no, String order_price, String dx_lock_flag, 
			List<String> seat_nos, String handle_fee) throws Exception{
		RemoteTicketResult ret_result = new RemoteTicketResult();
		StringBuffer sb = new StringBuffer();
		// Each seat becomes seat-fee-price plus a comma; for example, seats A1 and A2 with fee 2
		// and price 30 give A1-2-30,A2-2-30, and the trailing comma is cut below.
		for(String hs :seat_nos) {
			sb.append( hs + "-" + handle_fee + "-" + order_price + ",");
		}
		
		StringBuffer buffer = new StringBuffer();
		buffer.append("cid=" + cinema_no + "&");
		buffer.append( "play_id=" + plan_no + "&");
		// With an empty seat_nos, sb is empty and substring(0, -1) throws
		// StringIndexOutOfBoundsException before any request is sent.
		buffer.append( "seat=" + sb.substring(0, sb.length()-1) + "&");
		buffer.append( "lock_flag=" + dx_lock_flag + "&");
		buffer.append( "play_update_time=" + last_update_time + "&");
		buffer.append("partner_buy_ticket_id=" + inner_order_no);
		RETDXSeatLockBuyResponse retObj = JackSonBeanMapper.fromJson(
				                                  request.doSeatLockBuyRequest(buffer.toString()), 
				                                  RETDXSeatLockBuyResponse.class);
		// Failure maps to code "10" with the remote message; any other status is success with code
		// "0", and the two ticket flags go into value1 and value2.
		if(retObj.getRes().getStatus().equals("0")){
			log.error("dx out ticket error, plan_no=" + plan_no + "," +
					retObj.getRes().getErrorCode() + ":" +
					retObj.getRes().getErrorMessage());
			ret_result.setCode("10");
			ret_result.setMsg("座位出票失败：" + retObj.getRes().getErrorMessage());
		}else{
			ret_result.setCode("0");
			ret_result.setValue1(retObj.getRes().getData().getTicketFlag1());
			ret_result.setValue2(retObj.getRes().getData().getTicketFlag2());
		}
		
		return ret_result;
	}
	
	/**
	 * 鼎新解锁订单的批量座位
	 * @param seat_nos：需要解锁的座位编号集合
	 */
	public static boolean batchUnlockDX(DXRequest request, String cinema_no, String plan_no, String dx_lock_flag, List<String> seat_nos){
		StringBuffer buffer = new StringBuffer();
		// Joins seat ids with commas, so [S1, S2] becomes S1,S2 once the last comma is dropped; an
		// empty list throws at the substring.
		for(String hs : seat_nos) {
			buffer.append(hs+",");
		}
		String seat_ids = buffer.substring(0, buffer.length()-1);
		String param = "cid=" + cinema_no + "&" 
		        + "play_id=" + plan_no + "&"
		        + "seat_id=" + seat_ids + "&"
		        + "lock_flag=" + dx_lock_flag;
		// Sends the seat ids together with the lock flag from the earlier lock; only a status of
		// "0" gives false.
		RETDXSeatUnLockResponse retObj = JackSonBeanMapper.fromJson(request.doSeatUnlockRequest(param), RETDXSeatUnLockResponse.class);
		if (retObj.getRes().getStatus().equals("0")){
			log.error("鼎新解锁订单座位失败：锁定标志lock_flag＝" + dx_lock_flag + "，"
					+ retObj.getRes().getErrorCode() + ":" + retObj.getRes().getErrorMessage());
			return false;
		}
		
		return true;
	}
	
	
}

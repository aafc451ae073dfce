/*
 * Wraps calls to a partner ticketing service's routed API and turns the JSON replies into typed
 * response objects. Each method builds a parameter string, usually "data=" followed by a
 * hand-built JSON object and sometimes key=value pairs joined by "&". It passes an endpoint path
 * and that string to the inherited doRequest, then maps the returned text with JackSonBeanMapper,
 * the inherited convertJsonToObject or the shared static ObjectMapper. A few methods return the
 * raw reply string unparsed. The constructors and setters feed credentials and the server address
 * into inherited state, which doRequest can then use.
 */
package com.zaldatro.ssc.yueke;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privelio.core.utils.data.DateUtil;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.dx.json.halls.RETDXCinemaHallsResponse;
import com.zaldatro.ssc.dx.json.order.RETDXTicketRefundResponse;
import com.zaldatro.ssc.dx.response.DXUniResponse;
import com.zaldatro.ssc.dx.response.data.CheckCouponResData;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.request.Coupon;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.yueke.response.cinemas.YuekeGetCinemasRes;
import com.zaldatro.ssc.yueke.response.goods.YuekeGetGoodsRes;
import com.zaldatro.ssc.yueke.response.lockseat.YuekeLockseatRes;
import com.zaldatro.ssc.yueke.response.order.YuekeConfirmGOrderRes;
import com.zaldatro.ssc.yueke.response.order.YuekeGetOrderRes;
import com.zaldatro.ssc.yueke.response.order.YuekeRefundOrderRes;
import com.zaldatro.ssc.yueke.response.schedules.YuekeGetScheRes;
import com.zaldatro.ssc.yueke.response.seats.YuekeGetSeatsRes;
import com.zaldatro.ssc.yueke.response.seatstat.YuekeGetSeatstatRes;
import com.zaldatro.ssc.yueke.response.ticket.FetchTicketRes;
import com.zaldatro.ssc.yueke.response.ticket.PrintTicketRes;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YuekeRequest extends AbstractYuekeRequest implements YuekeConstants {

    /**
     * Used only by the schedule and coupon methods, to record replies that fail to parse.
     */
    private static Logger log = LoggerFactory.getLogger(YuekeRequest.class);

    /**
     * Leaves credentials unset; they can be supplied later through the set_DX_ setters.
     */
    public YuekeRequest() {
    }

    public YuekeRequest(String authNum, String authCode, String authUrl) {
        super(authNum, authCode, authUrl);

    }

    /**
     * Hands a single params string to the superclass without any credentials.
     */
    public YuekeRequest(String params) {
        super(params);
    }

    public YuekeRequest(String authNum, String authCode, String authUrl, String params) {
        super(authNum, authCode, authUrl, params);
    }

    /**
     * Unpacks number, code and URL from the model; a null model throws NullPointerException while
     * the super arguments are evaluated.
     */
    public YuekeRequest(SscAuthModel auth_model) {
        super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl());
    }

    /**
     * Same unpacking as the model-only constructor, plus a params string passed straight through.
     */
    public YuekeRequest(SscAuthModel auth_model, String params) {
        super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl(), params);
    }


    /**
     * 获取影院列表 ykse.partner.cinema.getCinemas
     */
    public YuekeGetCinemasRes doInitCinemaRequest() {
        // The API name travels in the route path, so no parameter string is sent and null is
        // passed.
        String params = null;
        String json = doRequest("route?api=ykse.partner.cinema.getCinemas", params);
        return JackSonBeanMapper.fromJson(json, YuekeGetCinemasRes.class);
    }

    /**
     * 获取放映厅
     * @param c_id  影院_id
     * @return
     */
    public RETDXCinemaHallsResponse doInitCinemaHallsRequest(String c_id) {
        // Uses plain key=value form rather than a data JSON object, e.g. "cid=12".
        String params = "cid=" + c_id;
        String json = doRequest("cinema/halls", params);

        return JackSonBeanMapper.fromJson(json, RETDXCinemaHallsResponse.class);
    }


    /**
     * Function: 获取放映厅座位 <br/>
     * ykse.partner.seat.getSeats
     * @param c_id 影院ID
     * @param hall_id 放映厅ID
     * @return Yueke doInitCinemaHallSeatsRequest .
     */
    public YuekeGetSeatsRes doInitCinemaHallSeatsRequest(String c_id, String hall_id) {
        // Values are spliced in as text, e.g. c_id "12" and hall_id "3" give
        // data={"cinemaLinkId":"12","hallId":"3"}.
        String params = "data={\"cinemaLinkId\":\"" + c_id + "\",\"hallId\":\""+hall_id+"\"}";
        String json = doRequest("route?api=ykse.partner.seat.getSeats", params);
        // Maps the reply through the inherited converter instead of JackSonBeanMapper.
        return convertJsonToObject(json, YuekeGetSeatsRes.class);
    }

    /**
     * 获取排期 ykse.partner.schedule.getSchedules
     * <p>
     * 解析失败时记录返回内容并返回 null
     */
    public YuekeGetScheRes doInitCinemaPlansRequest(String c_id, Date start_time, Date end_time) {
        // Both dates go through DateUtil.format_yyyyMMdd; the time of day is dropped, so only the
        // calendar days bound the range. priceQueryType is always "default".
        String params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"endDate\":\"" + DateUtil.format_yyyyMMdd(end_time) + "\","
                + "\"startDate\":\"" + DateUtil.format_yyyyMMdd(start_time) + "\","
                + "\"priceQueryType\":\"default\""
                + "}";
        String json = doRequest("route?api=ykse.partner.schedule.getSchedules", params);
        // A parse failure is logged with the raw reply and turned into a null return, so callers
        // must check for null.
        try {
            return JackSonBeanMapper.fromJson(json, YuekeGetScheRes.class);
        } catch (Exception e) {
            log.error(json, e);
        }
        return null;
    }

    /**
     * 锁座 ykse.partner.seat.lockSeats
     *
     * @param c_id
     * @param out_lock_id 前三位字符被去掉后作为 outLockId
     * @param plan_no
     * @param last_update_time
     * @param seats 逗号分隔的座位ID
     * @return
     */
    public YuekeLockseatRes doSeatLockRequest(String c_id, String out_lock_id, String plan_no, String last_update_time, String seats) {

        // substring(3) drops the first three characters, e.g. "ABC123" becomes "123"; a shorter id
        // throws StringIndexOutOfBoundsException. The seat list "101,102" becomes ["101","102"],
        // and an empty seats string yields [""]. last_update_time is sent as scheduleKey.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"outLockId\":\"" + out_lock_id.substring(3) + "\","
                + "\"scheduleId\":\"" + plan_no + "\","
                + "\"scheduleKey\":\"" + last_update_time + "\","
                + "\"seatIdList\":[\"" + seats.replace(",", "\",\"") + "\"]"
                + "}";
        String json = doRequest("route?api=ykse.partner.seat.lockSeats", local_params);

        return JackSonBeanMapper.fromJson(json, YuekeLockseatRes.class);
    }

    /**
     * 获取取票标识（订单信息）
     *
     * @param c_id
     * @param inner_order_no
     * @return
     */
    public YuekeGetOrderRes doTicketFlagRequest(String c_id, String inner_order_no) {
        // inner_order_no is sent as lockOrderId, and the service's order info is returned.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"lockOrderId\":\"" + inner_order_no + "\""
                + "}";
        String json = doRequest("route?api=ykse.partner.order.getOrderInfo", local_params);

        return JackSonBeanMapper.fromJson(json, YuekeGetOrderRes.class);
    }


    /**
     * 获取场次已售座位 ykse.partner.seat.getScheduleSoldSeats
     */
    public YuekeGetSeatstatRes doPlaySeatStatusRequest(String c_id, String plan_no, String last_update_time, String sectionId) {
        // String concatenation turns a null sectionId into the text "null" inside the JSON.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"scheduleKey\":\"" + last_update_time + "\","
                + "\"sectionId\":\"" + sectionId + "\","
                + "\"scheduleId\":\"" + plan_no + "\""
                + "}";
        String json = doRequest("route?api=ykse.partner.seat.getScheduleSoldSeats", local_params);

        return JackSonBeanMapper.fromJson(json, YuekeGetSeatstatRes.class);
    }


    /**
     * Yueke fetchPrint
     * <p/>
     * Function: 根据取票号获取取票信息 <br/>
     *
     * @param c_id        影院ID
     * @param ticket_code 取票号
     * @return Yueke fetchPrint .
     */
    public FetchTicketRes doFetchPrint(String c_id, String ticket_code) {
        // The ticket code is sent as confirmationId.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"confirmationId\":\"" + ticket_code + "\""
                + "}";
        String json = doRequest("route?api=ykse.partner.order.getTicketInfo", local_params);

        return JackSonBeanMapper.fromJson(json, FetchTicketRes.class);
    }

    /**
     * Yueke printTicket
     * <p/>
     * Function: 打印取票 <br/>
     *
     * @param c_id 影院ID
     * @return Yueke printTicket .
     */

    public PrintTicketRes doTicketPrint(String c_id, String print_id, String confirmationId) {
        // Both the print id and the confirmation id are required in the payload alongside the
        // cinema id.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"printId\":\"" + print_id + "\","
                + "\"confirmationId\":\"" + confirmationId + "\""
                + "}";
        String json = doRequest("route?api=ykse.partner.ticket.printTicket", local_params);
        return JackSonBeanMapper.fromJson(json, PrintTicketRes.class);
    }

    /**
     * 电影票订单退票申请
     *
     * @param c_id            影院ID
     * @param inner_out_order 分销商退票内部交易标识
     * @param ticket_flag1
     * @param ticket_flag2
     * @param seats           可为 null
     * @return Yueke eqdRefund .
     */
    public RETDXTicketRefundResponse doTicketRefund(String c_id, String inner_out_order, String ticket_flag1, String ticket_flag2, String seats) {
        // Uses key=value form on the refundOrder route, unlike the JSON overload below.
        String local_params = "cid=" + c_id + "&partner_refund_ticket_id=" + inner_out_order;

        // When seats is null the key is left out entirely rather than sent as "null".
        if (seats != null)
            local_params += "&seats=" + seats;

        // Flags come after seats, e.g.
        // cid=1&partner_refund_ticket_id=R9&seats=A1&ticket_flag1=x&ticket_flag2=y.
        local_params += "&ticket_flag1=" + ticket_flag1 + "&ticket_flag2=" + ticket_flag2;

        String json = doRequest("route?api=ykse.partner.order.refundOrder", local_params);
        return JackSonBeanMapper.fromJson(json, RETDXTicketRefundResponse.class);
    }


    /**
     * 电影票订单退票申请 ykse.partner.order.refundOrder
     *
     * @param c_id                     影院ID
     * @param partner_buy_ticket_id    订单号
     * @param partner_refund_ticket_id 分销商退票内部交易标识
     * @return Yueke eqdRefund .
     */
    public YuekeRefundOrderRes doTicketRefund(String c_id, String partner_buy_ticket_id, String partner_refund_ticket_id) {
        // The payload carries only the cinema id and partner_buy_ticket_id as orderId; the closing
        // quote and brace are joined in the last piece.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"orderId\":\"" + partner_buy_ticket_id
                + "\"}";

        String json = doRequest("route?api=ykse.partner.order.refundOrder", local_params);
        // The inherited converter builds the typed refund reply.
        return convertJsonToObject(json, YuekeRefundOrderRes.class);
    }


    /**
     * Yueke doCinemaGoods
     * <p/>
     * Function: 订座结束后，若需要购买商品，需先通过本接口获取影院提供的商品列表 <br/>
     * 获取影院商品列表
     *
     * @param c_id  ：影院id
     * @return Yueke doCinemaGoods .
     */
    public YuekeGetGoodsRes doCinemaGoods(String c_id) {
        // The goods list is keyed only by the cinema id.
        String local_params = "data={"
                + "\"cinemaLinkId\":\"" + c_id + "\""
                + "}";

        String json = doRequest("route?api=ykse.partner.goods.getGoods", local_params);
        return JackSonBeanMapper.fromJson(json, YuekeGetGoodsRes.class);
    }


    /**
     * Yueke goodsPub
     * <p/>
     * Function: 订座结束后，若需要购买商品，需先通过本接口确认购买。 <br/>
     * @param partner_buy_ticket_id ：分销商内部交易订单号
     * @param goods
     * @param cash
     * @return Yueke goodsPub .
     */
    public YuekeConfirmGOrderRes doGoodsPub(String c_id, String partner_buy_ticket_id, List<GoodsBuy> goods, String cash) {
        // Each goods item becomes one JSON object, and a comma is added before every item but the
        // first. Item id 5, num 2, price 30 gives
        // {"goodsId":"5","count":"2","isPackage":"false","salePrice":"30"}. An empty list yields
        // "goodsList":[], and a null list throws NullPointerException.
        StringBuffer goodsstr = new StringBuffer();
        for (GoodsBuy gb : goods) {
            if (goodsstr.length() > 0)
                goodsstr.append(",");
            goodsstr.append("{\"goodsId\":\"" + gb.getId() + "\",\"count\":\"" + gb.getNum() + "\",\"isPackage\":\"false\",\"salePrice\":\"" + gb.getPrice() + "\"}");
        }


        // partner_buy_ticket_id is sent as thirdOrderId, and the goods objects built above fill
        // goodsList.
        String local_params = "data={"
                + "\"mobile\":\"13888888888\","
                + "\"cinemaLinkId\":\"" + c_id + "\","
                + "\"thirdOrderId\":\"" + partner_buy_ticket_id + "\","
                + "\"goodsList\":[" + goodsstr + "]"
                + "}";
        String json = doRequest("route?api=ykse.partner.order.confirmGoodsOrder", local_params);

        return JackSonBeanMapper.fromJson(json, YuekeConfirmGOrderRes.class);
    }

    /**
     * DX checkCoupons
     * <p/>
     * Function: seat/check-coupon <br/>
     * 优惠券列表为空时抛出 RuntimeException
     *
     * @param c_id                     影院ID   cid
     * @param play_id                  放映计划ID
     * @param single_ticket_settle_price 电影票价格
     * @param seat_num                 座位数
     * @param coupons                  优惠券，编码以逗号分隔提交
     * @return DX checkCoupons
     */
    public DXUniResponse<CheckCouponResData> doCheckCoupons(String c_id, String play_id, String single_ticket_settle_price, Integer seat_num, List<Coupon> coupons) {
        // seat_num is concatenated, so a null Integer is sent as the text "null".
        String params = "cid=" + c_id + "&play_id=" + play_id + "&price=" + single_ticket_settle_price + "&seat_num=" + seat_num;
        StringBuffer buffer = new StringBuffer();
        // Checked before the loop because the trailing-comma trim below would call substring(0,
        // -1) on an empty buffer.
        if (coupons == null || coupons.isEmpty())
            throw new RuntimeException();

        // Every code is followed by a comma, e.g. codes A and B give "A,B,".
        for (Coupon c : coupons)
            buffer.append(c.getCoupon_code() + ",");
        // Removes the last comma, so "A,B," is sent as coupons=A,B.
        params += "&coupons=" + buffer.substring(0, buffer.length() - 1);
        String json = doRequest("seat/check-coupon", params);

        DXUniResponse<CheckCouponResData> retObj = null;
        try {
            // The anonymous TypeReference keeps the generic argument, so the data part is read as
            // CheckCouponResData. On failure the error is logged with an empty message and null is
            // returned.
            retObj = mapper.readValue(json, new TypeReference<DXUniResponse<CheckCouponResData>>() {});
        } catch (Exception e) {
            log.error("", e);
        }

        return retObj;
    }

    /**
     * Static, so one mapper is shared by every instance; only doCheckCoupons reads with it.
     */
    public static final ObjectMapper mapper = new ObjectMapper();



    /**
     * cinema/config
     */
    public String doCinemaConfigRequest() {
        // Sends no parameters and returns the reply text without parsing.
        String params = null;
        return doRequest("cinema/config", params);
    }


    /**
     * Yueke seatLockBuy
     * <p/>
     * Function: 确认订单 ykse.partner.order.confirmOrder <br/>
     *
     * @return Yueke seatLockBuy .
     */
    public String doSeatLockBuyRequest(String params) {
        // params is forwarded unchanged, so the caller must build the full "data=" string; the raw
        // reply is returned.
        return doRequest("route?api=ykse.partner.order.confirmOrder", params);
    }


    /**
     * Yueke doPlayInfoRequest
     * <p/>
     * Function: play/info <br/>
     *
     * @param params
     * @return Yueke doPlayInfoRequest .
     */
    public String doPlayInfoRequest(String params) {
        // Sends the caller's params to play/info unchanged and returns the raw reply.
        return doRequest("play/info", params);
    }

    /**
     * Yueke seatUnlock
     * <p/>
     * Function: 对座位解锁 ykse.partner.seat.releaseSeats <br/>
     *
     * @param params 参数字符串
     * @return 解锁结果 .
     */
    public String doSeatUnlockRequest(String params) {
        // Sends the caller's params to releaseSeats unchanged and returns the raw reply text.
        return doRequest("route?api=ykse.partner.seat.releaseSeats", params);
    }


    /**
     * Getters and setters for inherited fields holding the id, auth code and server.
     */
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
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] argc) {
    }
}

/*
 * Member-card client built on AbstractDXRequest. Each public method joins its arguments into a
 * key=value string, passes it to doRequest with one of the DXMCConstants paths, and maps the JSON
 * reply onto a response class. Credentials come from the constructors, directly or from an
 * SscAuthModel, and the accessor overrides at the end store them in the inherited fields. Values
 * go into the string unencoded, except in doSeatLockBuyRequest, which URL-encodes two of them and
 * signs the unencoded form. doTicketFlagRequest, doGoodsPub and doGoodsDiscount parse the reply
 * directly; the other request methods return null on an empty reply.
 */
package com.zaldatro.ssc.dx;

import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.dx.json.goods.RETDXGoodsTicketsResponse;
import com.zaldatro.ssc.dx.json.goods.RETDXMCGoodsDiscountResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCAuthResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCDetailResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCRechargeResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETDXMCRefundResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCLevelResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCSeatLockBuyResultResponse;
import com.zaldatro.ssc.dx.json.mc.RETMCSeatPriceResultResponse;
import com.zaldatro.ssc.dx.json.movie.RETMCMovieInfoResultResponse;
import com.zaldatro.ssc.dx.json.ticket.RETDXTicketFlagResponse;
import com.zaldatro.ssc.model.SscAuthModel;

import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 会员卡相关操作
 */
public class DXMCRequest extends AbstractDXRequest implements DXMCConstants {

    private static Logger log = LoggerFactory.getLogger(DXMCRequest.class);

    /**
     * empty 构造器
     */
    public DXMCRequest(){
        // Keeps the default pid, auth code and server from the base class field initialisers.
        super();
    }

    public DXMCRequest(String authNum, String authCode, String authUrl){
        super(authNum, authCode, authUrl);
    }

    public DXMCRequest(String params){
        super(params);
    }

    public DXMCRequest(String authNum, String authCode, String authUrl, String params){
        super(authNum, authCode, authUrl, params);
    }

    /**
     * Takes the pid, auth code and server address from the model; a null model throws before any
     * request.
     */
    public DXMCRequest(SscAuthModel auth_model){
        super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl());
    }

    public DXMCRequest(SscAuthModel auth_model, String params){
        super(auth_model.getAuthNum(), auth_model.getAuthCode(), auth_model.getAuthUrl(), params);
    }

    /**
     * 【3.1】会员卡状态校验接口
     *
     * @param c_id     影院编码，必选参数
     * @param card     会员卡号，必选参数
     * @param password 会员卡密码，必选参数
     * @return
     */
    public RETDXMCAuthResultResponse doCardAuthRequest(String c_id, String card, String password){
        // Values are not URL-encoded, so they must not contain '&' or '='; the base class then
        // adds format and pid, sorts and signs.
        String params = "cid=" + c_id + "&card=" + card + "&password=" + password;
        String json = super.doRequest(DXMCRequest._DX_MC_AUTH_, params);
        return convertJsonToObject(json, RETDXMCAuthResultResponse.class);
    }

    /**
     * 【3.3】会员卡消费记录查询
     *
     * @param c_id       影院编码，必选参数
     * @param card_no       会员卡号，必选参数
     * @param plan_id  查询指定排片消费记录，可选参数
     * @param max_num   查询会员卡消费记录默认10条，可选参数
     * @return
     */
    public RETDXMCDetailResultResponse doCardDetailRequest(String c_id, String card_no, String plan_id, Integer max_num){
        String params = "cid=" + c_id + "&card=" + card_no;
        // The plan id is sent under the key play_id.
        if( plan_id != null )
            params += "&play_id="+plan_id;
        // A null, zero or negative max_num becomes 10, so max_num is always sent: 0 gives 10 and
        // 25 stays 25.
        if( max_num == null || max_num < 1 )
            max_num = 10;
        params+="&max_num="+max_num;
        String json = super.doRequest(DXMCRequest._DX_MC_DETAIL_, params);
        return convertJsonToObject(json, RETDXMCDetailResultResponse.class);
    }

    /**
     * 【3.4】会员卡充值接口
     *
     * @param c_id               影院编码，必选参数
     * @param card               会员卡号，必选参数
     * @param money              充值金额，单位分，必选参数
     * @param partner_deposit_id 合作方订单号，每次充值需唯一，为null时使用当前时间戳
     * @return
     */
    public RETDXMCRechargeResultResponse doCardRechargeRequest(String c_id, String card, String money, String partner_deposit_id){

        // A null order number becomes the current epoch time in milliseconds, as decimal text.
        if( partner_deposit_id == null )
            partner_deposit_id = System.currentTimeMillis()+"";

        String params = "cid=" + c_id + "&card=" + card + "&money=" + money+"&partner_deposit_id="+partner_deposit_id;
        String json = super.doRequest(DXMCRequest._DX_MC_RECHARGE_, params);
        return convertJsonToObject(json, RETDXMCRechargeResultResponse.class);
    }
    
    /**
     * Sends one recharge with fixed arguments and prints the parsed response, or null.
     */
    public static void main(String[] argc){
        DXMCRequest req = new DXMCRequest("YOUR_PID",
                "YOUR_AUTHCODE",
                "http://mapi.open.yinghezhong.com");
        RETDXMCRechargeResultResponse ret_2 = req.doCardRechargeRequest("20005114", "0180002010", "100","1912201932472800010");
        System.out.println(ret_2);
    }

    /**
     * 【3.6】获取座位价格接口
     *
     * @param  c_id                 影城标识，必选参数
     * @param  card                 会员卡号，当lock_flag为“1”时，此参数必选
     * @param  lock_flag           会员卡标示，值为0：不使用会员卡；值为1：使用会员卡。必选
     * @return
     */
    public RETMCSeatPriceResultResponse doSeatPriceRequest(String c_id, String card, String lock_flag)
    {
        // card is sent even when lock_flag is "0"; a null card becomes the text "null" through
        // string concatenation.
        String params = "cid="+c_id+"&card="+card;
        params += "&lock_flag=" + lock_flag;
        String json = super.doRequest(DXMCRequest._DX_MC_SEAT_PRICE_, params);
        return convertJsonToObject(json, RETMCSeatPriceResultResponse.class);
    }

    /**
     * Locks seats and pays by member card in one call, signing one string and sending another
     * through the three-argument doRequest.
     */
    public RETMCSeatLockBuyResultResponse doSeatLockBuyRequest(String c_id, String plan_id, String card, String seats, String lock_flag, String plan_update_time, String out_trade_no) {
        // This unencoded form is used only to compute the signature.
        String params = "cid="+c_id+"&play_id="+plan_id+"&play_update_time="+plan_update_time + "&seat=" + seats + "&partner_buy_ticket_id="+out_trade_no+"&lock_flag="+lock_flag+"&card="+card;
        try {
            // URLEncoder.encode throws on null, so a null plan_update_time or seats ends in the
            // catch and the method returns null. Only these two values are encoded.
            String utf_plan_update_time = URLEncoder.encode(plan_update_time, "UTF-8");
            String utf_seats = URLEncoder.encode(seats,"UTF-8");
            String params_unicode = "cid="+c_id+"&play_id="+plan_id+"&play_update_time="+utf_plan_update_time + "&seat=" + utf_seats + "&partner_buy_ticket_id="+
                    out_trade_no+"&lock_flag="+lock_flag+"&card="+card;
            // Both strings get format and pid and are sorted. Every pair of keys here differs
            // before either reaches its '=', so both strings keep the same parameter order and
            // differ only in the encoded values.
            params_unicode = getQueryStringWithoutSig(params_unicode);
            params = getQueryStringWithoutSig(params);
            // 签名基于未编码的参数，请求发送编码后的参数
            String _sig = this._sig(params);

            String json = super.doRequest(DXMCRequest._DX_MC_SEAT_LOCK_BUY_, params_unicode, _sig);
            log.info("member card process to publish ticket success: "+json);
            return convertJsonToObject(json, RETMCSeatLockBuyResultResponse.class);
        }catch (Exception e){
            log.error("dx process to publish ticket error:", e);
            return null;
        }
    }

    /**
     * 【3.8】查询订单信息
     *
     * @param  c_id              影城标识。必选
     * @param  inner_order_no    合作方订单号，创建订单的时候填写的值。必选
     * @return
     */
    public RETDXTicketFlagResponse doTicketFlagRequest(String c_id, String inner_order_no){
        // Builds "cid=<c_id>&partner_buy_ticket_id=<inner_order_no>".
        StringBuffer buffer = new StringBuffer();
        buffer.append("cid="+c_id+"&");
        buffer.append("partner_buy_ticket_id="+inner_order_no);
        String local_params = buffer.toString();
        String json = super.doRequest(DXMCRequest._DX_MC_TICKET_FLAG_, local_params);
        // Parses directly, without the blank check in convertJsonToObject, so the empty reply of a
        // failed call goes straight to JackSonBeanMapper.
        return JackSonBeanMapper.fromJson(json, RETDXTicketFlagResponse.class);
    }

    /**
     * 【3.10】获取影城会员卡等级列表接口
     *
     * @param  c_id                 影城编码。必选
     * @return
     */
    public RETMCLevelResultResponse doCinemaCardLevels(String c_id) {
        String local_params = "cid="+c_id;
        String json = super.doRequest(DXMCRequest._DX_MC_CINEMA_CARD_LEVELS_, local_params);
        return convertJsonToObject(json, RETMCLevelResultResponse.class);
    }


    /**
     * 【3.11】会员卡订单退款接口
     *
     * @param  c_id                  影城标识，必选
     * @param  partner_buy_ticket_id 必选
     * @param partner_refund_ticket_id 必选
     * @return
     */
    public RETDXMCRefundResponse doTicketRefund(String c_id, String partner_buy_ticket_id, String partner_refund_ticket_id)
    {
        String local_params = "cid="+c_id+"&partner_buy_ticket_id="+partner_buy_ticket_id+"&partner_refund_ticket_id="+partner_refund_ticket_id;
        String json = super.doRequest(DXMCRequest._DX_MC_TICKET_REFUND_, local_params);
        return convertJsonToObject(json, RETDXMCRefundResponse.class);
    }


    /**
     * 【3.9】根据电影编码获取电影基本信息
     *
     * @param  c_id                      影城编码 必选
     * @param  film_no                   电影编码 必选
     * @return
     */
    public RETMCMovieInfoResultResponse doMovieInfoRequest(String c_id, String film_no) {
        String params = "cid="+c_id+"&mid="+film_no;
        String json = super.doRequest(DXMCRequest._DX_MC_MOVIE_INFO_, params);
        return convertJsonToObject(json, RETMCMovieInfoResultResponse.class);
    }

    /**
     * 【3.12】会员卡购买卖品接口
     *
     * @param c_id                   影城标识，必选参数
     * @param card                   购买卖品的卡，购买卖品需使用会员卡付款，必选参数
     * @param partner_buy_ticket_id  合作方订单号，必选参数
     * @param goods                  卖品，多个卖品用逗号隔开,同价格组成的组合商品格式如:cid:gids:num:index:price
     * @param goods_card_balance_pay 卖品会员卡支付金额，为"0"时改用goods_cash
     * @param goods_cash             卖品现金支付金额
     */
    public RETDXGoodsTicketsResponse doGoodsPub(String c_id,String card, String partner_buy_ticket_id, String goods,String goods_card_balance_pay,String goods_cash)
    {
        // Rejects a null or empty goods list before any request is made.
        if( goods == null || goods.isEmpty() ){
            throw  new RuntimeException("result is empty");
        }
        String local_params = "cid="+c_id+"&partner_buy_ticket_id="+partner_buy_ticket_id+"&card="+card;
        local_params += "&goods="+goods;
        // Only one of the two amounts is ever sent; a null goods_card_balance_pay throws
        // NullPointerException at this equals call.
        if(goods_card_balance_pay.equals("0"))
            local_params += "&goods_cash="+goods_cash;
        else
            local_params += "&goods_card_balance_pay="+goods_card_balance_pay;

        String json = super.doRequest(DXMCRequest._DX_MC_ORDER_BUY_GOODS_, local_params);
        return JackSonBeanMapper.fromJson(json, RETDXGoodsTicketsResponse.class);
    }

    /**
     * Queries member prices of goods for a card; goods is passed unchecked and unencoded, and the
     * reply is parsed without the blank check.
     */
    public RETDXMCGoodsDiscountResponse doGoodsDiscount(String c_id, String card, String goods){
        String local_params = "cid="+c_id+"&card="+card;
        local_params += "&goods="+goods;

        String json = super.doRequest(DXMCRequest._DX_MC_GOODS_DISCOUNT_, local_params);
        return JackSonBeanMapper.fromJson(json, RETDXMCGoodsDiscountResponse.class);
    }

    /**
     * These overrides keep the credentials in the inherited protected fields. The base
     * constructors fill those fields through the setters, and doRequest and _sig read them through
     * the getters.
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
}

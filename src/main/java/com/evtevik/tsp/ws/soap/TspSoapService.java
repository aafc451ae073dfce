/*
 * Declares the operations of a SOAP endpoint as a java.rmi.Remote interface, so a client stub can
 * implement it and every method declares RemoteException for transport failures. Every operation
 * returns its whole reply as one String, which the caller has to interpret itself. Some operations
 * take the entire request as a single requestXML string. The rest take flat positional fields:
 * mostly Strings, with some amounts as boxed Float. Many of them end with the same infoType and
 * pointId pair. Because nearly every argument is a String, the compiler cannot catch two arguments
 * passed in swapped order, so calls must follow these declarations exactly.
 */
package com.evtevik.tsp.ws.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TspSoapService extends Remote {
    /**
     * All six inputs are Strings, including requestTime, so its time format is settled by
     * agreement and not by the type.
     */
    public java.lang.String checkMemberByLoginPwd(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String password, java.lang.String infoType,
        java.lang.String pointId, java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Takes actId, begintTime (spelled as it stands), endTime and pricePlan as text; begin and end
     * passed in swapped order still compile.
     */
    public java.lang.String modifyActivityExeTime(java.lang.String actId,
        java.lang.String begintTime,
        java.lang.String endTime, java.lang.String pricePlan,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Carries the whole request in one requestXML string, so the layout of the request is fixed by
     * that XML, not by this signature.
     */
    public java.lang.String fetchTicket(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo and queryOpr, followed by the infoType and pointId pair that closes many
     * signatures here.
     */
    public java.lang.String getCinemaAllPlan(java.lang.String cinemaNo,
        java.lang.String queryOpr,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes orderNo and orderType, then queryOpr and the trailing infoType and pointId, all as
     * positional Strings.
     */
    public java.lang.String queryOrderStatus(java.lang.String orderNo,
        java.lang.String orderType,
        java.lang.String queryOpr, java.lang.String infoType,
        java.lang.String pointId) throws java.rmi.RemoteException;

    /**
     * Has exactly the same parameter list as queryChargeActivity, so an argument list built for
     * one compiles unchanged against the other.
     */
    public java.lang.String queryDiscountActivity(
        java.lang.String typeCondNo,
        java.lang.String cinemaNo, java.lang.String queryOpr,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes marketingCode and cinemaNo before the infoType and pointId pair.
     */
    public java.lang.String queryTicketOfMarketing(
        java.lang.String marketingCode,
        java.lang.String cinemaNo,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Twelve parameters: eleven Strings and one boxed Float, money. Because it is boxed, null can
     * be passed for money, which a primitive float would not allow.
     */
    public java.lang.String integralConsume(java.lang.String memId,
        java.lang.String cinemaNo,
        java.lang.String conPoint, java.lang.String payType,
        java.lang.String cardInfo, java.lang.String payInfo,
        java.lang.Float money, java.lang.String seqNo,
        java.lang.String salCandi, java.lang.String setSno,
        java.lang.String platType, java.lang.String txTime)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as queryMemberFlowInfo; pageRowStart and pageRowEnd arrive as Strings,
     * so no numeric range is enforced by the type.
     */
    public java.lang.String queryIntegralFlowInfo(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String queryType, java.lang.String cinemaNo,
        java.lang.String pageRowStart,
        java.lang.String pageRowEnd, java.lang.String infoType,
        java.lang.String pointId, java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Takes bookingId and phone, then infoType, pointId and requestTime.
     */
    public java.lang.String preordainRetailTicketRevocation(
        java.lang.String bookingId,
        java.lang.String phone,
        java.lang.String infoType, java.lang.String pointId,
        java.lang.String requestTime) throws java.rmi.RemoteException;

    /**
     * Single requestXML operation; releaseSeat has the identical one-string signature.
     */
    public java.lang.String lockSeat(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Fifteen positional parameters, five of them boxed Floats (payMoney, refPayment, chargeCash,
     * payPoint, refPoint), so argument order must match this declaration exactly.
     */
    public java.lang.String memberConsume(java.lang.String cinemaLinkId,
        java.lang.String paySeqNum,
        java.lang.String memCardNo,
        java.lang.String payPwd, java.lang.String validFlag,
        java.lang.Float payMoney, java.lang.String payType,
        java.lang.String platformType, java.lang.Float refPayment,
        java.lang.Float chargeCash, java.lang.Float payPoint,
        java.lang.Float refPoint, java.lang.String cinemaId,
        java.lang.String merchant, java.lang.String appId)
        throws java.rmi.RemoteException;

    /**
     * Takes orderNo, orderType, cinemaNo and seqNo, then infoType and pointId.
     */
    public java.lang.String cancelOrder(java.lang.String orderNo,
        java.lang.String orderType,
        java.lang.String cinemaNo,
        java.lang.String seqNo, java.lang.String infoType,
        java.lang.String pointId) throws java.rmi.RemoteException;

    /**
     * Twelve Strings: cinemaNo, a beginDate to endDate range, several filters and a
     * pageRowStart/pageRowEnd window; dates and rows are passed as text.
     */
    public java.lang.String queryTransactionInfo(java.lang.String cinemaNo,
        java.lang.String beginDate,
        java.lang.String endDate,
        java.lang.String orderNo,
        java.lang.String phone,
        java.lang.String movieNo,
        java.lang.String pageRowStart,
        java.lang.String pageRowEnd,
        java.lang.String orderStatus,
        java.lang.String orderType,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Identical parameter list to integralTransactionCancel; unlike most operations here it has no
     * infoType or pointId.
     */
    public java.lang.String memberTransactionCancel(
        java.lang.String cinemaLinkId,
        java.lang.String opeType,
        java.lang.String excNum,
        java.lang.String excDate, java.lang.String excType,
        java.lang.String orderNum,
        java.lang.String merCode)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaLocation and appId before the infoType and pointId pair.
     */
    public java.lang.String queryCinemaInfo(java.lang.String cinemaLocation,
        java.lang.String appId,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Paged by pageRowStart, pageRowEnd and pageNumEachPage, all Strings; it has no infoType,
     * pointId or requestTime.
     */
    public java.lang.String queryMemberTickets(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String queryType,
        java.lang.String cinemaNo,
        java.lang.String pageRowStart,
        java.lang.String pageRowEnd,
        java.lang.String pageNumEachPage)
        throws java.rmi.RemoteException;

    /**
     * Parameters differ from memberConsume: three boxed Floats (amount, chargeAmount, point) and a
     * String payment, so the two calls are not interchangeable.
     */
    public java.lang.String memberConsumeV2P0(java.lang.String seqNo,
        java.lang.String cardNo,
        java.lang.String mobile,
        java.lang.String verifyCode,
        java.lang.String cardInfo,
        java.lang.String payment,
        java.lang.Float amount,
        java.lang.String tcktCount,
        java.lang.Float chargeAmount,
        java.lang.Float point,
        java.lang.String couponVoucher,
        java.lang.String actId,
        java.lang.String platType,
        java.lang.String cinemaId,
        java.lang.String appId)
        throws java.rmi.RemoteException;

    /**
     * Takes varyType and a generic data string first, then queryOpr, infoType, pointId and
     * requestTime.
     */
    public java.lang.String queryMemberInfo(java.lang.String varyType,
        java.lang.String data,
        java.lang.String queryOpr,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Single requestXML operation, the same shape as lockSeat, releaseSeat and fetchTicket.
     */
    public java.lang.String submitOrder(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo, printNo, activityNo and seqNo, then infoType and pointId.
     */
    public java.lang.String queryDeliveryStatus(java.lang.String cinemaNo,
        java.lang.String printNo,
        java.lang.String activityNo,
        java.lang.String seqNo,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo and paramType before infoType and pointId.
     */
    public java.lang.String queryCinemaParams(java.lang.String cinemaNo,
        java.lang.String paramType,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Seven Strings that include both phone and cardNo plus a password, all positional, so their
     * declared order must be kept.
     */
    public java.lang.String extractRetailTicket(java.lang.String phone,
        java.lang.String cinemaNo,
        java.lang.String cardNo,
        java.lang.String bookingId,
        java.lang.String password,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Same single-string shape as lockSeat; the XML passed in decides what the call acts on.
     */
    public java.lang.String releaseSeat(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Ten Strings; certificateType and certificateNo are adjacent and would compile if passed in
     * swapped order.
     */
    public java.lang.String verficationOfOne(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String cardNo, java.lang.String cinemaNo,
        java.lang.String certificateType,
        java.lang.String certificateNo,
        java.lang.String cinemaPwd, java.lang.String accountId,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Puts infoType first, unlike most signatures here, then batchEssQueryFlag and memCardList,
     * with pointId last.
     */
    public java.lang.String queryMemberLevel(java.lang.String infoType,
        java.lang.String batchEssQueryFlag,
        java.lang.String memCardList, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Eleven parameters with three boxed Floats (payFee, refundPoint, money); oOrderNum and
     * orderNum are adjacent Strings, so swapping them still compiles.
     */
    public java.lang.String memberRefund(java.lang.String cinemaLinkId,
        java.lang.String platformType,
        java.lang.String oOrderNum,
        java.lang.String orderNum, java.lang.Float payFee,
        java.lang.Float refundPoint,
        java.lang.Float money,
        java.lang.String memCardNo,
        java.lang.String payPwd, java.lang.String refundCode,
        java.lang.String paySeqNum)
        throws java.rmi.RemoteException;

    /**
     * Its twelve leading parameters match the first twelve of phoneNumRegAndCharge in order; this
     * form ends with rsv1 alone.
     */
    public java.lang.String phoneNumReg(java.lang.String appId,
        java.lang.String printNo,
        java.lang.String mobile,
        java.lang.String eventId,
        java.lang.String eventInfo,
        java.lang.String activityNo,
        java.lang.String platType,
        java.lang.String cinemaId,
        java.lang.String verifyCode,
        java.lang.String actPwd, java.lang.String payment,
        java.lang.String cardInfo,
        java.lang.String rsv1)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo, hallNo and targetDate, then queryOpr, varyType, infoType and pointId.
     */
    public java.lang.String queryCinemaBusinessStatus(
        java.lang.String cinemaNo,
        java.lang.String hallNo,
        java.lang.String targetDate,
        java.lang.String queryOpr,
        java.lang.String varyType,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Another single requestXML operation, alongside fetchTicket.
     */
    public java.lang.String applyFetchTicket(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Thirteen parameters with refund, point and activity as boxed Floats; its list shares no full
     * match with memberRefund.
     */
    public java.lang.String memberRefundV2P0(java.lang.String cardNo,
        java.lang.String merCode,
        java.lang.String orderNo,
        java.lang.String payCode,
        java.lang.Float refund,
        java.lang.String payWord,
        java.lang.Float point,
        java.lang.Float activity,
        java.lang.String oriOrderNo,
        java.lang.String platform,
        java.lang.String orderDate,
        java.lang.String appId,
        java.lang.String opCode)
        throws java.rmi.RemoteException;

    /**
     * Ten Strings; isMemberPwd and needPoint are text, not booleans, so their accepted values are
     * not enforced by the signature.
     */
    public java.lang.String verficationOfMany(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String cardNo,
        java.lang.String memberPwd,
        java.lang.String isMemberPwd,
        java.lang.String cinemaPwd,
        java.lang.String accountId,
        java.lang.String needPoint,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as memberTransactionCancel, so a call built for one compiles against the
     * other.
     */
    public java.lang.String integralTransactionCancel(
        java.lang.String cinemaLinkId,
        java.lang.String opeType,
        java.lang.String excNum,
        java.lang.String excDate, java.lang.String excType,
        java.lang.String orderNum,
        java.lang.String merCode)
        throws java.rmi.RemoteException;

    /**
     * Takes cityName and queryOpr, then infoType, pointId and requestTime.
     */
    public java.lang.String queryAvailCinema(java.lang.String cityName,
        java.lang.String queryOpr,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Takes favorableCode and cinemaNo, then infoType, pointId and requestTime.
     */
    public java.lang.String queryFavorablePrice(
        java.lang.String favorableCode,
        java.lang.String cinemaNo,
        java.lang.String infoType, java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Same list as queryFilmInfoByDatePeriod; startDate and endDate are Strings, so their order is
     * not checked.
     */
    public java.lang.String queryPlanInfoByDatePeriod(
        java.lang.String cinemaNo,
        java.lang.String filmNo,
        java.lang.String startDate,
        java.lang.String endDate,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Fifteen parameters, two of them boxed Floats (payMoney, refPayment); the rest are Strings,
     * ending with rsv1.
     */
    public java.lang.String ticketConsume(java.lang.String cinemaLinkId,
        java.lang.String ticketOpter,
        java.lang.String patchCode,
        java.lang.String txSno,
        java.lang.String password,
        java.lang.String cinemaNo,
        java.lang.String ticketCode,
        java.lang.String hashValue,
        java.lang.Float payMoney,
        java.lang.Float refPayment,
        java.lang.String platformType,
        java.lang.String cinemaId,
        java.lang.String accountId,
        java.lang.String activityNo,
        java.lang.String rsv1)
        throws java.rmi.RemoteException;

    /**
     * Uses the same single requestXML form as lockSeat and submitOrder.
     */
    public java.lang.String queryTicketInfo(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Takes favorableType, cinemaNo and effDate, then infoType and pointId.
     */
    public java.lang.String queryFavorableActivity(
        java.lang.String favorableType,
        java.lang.String cinemaNo,
        java.lang.String effDate,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Paged by pageIndex and pageCount rather than the pageRowStart/pageRowEnd pair used
     * elsewhere; both are Strings.
     */
    public java.lang.String queryOrders(java.lang.String pageIndex,
        java.lang.String pageCount,
        java.lang.String orderType,
        java.lang.String channelName,
        java.lang.String channelId,
        java.lang.String begDate,
        java.lang.String endDate,
        java.lang.String seqNo,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes phone and ticketType, then infoType and pointId.
     */
    public java.lang.String queryRetailTicketInfo(java.lang.String phone,
        java.lang.String ticketType,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Has both varyType and type after phone, then password, infoType and pointId.
     */
    public java.lang.String verifyMemberLogin(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String type,
        java.lang.String password,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Single requestXML operation; createMerOrder has the same shape.
     */
    public java.lang.String submitMerOrder(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Nine parameters; money is a boxed Float, while conPoint stays a String.
     */
    public java.lang.String integralRefund(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String orderNo,
        java.lang.String seqNo,
        java.lang.String costType,
        java.lang.Float money,
        java.lang.String conPoint,
        java.lang.String setSno, java.lang.String platType)
        throws java.rmi.RemoteException;

    /**
     * Takes catId and merName, then infoType, pointId, requestTime and a trailing spread.
     */
    public java.lang.String queryMerchandise(java.lang.String catId,
        java.lang.String merName,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime,
        java.lang.String spread)
        throws java.rmi.RemoteException;

    /**
     * Extends the phoneNumReg list: after the shared twelve it adds card fields, one boxed Float
     * payAmount, the ...Bak fields and rsv1/rsv2, for twenty-three parameters.
     */
    public java.lang.String phoneNumRegAndCharge(java.lang.String appId,
        java.lang.String printNo,
        java.lang.String mobile,
        java.lang.String eventId,
        java.lang.String eventInfo,
        java.lang.String activityNo,
        java.lang.String platType,
        java.lang.String cinemaId,
        java.lang.String verifyCode,
        java.lang.String actPwd,
        java.lang.String payment,
        java.lang.String cardInfo,
        java.lang.String cardNo,
        java.lang.String cardBalance,
        java.lang.Float payAmount,
        java.lang.String cardSvrNum,
        java.lang.String cardTxSeq,
        java.lang.String txTime,
        java.lang.String cardTxSeqBak,
        java.lang.String txTimeBak,
        java.lang.String activityNoBak,
        java.lang.String rsv1,
        java.lang.String rsv2)
        throws java.rmi.RemoteException;

    /**
     * Same six-String list as getIntegralOrderInfoByOrderNum.
     */
    public java.lang.String getMoneyOrderByOrderNum(
        java.lang.String orderNo,
        java.lang.String orderDate,
        java.lang.String cinemaNo,
        java.lang.String queryOpr,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Twenty-three parameters with six boxed Floats (money, chargeCash, refPayment, point,
     * refPoint, refCash); orderList is a single String.
     */
    public java.lang.String memberConsumeOrder(java.lang.String txNum,
        java.lang.String oOrderNum,
        java.lang.String platformType,
        java.lang.String cinemaCode,
        java.lang.String payPwd, java.lang.String memCardNo,
        java.lang.Float money,
        java.lang.String orderList,
        java.lang.Float chargeCash,
        java.lang.Float refPayment,
        java.lang.String verCode,
        java.lang.String accountId,
        java.lang.Float point,
        java.lang.Float refPoint, java.lang.Float refCash,
        java.lang.String paySeqNum,
        java.lang.String refundCode,
        java.lang.String payWord,
        java.lang.String orderStatus,
        java.lang.String activity,
        java.lang.String channelId,
        java.lang.String rsv1, java.lang.String rsv2)
        throws java.rmi.RemoteException;

    /**
     * Takes an XML request plus accountId, appName, appPwd and invokeOpr, then pointId and
     * requestTime; there is no infoType.
     */
    public java.lang.String generalInvoker(java.lang.String requestXml,
        java.lang.String accountId,
        java.lang.String appName,
        java.lang.String appPwd,
        java.lang.String invokeOpr,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as queryPlanSeatPrice and getPlanSeatState; only the method name tells
     * the three apart.
     */
    public java.lang.String queryPlanSeat(java.lang.String cinemaNo,
        java.lang.String hallNo,
        java.lang.String filmNo,
        java.lang.String scheduleNo,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes phone, cardNo, opr and a single password; modifyMemberPassword takes password1 and
     * password2 at that position instead.
     */
    public java.lang.String modifyMemberLoginPassword(
        java.lang.String phone, java.lang.String cardNo,
        java.lang.String opr,
        java.lang.String password,
        java.lang.String infoType,
        java.lang.String pointId, java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Paged by index and quantity Strings plus requestTime, with no infoType or pointId.
     */
    public java.lang.String queryCinemaList(java.lang.String index,
        java.lang.String quantity,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo and then mpNo; getFilmInfo takes the same five Strings with mpNo first, so
     * arguments reused between the two end up swapped.
     */
    public java.lang.String queryFilmInfo(java.lang.String cinemaNo,
        java.lang.String mpNo,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Shares its parameter list with queryPlanSeat and getPlanSeatState.
     */
    public java.lang.String queryPlanSeatPrice(java.lang.String cinemaNo,
        java.lang.String hallNo,
        java.lang.String filmNo,
        java.lang.String scheduleNo,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    public java.lang.String getPlanSeatState(java.lang.String cinemaNo,
        java.lang.String hallNo,
        java.lang.String filmNo,
        java.lang.String scheduleNo,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo, saleCandidate and ticketNo, then infoType and pointId.
     */
    public java.lang.String preordainRetailTicket(
        java.lang.String cinemaNo,
        java.lang.String saleCandidate,
        java.lang.String ticketNo,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Fourteen parameters, one boxed Float chargePayFee; preSeqNum and preSeqNumCinema are
     * adjacent Strings.
     */
    public java.lang.String memberCharge(java.lang.String cinemaLinkId,
        java.lang.String cinemaId,
        java.lang.String cardType,
        java.lang.String platformType,
        java.lang.String cardNo,
        java.lang.String paySeqNum,
        java.lang.String idVerify,
        java.lang.Float chargePayFee,
        java.lang.String payType,
        java.lang.String preSeqNum,
        java.lang.String preSeqNumCinema,
        java.lang.String accountId,
        java.lang.String chargePwd,
        java.lang.String platCouponCode)
        throws java.rmi.RemoteException;

    /**
     * mpNo comes before cinemaNo here, the reverse of queryFilmInfo.
     */
    public java.lang.String getFilmInfo(java.lang.String mpNo,
        java.lang.String cinemaNo,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Twenty-two parameters, five boxed Floats (amount, max, min, refPayment, refPoint); orderDat
     * is spelled as it stands.
     */
    public java.lang.String memberRefundOrder(java.lang.String merCode,
        java.lang.String orderNo,
        java.lang.String orderDat,
        java.lang.String cardNo,
        java.lang.String payCode,
        java.lang.String password,
        java.lang.Float amount,
        java.lang.String cardInfo,
        java.lang.Float max,
        java.lang.Float min,
        java.lang.String platform,
        java.lang.String appId,
        java.lang.Float refPayment,
        java.lang.Float refPoint,
        java.lang.String activity,
        java.lang.String oAccntNo,
        java.lang.String oOrdNo,
        java.lang.String payType,
        java.lang.String dayPasswordSwitch,
        java.lang.String rsv1, java.lang.String rsv2,
        java.lang.String rsv3)
        throws java.rmi.RemoteException;

    /**
     * Places the generic data string last, not first as in queryMemberInfo.
     */
    public java.lang.String queryOrderDetail(java.lang.String orderNo,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime, java.lang.String data)
        throws java.rmi.RemoteException;

    public java.lang.String giveTicket(java.lang.String printNo,
        java.lang.String giveNo,
        java.lang.String receiver,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String appId, java.lang.String orderInfo)
        throws java.rmi.RemoteException;

    public java.lang.String ticketReturnProcess(java.lang.String orderNo,
        java.lang.String cinemaNo,
        java.lang.String orderUtime,
        java.lang.String ticketNo,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Thirteen Strings; sex, birthCycle and birth are text, so any allowed values or date format
     * are not fixed by the signature.
     */
    public java.lang.String modifyMemberInfo(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String verCode,
        java.lang.String userType,
        java.lang.String memName,
        java.lang.String certificateType,
        java.lang.String certificateNo,
        java.lang.String sex,
        java.lang.String birthCycle,
        java.lang.String birth,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * password1 and password2 are adjacent Strings, so swapping them compiles without error.
     */
    public java.lang.String modifyMemberPassword(
        java.lang.String phone, java.lang.String cardNo,
        java.lang.String password1,
        java.lang.String password2,
        java.lang.String infoType,
        java.lang.String pointId, java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * point is a boxed Float while conPoint is a String; time is passed as text.
     */
    public java.lang.String giveIntegral(java.lang.String cinemaLinkId,
        java.lang.String memId,
        java.lang.String conPoint,
        java.lang.String payType,
        java.lang.Float point,
        java.lang.String time,
        java.lang.String operator,
        java.lang.String seqNo,
        java.lang.String tradeDesc)
        throws java.rmi.RemoteException;

    /**
     * Same six-String list as getMoneyOrderByOrderNum.
     */
    public java.lang.String getIntegralOrderInfoByOrderNum(
        java.lang.String orderNo,
        java.lang.String orderDate,
        java.lang.String cinemaNo,
        java.lang.String queryOpr,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    public java.lang.String ticketCheckUnlock(java.lang.String cinemaNo,
        java.lang.String departOrArrive,
        java.lang.String printNo,
        java.lang.String opr,
        java.lang.String accountId,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * queryPlanInfoByDatePeriod takes a startDate/endDate range where this takes queryOpr.
     */
    public java.lang.String queryPlanInfo(java.lang.String cinemaNo,
        java.lang.String filmNo,
        java.lang.String queryOpr,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as queryIntegralFlowInfo.
     */
    public java.lang.String queryMemberFlowInfo(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String queryType, java.lang.String cinemaNo,
        java.lang.String pageRowStart,
        java.lang.String pageRowEnd, java.lang.String infoType,
        java.lang.String pointId, java.lang.String requestTime)
        throws java.rmi.RemoteException;

    public java.lang.String activityInvokeMember(java.lang.String phone,
        java.lang.String varyType,
        java.lang.String cardNo,
        java.lang.String cinemaNo,
        java.lang.String activityNo,
        java.lang.String seqNo,
        java.lang.String accountId,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as queryPlanInfoByDatePeriod.
     */
    public java.lang.String queryFilmInfoByDatePeriod(
        java.lang.String cinemaNo,
        java.lang.String filmNo,
        java.lang.String startDate,
        java.lang.String endDate,
        java.lang.String infoType,
        java.lang.String pointId)
        throws java.rmi.RemoteException;

    /**
     * Same parameter list as queryDiscountActivity.
     */
    public java.lang.String queryChargeActivity(
        java.lang.String typeCondNo,
        java.lang.String cinemaNo, java.lang.String queryOpr,
        java.lang.String infoType, java.lang.String pointId)
        throws java.rmi.RemoteException;

    public java.lang.String createMerOrder(java.lang.String requestXML)
        throws java.rmi.RemoteException;

    /**
     * Takes cinemaNo and hallNo without filmNo or scheduleNo, unlike queryPlanSeat.
     */
    public java.lang.String querySeatInfo(java.lang.String cinemaNo,
        java.lang.String hallNo,
        java.lang.String infoType,
        java.lang.String pointId,
        java.lang.String requestTime)
        throws java.rmi.RemoteException;
}

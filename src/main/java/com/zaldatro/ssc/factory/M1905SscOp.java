/*
 * Wraps the remote M1905Request operations behind the platform's SSC result models: cinemas,
 * halls, seats, plans, seat states, seat locking, ticket issue and member-card queries and
 * payment. Each operation builds a fresh M1905Request from getAuthModel(), calls one or two remote
 * endpoints and turns the M1905Response into the matching result object. A null response yields
 * the net-null code with message "net error". An unsuccessful one yields a business error code,
 * with the remote errno and error copied into RmCode and RmMsg. In most methods an exception from
 * the request is logged and then handled like a null response. No state is kept between calls; the
 * flag returned by batch_lock is what batch_unlock later expects as dx_lock_flag.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.utils.data.DataUtils;
import com.privelio.core.utils.data.DateUtil;
import com.zaldatro.common.util.MoneyUtil;
import com.zaldatro.ssc.constants.SscConstants;
import com.zaldatro.ssc.m1905.M1905Request;
import com.zaldatro.ssc.m1905.response.M1905Response;
import com.zaldatro.ssc.m1905.response.cinema.M1905CardHierarchy;
import com.zaldatro.ssc.m1905.response.cinema.M1905CardInfo;
import com.zaldatro.ssc.m1905.response.cinema.M1905CardLevel;
import com.zaldatro.ssc.m1905.response.cinema.M1905CinemaData;
import com.zaldatro.ssc.m1905.response.cinema.M1905McPrice;
import com.zaldatro.ssc.m1905.response.cinema.M1905MovieData;
import com.zaldatro.ssc.m1905.response.cinema.M1905PlanData;
import com.zaldatro.ssc.m1905.response.cinema.M1905PlanFilm;
import com.zaldatro.ssc.m1905.response.cinema.M1905PlanSeatData;
import com.zaldatro.ssc.m1905.response.cinema.M1905ScreenData;
import com.zaldatro.ssc.m1905.response.cinema.M1905SeatData;
import com.zaldatro.ssc.m1905.response.cinema.M1905SeatLockData;
import com.zaldatro.ssc.m1905.response.cinema.M1905TicketData;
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
import com.zaldatro.ssc.model.HallSeat;
import com.zaldatro.ssc.model.HallSeatResult;
import com.zaldatro.ssc.model.MCAuth;
import com.zaldatro.ssc.model.MCAuthResult;
import com.zaldatro.ssc.model.MCDResult;
import com.zaldatro.ssc.model.MCDetail;
import com.zaldatro.ssc.model.MCGoodsPriceResult;
import com.zaldatro.ssc.model.MCGoodsPubResult;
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
import com.zaldatro.ssc.model.TicketFlagResult;
import com.zaldatro.ssc.model.TicketRefundResult;
import com.zaldatro.ssc.request.GoodsBuy;
import com.zaldatro.ssc.request.McCheck;
import com.zaldatro.ssc.request.McSscPriceFix;
import com.zaldatro.ssc.request.SeatBuy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no fields besides the shared logger, so each call works only from its arguments and the
 * inherited auth model.
 */
public class M1905SscOp extends AbstractSscOp implements SscOp {
    static Logger log = LoggerFactory.getLogger(M1905SscOp.class);

    /**
     * Finds one film in the remote online-movie list by exact film-number match and returns the
     * first match. It returns null when the response is null, its data is null or empty, or no
     * entry matches. There is no try block here, so an exception from doOnlineMovies reaches the
     * caller. get_cinema_plans calls this once for each film of each plan, so every call is a
     * separate remote request.
     */
    protected M1905MovieData get_online_movies(String film_no){
        M1905MovieData ret_data = null ;
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<List<M1905MovieData>> movies = request.doOnlineMovies();
        if(movies==null){
            return  ret_data ;
        }
        List<M1905MovieData> datas = movies.getData();
        if(datas!=null&&!datas.isEmpty()){
            for(M1905MovieData md:datas){
                if(md.getFilmNo().equals(film_no)){
                    ret_data = md ;
                    break ;
                }
            }
        }
        return  ret_data;
    }
    /**
     * Maps each remote cinema to a Cinema: cinema_no becomes the id, cinema_code the cinema number
     * and create_date the create time, while the valid period is left null. A failed answer sets
     * no result. A successful answer with null or empty data still gives an empty list as its
     * result.
     */
    @Override
    public CinemaResult get_cinema_list() {
        M1905Request request = new M1905Request(getAuthModel());
        CinemaResult result = new CinemaResult() ;
        M1905Response<List<M1905CinemaData>> retObj = null ;
        try {
            retObj = request.doInitCinemaRequest();
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema list error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
        }else{
            List<M1905CinemaData> cinemas = retObj.getData() ;
            List<Cinema> cinema_list = new ArrayList<Cinema>() ;
            if(cinemas!=null&&!cinemas.isEmpty()){
                for(M1905CinemaData remote_cinema:cinemas){
                    Cinema c = new Cinema() ;
                    c.setCinemaId(remote_cinema.getCinema_no());
                    c.setCinemaName(remote_cinema.getCinema_name());
                    c.setCinemaNumber(remote_cinema.getCinema_code());
                    c.setCreateTime(remote_cinema.getCreate_date());
                    c.setValidPeriod(null);
                    cinema_list.add(c) ;
                }
            }
            result.setResult(cinema_list);
        }
        return result;
    }

    /**
     * Maps each remote screen to a CinemaHall: screen_no is the id, screen_type is the audio type
     * and screen_type_desc is the hall type. The seat count is always 0 here. Error handling
     * follows the common pattern, and on failure no result is set.
     */
    @Override
    public CinemaHallResult get_cinema_hall_list(String cinema_no) {
        M1905Request request = new M1905Request(getAuthModel());
        CinemaHallResult result = new CinemaHallResult() ;
        M1905Response<List<M1905ScreenData>> retObj = null ;
        try {
            retObj = request.doInitCinemaHallsRequest(cinema_no);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema hall list error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
        }else{
            List<M1905ScreenData> remote_cinema_halls = retObj.getData() ;
            List<CinemaHall> halls = new ArrayList<CinemaHall>() ;
            if(remote_cinema_halls!=null&&!remote_cinema_halls.isEmpty()){
                for(M1905ScreenData remote_hall:remote_cinema_halls){
                    CinemaHall ch = new CinemaHall() ;
                    ch.setAudioType(remote_hall.getScreen_type());
                    ch.setId(remote_hall.getScreen_no());
                    ch.setName(remote_hall.getScreen_name());
                    ch.setSeatNum(0);
                    ch.setType(remote_hall.getScreen_type_desc());
                    halls.add(ch) ;
                }
            }
            result.setResult(halls);
        }
        return result;
    }

    /**
     * Maps the remote seats of one hall. The cinema id comes from the argument rather than the
     * response, and every seat gets status "ok". seat_type_desc is stored as the loveseat value
     * and seat_type_id as the type. Graph row and column become the x and y coordinates.
     */
    @Override
    public HallSeatResult get_hall_seat_list(String cinema_no, String hall_no) {
        HallSeatResult result = new HallSeatResult() ;
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<List<M1905SeatData>> retObj = null ;
        try {
            retObj = request.doInitCinemaHallSeatsRequest(cinema_no,hall_no);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema hall seats error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
        }else{
            // A null or empty seat list gives an empty result list rather than an error.
            List<M1905SeatData> hall_seats = retObj.getData() ;
            List<HallSeat> l_hall_seats = new ArrayList<HallSeat>() ;
            if(hall_seats!=null&&!hall_seats.isEmpty()){
                for(M1905SeatData remote_seat:hall_seats){
                    HallSeat hs = new HallSeat() ;
                    hs.setCinemaId(cinema_no);
                    hs.setCineSeatId(remote_seat.getSeat_no());
                    hs.setColumn(remote_seat.getSeat_col());
                    hs.setLoveseats(remote_seat.getSeat_type_desc());
                    hs.setRow(remote_seat.getSeat_row());
                    hs.setStatus("ok");
                    hs.setType(remote_seat.getSeat_type_id());
                    hs.setxCoord(remote_seat.getGraph_row());
                    hs.setyCoord(remote_seat.getGraph_col());
                    l_hall_seats.add(hs) ;
                }
            }
            result.setResult(l_hall_seats);
        }
        return result;
    }

    /**
     * Only the cinema number is sent to the remote plan request. A failed answer returns at once
     * without a result. Each plan uses session_no as both its id and its cinema play id, and uses
     * screen_type as the hall name. Available and total seat counts are always "0" here.
     */
    @Override
    public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time) {
        CinemaPlanResult result = new CinemaPlanResult() ;
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<List<M1905PlanData>> retObj = null ;
        try {
            retObj = request.doInitCinemaPlansRequest(cinema);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema hall seats error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
            return result ;
        }
        List<M1905PlanData> plans = retObj.getData() ;
        List<CinemaPlan> cinema_plans = new ArrayList<CinemaPlan>() ;
        if(plans!=null&&!plans.isEmpty()){
            for(M1905PlanData remote_plan:plans){
                CinemaPlan cpd = new CinemaPlan() ;
                cpd.setAllowBook(remote_plan.getStatus());
                cpd.setCinePlayId(remote_plan.getSession_no());
                cpd.setHallId(remote_plan.getScreen_no());
                cpd.setId(remote_plan.getSession_no());
                cpd.setLowestPrice(remote_plan.getLowest_price());
                cpd.setMarketPrice(remote_plan.getStandart_price());
                cpd.setPartnerPrice(remote_plan.getSettlement_price());
                cpd.setPrice(remote_plan.getApp_price());
                cpd.setSeatAvailableNum("0");
                cpd.setSeatTotalNum("0");
                // Builds the start as date, space, start time and ":00". For example, a start_time
                // of "19:30" becomes "19:30:00" after the session date.
                String session_time = remote_plan.getSession_date()+" "+remote_plan.getStart_time()+":00" ;
                cpd.setStartTime(session_time);
                Calendar c = Calendar.getInstance() ;
                c.setTime(DateUtil.parse_yyyyMMddHHmmss(session_time));
                // total_time is read as minutes. For example, 120 added to 19:30:00 gives an end
                // of 21:30:00, and Calendar carries a 23:00 start with 120 minutes over to 01:00
                // of the next day. A non-numeric total_time makes Integer.valueOf throw
                // NumberFormatException, which nothing here catches, so the whole plan request
                // fails.
                c.add(Calendar.MINUTE,Integer.valueOf(remote_plan.getTotal_time()));
                cpd.setEndTime(DateUtil.format_yyyyMMddHHmmss(c.getTime()));
                cpd.setHallName(remote_plan.getScreen_type());
                Map<String,M1905PlanFilm> plan_films = remote_plan.getFilm() ;
                List<CinemaPlanMovie> cpd_movie = new ArrayList<CinemaPlanMovie>();
                if(plan_films!=null&&!plan_films.isEmpty()){
                    // Each map entry becomes one CinemaPlanMovie; keys are used only for lookup,
                    // and the movie order follows the map's iteration order.
                    for(String s:plan_films.keySet()){
                        M1905PlanFilm plan_film= plan_films.get(s) ;
                        CinemaPlanMovie md = new CinemaPlanMovie() ;
                        // One extra remote round trip per film of every plan. An exception thrown
                        // by that lookup is not caught and aborts the whole method.
                        M1905MovieData online_movie= get_online_movies(plan_film.getFilm_no());
                        md.setCineMovieId(plan_film.getFilm_no());
                        md.setCineMovieNum(plan_film.getFilm_no());
                        md.setMovieLanguage(plan_film.getLanguage());
                        md.setMovieName(plan_film.getFilm_name());
                        md.setMovieDimensional(plan_film.getFilm_type());
                        // When the film is found in the online list, its code, name and type
                        // description replace the plan-level values; the online list has no
                        // language, so the plan's stays. Otherwise the plan's own film fields stay.
                        // CineMovieId always keeps the plan's film_no.
                        if(online_movie!=null){
                            md.setCineMovieNum(online_movie.getFilmCode());
                            md.setMovieName(online_movie.getFilmName());
                            md.setMovieDimensional(online_movie.getFilmTypeDesc());
                        }
                        cpd_movie.add(md) ;
                    }
                }
                cpd.setMovieInfo(cpd_movie);
                cinema_plans.add(cpd) ;
            }
        }
        result.setResult(cinema_plans);
        return result;
    }

    /**
     * Only plan_no is sent to the remote seat-status request. Graph row and column are always "-1"
     * here; graph coordinates are filled only by get_hall_seat_list.
     */
    @Override
    public PlanSeatStateResult get_remote_seats_status(String cinema_no, String plan_no,String last_update_time,String sectionIds) {
        PlanSeatStateResult result  = new PlanSeatStateResult() ;
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<List<M1905PlanSeatData>> retObj = null ;
        try {
            retObj= request.doPlaySeatStatusRequest(plan_no);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        // On failure the remote errno and error are logged with the plan number before the error
        // result is returned.
        if(!retObj.isSuccess()){
            log.error("获取排期场次座位信息，场次编号为＝"+plan_no+"，"+retObj.getErrno()+":"+retObj.getError());
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema hall seats error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
            return result ;
        }
        List<M1905PlanSeatData> data = retObj.getData() ;
        List<PlanSeatState> retlist = new ArrayList<PlanSeatState>();
        for (M1905PlanSeatData remote_seat_state : data) {
            PlanSeatState pssd = new PlanSeatState();
            pssd.setSeatNo(remote_seat_state.getSeat_no());
            pssd.setSeatPieceNo(remote_seat_state.getGroup_no());
            pssd.setGraphRow("-1");
            pssd.setGraphCol("-1");
            pssd.setSeatRow(remote_seat_state.getSeat_row());
            pssd.setSeatCol(remote_seat_state.getSeat_col());
            // Translates remote seat status codes to the platform's codes: "0" stays "0", "3"
            // becomes "7", "1" becomes "3", and any other value, for example "2", becomes "5".
            if (remote_seat_state.getSeat_status().equals("0")) {
                pssd.setSeatState("0");
            }
            else if(remote_seat_state.getSeat_status().equals("3")){
                pssd.setSeatState("7");
            }
            else if(remote_seat_state.getSeat_status().equals("1")){
                pssd.setSeatState("3");
            }
            else{
                pssd.setSeatState("5");
            }
            retlist.add(pssd);
        }
        result.setResult(retlist);
        return result;
    }

    /**
     * Locks the given seats of a plan under original_no and returns the remote order_no as the
     * lock flag. batch_unlock later takes that flag as dx_lock_flag. Null is returned on an
     * exception, a null response or a failed answer, so callers must treat null as a failed lock.
     */
    @Override
    public String batch_lock(String out_trade_no,String original_no,String cinema_no,String plan_no,String last_update_time,List<SeatBuy> seats) {
        M1905Request request = new M1905Request(getAuthModel());
        StringBuffer buffer = new StringBuffer() ;
        for(SeatBuy sb:seats){
            buffer.append(sb.getSeat_no()+",");
        }
        M1905Response<M1905SeatLockData>  retObj = null ;
        try {
            retObj= request.doSeatLockRequest(original_no,plan_no,seats);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            return null ;
        }
        String dx_lock_flag = null ;
        if(!retObj.isSuccess()){
            log.error("锁定座位失败："+retObj.getErrno()+":"+retObj.getError());
            // Remote errno "100406" only adds an info log naming the plan; the method still
            // returns null for it.
            if(retObj.getErrno().equals("100406")){
                log.info("锁定座位失败后，开始更新排期：plan_no="+plan_no);
            }
        }else{
            dx_lock_flag = retObj.getData().getOrder_no();
        }
        return dx_lock_flag;
    }

    /**
     * Releases a lock using only dx_lock_flag; the other arguments are not sent. It returns true
     * only for a successful answer whose data is not the string "false". Any other data string
     * counts as unlocked. A null response, exception or failed answer is logged with the flag and
     * gives false.
     */
    @Override
    public boolean batch_unlock(String cinema_no,String plan_no,String dx_lock_flag,List<String> seat_nos,String original_no) {
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<String> retObj = null ;
        try {
            retObj = request.doSeatUnlockRequest(dx_lock_flag);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null||!retObj.isSuccess()){
            log.error("解锁订单座位失败：锁定标志lock_flag＝"+dx_lock_flag+"，"+(retObj==null?"":retObj.getErrno()+":"+retObj.getError()));
            return  false ;
        }else{
            if(retObj.getData().equals("false")){
                log.error("解锁订单座位失败：锁定标志lock_flag＝"+dx_lock_flag+"，"+retObj.getErrno()+":"+retObj.getError());
                return  false ;
            }
        }
        return  true ;
    }
    /**
     * Buys the locked seats under original_no with a null card check object, so no member-card
     * data goes with this request. A failed answer returns the literal code "1" with the remote
     * errno and error. Success returns code "0", with the print number in value1 and the verify
     * code in value2.
     */
    @Override
    public RemoteTicketResult process_ticket(String cinema_no, String plan_no, String inner_order_no, String original_no,String lock_flag, List<SeatPub> seat_nos, String last_update_time,String coupons,String payYuan) {
        M1905Request request = new M1905Request(getAuthModel());
        RemoteTicketResult ret_result = new RemoteTicketResult() ;
        M1905Response<M1905TicketData> retObj = null ;
        try {
            retObj =request.doSeatLockBuyRequest(original_no, seat_nos,null);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            ret_result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            ret_result.setMsg("net error");
            return  ret_result ;
        }
        if(!retObj.isSuccess()){
            log.error("dx out ticket error, plan_no="+plan_no+","+retObj.getErrno()+":"+retObj.getError());
            ret_result.setCode("1");
            ret_result.setMsg("pub seat tickets error");
            ret_result.setRmCode(retObj.getErrno());
            ret_result.setRmMsg(retObj.getError());
            return  ret_result ;
        }
        ret_result.setCode("0");
        ret_result.setValue1(retObj.getData().getPrint_no());
        ret_result.setValue2(retObj.getData().getVerify_code());
        return ret_result;
    }

    @Override
    public TicketFlagResult query_ticket_code(String c_id, String inner_order_no) {
        return null ;
    }

    @Override
    public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String ticket_flag1, String ticket_flag2, String seats) {
        return null ;
    }

    /**
     * Needs a check object carrying both the card password and the mobile number; without them it
     * returns the request-parameter error code before any remote call. The remote call is the same
     * card-auth request that doCardAuthRequest uses. Card number and mobile in the detail come
     * from the arguments, not from the response. A successful answer with null data gives the
     * empty-result code instead of a detail.
     */
    @Override
    public MCDResult doCardDetailRequest(String c_id, String card_no,String plan_id,Integer max_num,McCheck check_obj) {
        MCDResult result = new MCDResult() ;
        if(check_obj==null||check_obj.getMc_pwd()==null||check_obj.getMobile()==null){
            result.setCode(SscConstants._ssc_model_code_reqparam_error_);
            result.setMsg("param error");
            return  result ;
        }
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<M1905CardInfo> retObj = null ;
        try {
            retObj = request.doCardAuthRequest(c_id,card_no,check_obj.getMc_pwd(),check_obj.getMobile());
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){

            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema list error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
        }else{
            M1905CardInfo card_info = retObj.getData() ;
            if(card_info==null){
                result.setCode(SscConstants._ssc_model_code_result_set_empty_);
                result.setMsg("info empty");
                return result ;
            }
            MCDetail detail= new MCDetail() ;
            detail.setBalance(card_info.getBalance());
            detail.setCardLevel(card_info.getCard_level());
            detail.setCardLevelId(card_info.getCard_level_id());
            detail.setCardNumber(card_no);
            detail.setCardType(card_info.getCard_type());
            detail.setCardTypeId(card_info.getCard_type_id());
            detail.setMobile(check_obj.getMobile());
            result.setResult(detail);
        }
        return result;
    }

    /**
     * Reads cinema id, card number, password and mobile from check_info and sends them to the
     * remote card-auth request. A successful answer with card data gives auth "1", and a
     * successful answer with null data gives auth "0". A failed answer is not turned into "0": it
     * returns the business error code with the remote errno and error and no result.
     */
    @Override
    public MCAuthResult doCardAuthRequest(McCheck check_info) {
        String c_id = check_info.getC_id();
        String card = check_info.getMc_num();
        String password = check_info.getMc_pwd();
        String mobile = check_info.getMobile();
        MCAuthResult result = new MCAuthResult() ;
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<M1905CardInfo> retObj = null ;
        try {
            retObj = request.doCardAuthRequest(c_id,card,password,mobile);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init cinema list error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
            return result ;
        }
        M1905CardInfo card_info = retObj.getData() ;
        String auth_result = "1" ;
        if(card_info==null){
            auth_result  ="0" ;
        }
        MCAuth auth = new MCAuth() ;
        auth.setAuth(auth_result);
        result.setResult(auth);
        return result;
    }

    /**
     * Flattens the remote card hierarchy into one MCardLevelItem per level, each carrying its
     * parent type id and type name. For example, two types with three levels and one level give
     * four items. When the hierarchy is null or empty the result stays null rather than an empty
     * list.
     */
    @Override
    public MCardLevelResult query_levels(String c_id) {
        MCardLevelResult result = new MCardLevelResult();
        M1905Request request = new M1905Request(getAuthModel());
        M1905Response<List<M1905CardHierarchy>> retObj = null ;
        try {
            retObj = request.doCinemaCardLevels(c_id);
        } catch (Exception e) {
            log.error("",e);
        }
        if(retObj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!retObj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("init card hierarchy error");
            result.setRmCode(retObj.getErrno());
            result.setRmMsg(retObj.getError());
            return  result ;
        }
        List<M1905CardHierarchy> m1905_card_hierarchy = retObj.getData() ;
        List<MCardLevelItem> result_set = null ;
        if(m1905_card_hierarchy!=null&&!m1905_card_hierarchy.isEmpty()){
            result_set = new ArrayList<MCardLevelItem>() ;
            for(M1905CardHierarchy m:m1905_card_hierarchy){
                String type_id = m.getType_id() ;
                String type_name = m.getType_name() ;
                List<M1905CardLevel> level_list = m.getLevel_list();
                if(level_list!=null&&!level_list.isEmpty()){
                    for(M1905CardLevel l:level_list){
                        String discount = l.getDiscount_rate() ;
                        String level_id = l.getLevel_id() ;
                        String level_name = l.getLevel_name() ;
                        MCardLevelItem level_item = new MCardLevelItem() ;
                        // Online buying and recharge are always allowed, buy limits are 0, initial
                        // money is "0" and the lowest deposit is "1"; only level id, level name,
                        // discount and type come from the remote data.
                        level_item.setAllowBuyTicketOnline("1");
                        level_item.setAllowRecharge("1");
                        level_item.setDayBuyLimit(0);
                        level_item.setInitMoney("0");
                        level_item.setLevelId(level_id);
                        level_item.setLevelName(level_name);
                        level_item.setLowestDepositMoney("1");
                        level_item.setShowBuyLimit(0);
                        // The remote discount_rate is passed through DataUtils.perf_to_str before
                        // it is stored as the ticket discount.
                        level_item.setTicketDiscount(DataUtils.perf_to_str(discount));
                        level_item.setType(type_id);
                        level_item.setTypeDesc(type_name);
                        result_set.add(level_item) ;
                    }
                }
            }
        }
        result.setResult(result_set);
        return  result ;
    }

    @Override
    public MCRechargeResult doCardRechargeRequest(String c_id, String card, String money, String serial_num) {
        return null ;
    }

    @Override
    public TicketFlagResult query_ticket_code_by_mc(String c_id, String inner_order_no,String lock_flag) {
        return null ;
    }

    @Override
    public TicketRefundResult ticket_refund(String c_id, String inner_order_no, String type, String ticket_flag1, String ticket_flag2, String seats,String lock_flag) {
        return null ;
    }

    /**
     * Asks the remote side for the member-card price of a plan, forwarding flag_key and the fix
     * object unchanged.
     */
    @Override
    public MCTicketPriceResult compute_mc_ticket_price(String c_id, String card_no, String flag_key,McSscPriceFix fix) {
        MCTicketPriceResult result = new MCTicketPriceResult() ;
        M1905Request mc_request = new M1905Request(getAuthModel());
        M1905Response<M1905McPrice> ret_obj = null;
        try {
            ret_obj = mc_request.doSeatPriceRequest(c_id, card_no,flag_key,fix);
        } catch (Exception e) {
            log.error("",e);
        }
        if(ret_obj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return result ;
        }
        // getData is read only on success, so a failed answer leaves member_price null and falls
        // into the check below.
        String member_price = ret_obj.isSuccess() ? ret_obj.getData().getMember_price() : null ;
        // A failure answer, or a member price that is not numeric, is reported as "200100", together
        // with whatever errno and error the response holds.
        if(!DataUtils.isNumber(member_price)){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("biz excep");
            result.setRmCode(ret_obj.getErrno());
            result.setRmMsg(ret_obj.getError());
            return  result ;
        }
        MCTicketPrice rec = new MCTicketPrice() ;
        // The single member price is converted with MoneyUtil.get_cent_from_yuan and is not
        // multiplied by any seat count. pay_ticket_by_mc, by contrast, multiplies it by the number
        // of seats.
        rec.setTotal_price(MoneyUtil.get_cent_from_yuan(member_price));
        result.setResult(rec);
        return result ;
    }

    @Override
    public MCGoodsPriceResult compute_mc_goods_price(String c_id, String card_no, String flag_key) {
        return null;
    }

    /**
     * Pays for seats with a member card in two remote steps. First it queries the member price for
     * play_id using the card password. Then it buys the seats under out_trade_no, passing every
     * seat at that price together with its handle fee. check_obj must not be null, since its
     * password is read before any call. lock_key_str and update_time are not used in either
     * request.
     */
    @Override
    public MCTicketPubResult pay_ticket_by_mc(String c_id, String card, String play_id, String default_handle_fee,String lock_key_str, List<SeatBuy> seats, String out_trade_no, String update_time,McCheck check_obj) {
        MCTicketPubResult result = new MCTicketPubResult() ;
        M1905Request mc_request = new M1905Request(getAuthModel());
        McSscPriceFix ssc_fix = new McSscPriceFix() ;
        ssc_fix.setPlan_no(play_id);
        ssc_fix.setPwd(check_obj.getMc_pwd());
        // The price request here has no try block, so an exception reaches the caller. flag_key is
        // sent as null, and the fix object carries only the plan number and password.
        M1905Response<M1905McPrice> mc_price_obj = mc_request.doSeatPriceRequest(c_id,card,null,ssc_fix);
        if(mc_price_obj==null){
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("net error");
            return  result ;
        }
        if(!mc_price_obj.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("biz error");
            result.setRmCode(mc_price_obj.getErrno());
            result.setRmMsg(mc_price_obj.getError());
            return  result ;
        }
        M1905McPrice real_price  = mc_price_obj.getData() ;
        List<SeatPub> param_list = new ArrayList<SeatPub>() ;
        // A default handle fee that is null or not numeric, such as "abc", becomes "0" before it
        // is passed through MoneyUtil.get_yuan_from_cent. The converted default is then used for
        // seats without their own fee.
        if(!DataUtils.isNumber(default_handle_fee)){
            default_handle_fee="0" ;
        }
        default_handle_fee = MoneyUtil.get_yuan_from_cent(default_handle_fee);
        for(SeatBuy seat:seats){
            String handle_fee = seat.getHandle_fee();
            // A seat with its own handle fee has it passed through get_yuan_from_cent; only a null
            // fee falls back to the converted default.
            handle_fee  = handle_fee==null?default_handle_fee:MoneyUtil.get_yuan_from_cent(handle_fee);
            // Every seat gets the same member price from the earlier query as its pay amount.
            String price = real_price.getMember_price() ;
            SeatPub sp = new SeatPub() ;
            sp.setHandle_fee(handle_fee);
            sp.setPay_amount(price);
            sp.setSeat_id(seat.getSeat_no());
            param_list.add(sp) ;
        }
        // The buy request also has no try block. It sends out_trade_no, the per-seat list and the
        // card check object, so the card is charged in this step.
        M1905Response<M1905TicketData> pub_ticket_result = mc_request.doSeatLockBuyRequest(out_trade_no,param_list,check_obj);
        if (pub_ticket_result == null) {
            result.setCode(SscConstants._ssc_model_code_net_ret_null_);
            result.setMsg("remote_net_error");
            log.error(getClass().getName()+"---remote_net_error");
            return  result ;
        }
        if(!pub_ticket_result.isSuccess()){
            result.setCode(SscConstants._ssc_model_code_biz_error_);
            result.setMsg("remote_op_error");
            result.setRmCode(pub_ticket_result.getErrno());
            result.setRmMsg(pub_ticket_result.getError());
            log.error(getClass().getName()+"---remote_op_error");
            return result;
        }
        // The print number and verify code become ticket flags 1 and 2, matching value1 and value2
        // of process_ticket.
        String ticket_flag_1 = pub_ticket_result.getData().getPrint_no() ;
        String ticket_flag_2  = pub_ticket_result.getData().getVerify_code() ;
        MCTicketPub ticket_flag = new MCTicketPub() ;
        ticket_flag.setTicket_flag1(ticket_flag_1);
        ticket_flag.setTicket_flag2(ticket_flag_2);
        // The total pay price is the member price times the seat count. For example, three seats
        // call MoneyUtil.multiple with the member price and "3", and the product is passed through
        // get_cent_from_yuan before it is stored.
        String price = MoneyUtil.multiple(real_price.getMember_price(),seats.size()+"");
        ticket_flag.setPay_price(MoneyUtil.get_cent_from_yuan(price));
        result.setTicket_flag(ticket_flag);
        return result ;
    }

    @Override
    public MCGoodsPubResult pay_goods_by_mc(String c_id, String card, String pwd, String out_trade_no, List<GoodsBuy> goods,String balance_pay_amount,String cash_amount) {
        return null;
    }

    @Override
    public CinemaGoodsResult query_goods_by_cinema(String c_id) {
        return null;
    }

    @Override
    public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no, List<GoodsBuy> goods,String cash_amount) {
        return null;
    }

    @Override
    public AppPrintTicketResult fetchPringInfo(String cinema_no, String ticketFlag1, String ticketFlag2) {
        return null;
    }

    @Override
    public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
        return null;
    }
}

/*
 * Connects the Oristar 4.0 cloud channel to the SscOp contract. Each supported call reads the auth
 * model that SscFactory attached, sends one request through Oristar40Request, and copies the reply
 * field by field into the shared Cinema and CinemaPlan models. The two query paths check different
 * success markers: registration needs status 200 and plans need result code "0". The operations
 * this channel lacks throw instead of returning a result.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.ssc.TcSsConstants;
import com.zaldatro.ssc.exception.SscUnsupportOpException;
import com.zaldatro.ssc.model.AppPrintTicketResult;
import com.zaldatro.ssc.model.AppSwitchPrintedResult;
import com.zaldatro.ssc.model.Cinema;
import com.zaldatro.ssc.model.CinemaPlan;
import com.zaldatro.ssc.model.CinemaPlanMovie;
import com.zaldatro.ssc.model.CinemaPlanResult;
import com.zaldatro.ssc.model.CinemaResult;
import com.zaldatro.ssc.model.MCGoodsPubResult;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.oristar40.Oristar40AuthObj;
import com.zaldatro.ssc.oristar40.Oristar40Request;
import com.zaldatro.ssc.oristar40.response.Oristar40Register;
import com.zaldatro.ssc.oristar40.response.plan.Oristar40ResponsePlan;
import com.zaldatro.ssc.oristar40.response.plan.PlanInfo;
import com.zaldatro.ssc.oristar40.response.plan.PlanMovie;
import com.zaldatro.ssc.oristar40.response.reg.CineRegData;
import com.zaldatro.ssc.request.GoodsBuy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Oristar40SscOp extends AbstractSscOp implements SscOp
{
	private static Logger log = LoggerFactory.getLogger(Oristar40SscOp.class);
	
	/**
	 * Formats to zero-padded year-month-day, so the hour and minute of the Date passed in are
	 * dropped before the plan request is sent.
	 */
	SimpleDateFormat _sdf_ = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	public CinemaResult get_cinema_list() 
	{
		// The cast requires an Oristar40AuthObj, the type SscFactory's AuthModelTrans overload
		// builds for the cloud type; a plain SscAuthModel makes this throw ClassCastException. The
		// auth id given here comes from that model's token id.
		Oristar40AuthObj auth_model = (Oristar40AuthObj) getAuthModel();
		Oristar40Request request = new Oristar40Request(auth_model.getAuthUrl(), auth_model.getAuthId());
		
		CinemaResult result = new CinemaResult();
		
		Oristar40Register<CineRegData> retObj = request.terminalReg();
		// Only status 200 counts as success; for example, status 401 with message "denied" yields
		// msg "401:denied".
		if (retObj.getCode() != 200)
		{
			result.setCode("1");
			result.setMsg(retObj.getCode() + ":" + retObj.getMsg());
		}
		else
		{
			CineRegData cinema = retObj.getData();  
			
			List<Cinema> cinema_list = new ArrayList<>();
			// When registration returns no data, the result still gets an empty list instead of an
			// error.
			if (cinema != null)
			{
				Cinema c = new Cinema();
				// The cinema uid fills both the cinema id and the cinema number.
				c.setCinemaId(cinema.getCinemaUid());
				c.setCinemaNumber(cinema.getCinemaUid());
				
				c.setCreateTime(cinema.getCreateTime());
				// The registration's update time is stored as the valid period.
				c.setValidPeriod(cinema.getUpdateTime());
				
				c.setTenantId(cinema.getTenantId());
				c.setCode(cinema.getCode());
				c.setPassword(cinema.getPassword());
				
				cinema_list.add(c);
			}
			
			result.setResult(cinema_list);
		}
		
		return result;
	}

	@Override
	public CinemaPlanResult get_cinema_plans(String cinema, Date start_time, Date end_time)
	{
		CinemaPlanResult result = new CinemaPlanResult();
		
		SscAuthModel auth_model = getAuthModel();
		// Takes the base SscAuthModel, so unlike get_cinema_list this path also works with the
		// plain model that main builds.
		Oristar40Request request = new Oristar40Request(auth_model);
		// Only start_time is formatted and sent, so one day of plans is requested.
		Oristar40ResponsePlan retObj = request.doCinemaPlans(cinema, _sdf_.format(start_time));
		
		// Any result code other than "0" is logged with the cinema and turned into code "1", e.g.
		// code "5" with message "no plan" gives msg "5:no plan".
		if (!retObj.getResultCode().equals("0"))
		{
			log.error("dx system get cinema plans error:========cinema:::" 
					+ cinema + ", and result:::" + retObj.getResultCode() + ":" + retObj.getMessage());
			
			result.setCode("1");
			result.setMsg(retObj.getResultCode() + ":" + retObj.getMessage());
			
		}
		else
		{
			List<PlanInfo> plans = retObj.getCinemaPlans();
			
			List<CinemaPlan> cinema_plans = new ArrayList<>();
			// A null or empty plan list yields an empty result list, not an error.
			if (plans != null && !plans.isEmpty())
			{
				for (PlanInfo plan_info : plans)
				{
					CinemaPlan cpd = new CinemaPlan();
					// Every mapped plan is marked as not bookable and gets a blank cinema update
					// time.
					cpd.setAllowBook("no");
					cpd.setBusinessDate(plan_info.getFeatureDate());
					cpd.setCinePlayId(plan_info.getFeatureAppNo());
					cpd.setCineUpdateTime("");
					cpd.setHallId(plan_info.getScreenCode());
					// The feature app number serves as both the plan id and the cinema play id.
					cpd.setId(plan_info.getFeatureAppNo());
					cpd.setLowestPrice(plan_info.getLowestPrice());
					// The standard price is copied into market, partner and sale price; only the
					// lowest price has its own source.
					cpd.setMarketPrice(plan_info.getStandardPrice());
					cpd.setPartnerPrice(plan_info.getStandardPrice());
					cpd.setPrice(plan_info.getStandardPrice());
					
					// Seat counts become text through string concatenation, e.g. 120 becomes
					// "120".
					cpd.setSeatAvailableNum(plan_info.getSeatToSellAmount() + "");
					cpd.setSeatTotalNum(plan_info.getTotalSeatAmount() + "");
					cpd.setSeatSoldNum(plan_info.getSoldSeatAmount() + "");
					// start and end time come from the first film of the plan
					if (plan_info.getFilms() != null && !plan_info.getFilms().isEmpty())
					{
						PlanMovie plan_movie = plan_info.getFilms().get(0);
						// With feature date D, total time "21:45" and feature time "19:30", the
						// end is "D 21:45:00" and the start "D 19:30:00". Plans without films keep
						// both unset.
						cpd.setEndTime(plan_info.getFeatureDate() + " " + plan_movie.getTotalTime() + ":00");
						cpd.setStartTime(plan_info.getFeatureDate() + " " + plan_movie.getFeatureTime() + ":00");
					}
					List<PlanMovie> plan_movies = plan_info.getFilms();
					List<CinemaPlanMovie> cpd_movie = new ArrayList<>();
					
					if (plan_movies != null && !plan_movies.isEmpty())
					{
						for (PlanMovie film : plan_movies)
						{
							CinemaPlanMovie md = new CinemaPlanMovie();
							// The film code fills both movie id and number, the version fills
							// dimension and format, the language fills language and size, and the
							// subtitle stays blank.
							md.setCineMovieId(film.getFilmCode());
							md.setCineMovieNum(film.getFilmCode());
							md.setJoinEndTime(film.getTotalTime());
							md.setJoinStartTime(film.getFeatureTime());
							md.setMovieDimensional(film.getVersion());
							md.setMovieFormat(film.getVersion());
							md.setMovieLanguage(film.getLang());
							md.setMovieName(film.getFilmName());
							md.setMovieSize(film.getLang());
							md.setMovieSubtitle("");
							cpd_movie.add(md);
						}
					}
					cpd.setMovieInfo(cpd_movie);
					
					cinema_plans.add(cpd);
				}
			}
			
			result.setResult(cinema_plans);
		}
		
		return result;
	}
	
	@Override
	public MCGoodsPubResult pay_goods_by_cash(String c_id, String out_trade_no, List<GoodsBuy> goods, String cash_amount)
	{
		// Cash goods payment has no mapping for this channel and always throws.
		throw new SscUnsupportOpException();
	}

	@Override
	public AppPrintTicketResult fetchPringInfo(String cinema_no, String ticketFlag1, String ticketFlag2) {
		throw new SscUnsupportOpException();
	}

	@Override
	public AppSwitchPrintedResult ticketPrint(String cinema_no, String ticketFlag1, String ticketFlag2) {
		throw new SscUnsupportOpException();
	}
	
	/**
	 * Builds a cloud-type auth model whose URL comes from the ssc.oristar40.url property, gets the
	 * op from the factory and prints today's plans for one cinema.
	 */
	public static void main(String[] args)
	{
		SscAuthModel auth_model = new SscAuthModel();
		
		auth_model.setAuthNum("YOUR_AUTH_NUM");;
		auth_model.setAuthCode("YOUR_AUTH_CODE");;
		auth_model.setAuthUrl(System.getProperty("ssc.oristar40.url", "http://api.cinema.example"));
		auth_model.setTsType(TcSsConstants._tc_ss_oristar_cloud);
		
		SscOp ssc = SscFactory.generateSscOp(auth_model);
		
		CinemaPlanResult result = ssc.get_cinema_plans("904488", new Date(), new Date());
		
		System.out.println(result);
	}
}

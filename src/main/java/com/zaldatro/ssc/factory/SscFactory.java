/*
 * Builds channel auth models and picks the SscOp implementation for a channel type. An auth model
 * can come from separate strings, from an AuthModelTrans, or from an McProtocol. Only the
 * AuthModelTrans path creates the type-specific subclasses that carry tokens or an auth id.
 * generateSscOp then matches the model's ts type to an implementation and attaches the model, so
 * the returned op is ready to call.
 */
package com.zaldatro.ssc.factory;

import com.privelio.core.mc.McProtocol;
import com.privelio.core.ssc.TcSsConstants;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.cmts.CmtsAuthObj;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.oristar.OristarAuthObj;
import com.zaldatro.ssc.oristar40.Oristar40AuthObj;
import com.zaldatro.ssc.request.Coupon;

import java.util.ArrayList;
import java.util.List;

public class SscFactory
{
	/**
	 * 生成渠道对象
	 */
	public static SscAuthModel direct_generateAuthModel(String ss_type, String channel_url, String channel_num, String channel_code)
	{
		// This overload fills tokens only for "20", "21" (settings ssc.cmts.tokenId and
		// ssc.cmts.tokenValue) and "80" (empty). Every other type, "81"
		// included, gets a plain SscAuthModel without a token or auth id.
		if (ss_type.equals(TcSsConstants._tc_ss_cmts_) || ss_type.equals(TcSsConstants._tc_ss_cmts_self_))
		{
			// Token id and value come from system properties and fall back to the built-in
			// defaults when unset.
			AuthModelTrans at = new AuthModelTrans();
			at.setToken_id(System.getProperty("ssc.cmts.tokenId", "1829"));
			at.setToken_value(System.getProperty("ssc.cmts.tokenValue", "abcdef"));
			at.setChannel_url(channel_url);
			at.setChannel_num(channel_num);
			at.setChannel_code(channel_code);
			
			return direct_generateAuthModel(ss_type, at);
		}
		else if (ss_type.equals(TcSsConstants._tc_ss_oristar))
		{
			// Empty tokens still send Oristar through the overload below, so it gets an
			// OristarAuthObj.
			AuthModelTrans at = new AuthModelTrans();
			at.setToken_id("");
			at.setToken_value("");
			at.setChannel_url(channel_url);
			at.setChannel_num(channel_num);
			at.setChannel_code(channel_code);
			
			return direct_generateAuthModel(ss_type, at);
		}
		else
		{
			{
				// This branch only copies the four arguments into a base model of the given type.
				SscAuthModel auth_model = new SscAuthModel();
				
				auth_model.setAuthCode(channel_code);
				auth_model.setAuthNum(channel_num);
				auth_model.setAuthUrl(channel_url);
				auth_model.setTsType(ss_type);
				
				return auth_model;
			}
		}
	}
	

	/**
	 * 直接生成渠道对象
	 */
	public static SscAuthModel direct_generateAuthModel(String ss_type, AuthModelTrans auth_trans)
	{
		// Picks the model subclass by type. The shared fields below are set for every branch, so
		// each type ends up with the channel code, number, URL and ts type.
		SscAuthModel auth_model = null;
		
		if (ss_type.equals(TcSsConstants._tc_ss_cmts_) || ss_type.equals(TcSsConstants._tc_ss_cmts_self_))
		{
			auth_model = new CmtsAuthObj();
			((CmtsAuthObj) auth_model).setToken_id(auth_trans.getToken_id());
			((CmtsAuthObj) auth_model).setToken_value(auth_trans.getToken_value());
		}
		else if (ss_type.equals(TcSsConstants._tc_ss_oristar))
		{
			auth_model = new OristarAuthObj();
			((OristarAuthObj) auth_model).setToken_id(auth_trans.getToken_id());
			((OristarAuthObj) auth_model).setToken_value(auth_trans.getToken_value());
		}
		else if (ss_type.equals(TcSsConstants._tc_ss_oristar_cloud))
		{
			// For the cloud type the token id becomes the auth id that
			// Oristar40SscOp.get_cinema_list sends; the token value is not used.
			auth_model = new Oristar40AuthObj();
			((Oristar40AuthObj) auth_model).setAuthId(auth_trans.getToken_id());
		}
		else
		{
			auth_model = new SscAuthModel();
		}
		auth_model.setAuthCode(auth_trans.getChannel_code());
		auth_model.setAuthNum(auth_trans.getChannel_num());
		auth_model.setAuthUrl(auth_trans.getChannel_url());
		auth_model.setTsType(ss_type);
		
		
		return auth_model;
	}


	/**
	 * Maps type, uri, pcnum and pckey to ts type, URL, number and code. It always returns a base
	 * SscAuthModel, so type-specific tokens or an auth id are never set.
	 */
	public static SscAuthModel generateAuthModel(McProtocol protocol)
	{
		String ss_type = protocol.getType();
		String channel_url = protocol.getUri();
		String channel_num = protocol.getPcnum();
		String channel_code = protocol.getPckey();
		
		SscAuthModel auth_model = new SscAuthModel();
		
		auth_model.setAuthCode(channel_code);
		auth_model.setAuthNum(channel_num);
		auth_model.setAuthUrl(channel_url);
		auth_model.setTsType(ss_type);
		
		return auth_model;
	}

	/**
	 * 生成渠道操作类
	 */
	public static SscOp generateSscOp(SscAuthModel auth_model) 
	{
		// getTsType must be non-null or the first equals throws. The pdr branch and any unmatched
		// type leave s_op null, so callers must check for a null result.
		SscOp s_op = null;
		if (auth_model.getTsType().equals(TcSsConstants._tc_ss_dx_))
			s_op = new DxSscOp();
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_m1905_))
			s_op = new M1905SscOp();
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_cmts_) || auth_model.getTsType().equals(TcSsConstants._tc_ss_cmts_self_))
		{
			try
			{
				// The Mtx implementation is loaded by class name. Any failure to load or create it
				// prints the stack trace and returns null.
				s_op = (SscOp) Class.forName("com.zaldatro.ssc.factory.MtxSscOp").newInstance();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_pdr))
		{
			
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_oristar))
		{
			s_op = new OristarSscOp();
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_yueke))
		{
			s_op = new YuekeSscOp();
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_blessed))
		{
			s_op = new BlessedSscOp();
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_cmts_normal_))
		{
			s_op = new NormalMtxSscOp();
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_yuekeyun))
		{
			s_op = new YuekeYunzhiSscOp();
		}
		else if (auth_model.getTsType().equals(TcSsConstants._tc_ss_oristar_cloud))
		{
			s_op = new Oristar40SscOp();
		}
		
		// The model is attached only when an implementation was chosen, so a returned op always
		// has its auth model set.
		if (s_op != null)
			s_op.setAuthModel(auth_model);
		
		return s_op;
	}
	
	/**
	 * The four-argument overload gives the dx type a base SscAuthModel, which generateSscOp maps
	 * to DxSscOp. Each argument becomes one coupon code.
	 */
	public static void main(String[] args)
	{
		// Settings: ssc.dx.url, ssc.dx.num, ssc.dx.code, ssc.dx.cinema, ssc.dx.play, ssc.dx.price; the arguments are the coupon codes.
		SscAuthModel a_m = direct_generateAuthModel(TcSsConstants._tc_ss_dx_, System.getProperty("ssc.dx.url", "http://api.open.yinghezhong.com"),
				System.getProperty("ssc.dx.num", "YOUR_CHANNEL_NUM"), System.getProperty("ssc.dx.code", "YOUR_CHANNEL_CODE"));
		SscOp op = SscFactory.generateSscOp(a_m);
		List<Coupon> coupons = new ArrayList<>();
		for (String code : args)
		{
			Coupon coupon = new Coupon();
			coupon.setCoupon_code(code);
			coupons.add(coupon);
		}
		// Validates the coupons for two seats and prints the result as JSON.
		System.out.println(JackSonBeanMapper.toJson(op.coupon_validate(System.getProperty("ssc.dx.cinema", "20004000"),
				System.getProperty("ssc.dx.play", "play_id"), System.getProperty("ssc.dx.price", "single_settle_price"), 2, coupons)));
	}
}

/*
 * Ticket-service request that keeps the base signing and parsing; main runs one call with
 * credentials from system properties.
 */
package com.zaldatro.ssc.cmts;

import java.util.Map;

public class CmtsRequest extends AbstractCmtsRequest{
	
	public CmtsRequest(CmtsAuthObj auth_obj) {super(auth_obj);}

	@Override
	public Map<String, Object> reqToMap(CmtsMethodCall method, String... sign_params) throws Exception {
		return super.reqToMap(method, sign_params);
	}
	
	/**
	 * getCinema with no params and needti set sends app code, token id and verify info, signed
	 * over app code, token id, token value and app key, then prints the map.
	 */
	public static void main(String[] argc) throws Exception{
		CmtsAuthObj auth_obj = new CmtsAuthObj();
		auth_obj.setAuthNum(System.getProperty("ssc.cmts.appCode", "YOUR_APP_CODE"));
		auth_obj.setAuthCode(System.getProperty("ssc.cmts.appKey", "YOUR_APP_KEY"));
		auth_obj.setToken_id("YOUR_TOKEN_ID");
		auth_obj.setToken_value("YOUR_TOKEN_VALUE");
		auth_obj.setAuthUrl(System.getProperty("ssc.cmts.url", "http://ticketnew.mvtapi.com:8702/ticketapi/services/ticketapi?wsdl"));

		CmtsRequest req = new CmtsRequest(auth_obj);
		
		CmtsMethodCall method = new CmtsMethodCall(CmtsConstants.getCinema, null, false, true);
		
		Map<String, Object> ret_map = req.reqToMap(method);
		
		System.out.println(ret_map);
	}
}

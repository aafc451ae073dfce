/*
 * Reflective request against the payment service proxy: it signs with app code, sign params and
 * app key only, adds no token arguments, and logs the raw reply before returning it. Map parsing
 * is inherited unchanged from reqToMap.
 */
package com.zaldatro.ssc.cmts;

import cn.cmts.pay.webservice.PayapiPortType;
import cn.cmts.pay.webservice.PayapiPortTypeProxy;

import com.privelio.core.utils.security.MD5Utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmtsMcRequest extends AbstractCmtsRequest{
	static Logger log = LoggerFactory.getLogger(CmtsMcRequest.class);
	
	public CmtsMcRequest(CmtsAuthObj auth_obj) {super(auth_obj);}

	@Override
	protected String doRequest(CmtsMethodCall method, String... sign_params) throws Exception{
		String app_code = this.auth_obj.getAuthNum();
		String app_key = this.auth_obj.getAuthCode();

		// Token id and value are left out of the signature; e.g. code A, param 1, key K hash
		// "a1k", keeping characters 8 to 23.
		StringBuffer buffer = new StringBuffer();
		buffer.append(app_code);

		if (sign_params != null && sign_params.length > 0) {
			Arrays.asList(sign_params).forEach(e -> buffer.append(e));
		}
		
		buffer.append(app_key);

		String pverifyinfo = MD5Utils.getMD5(buffer.toString().toLowerCase());
		pverifyinfo = pverifyinfo.substring(8, 24);

		String method_name = method.m_name;

		PayapiPortType api = new PayapiPortTypeProxy(this.auth_obj.getAuthUrl());
		
		List old_params = method.params;

		Class[] argsClass = null;
		List params = new LinkedList();
		if (old_params != null && old_params.size() > 0) {
			old_params.forEach(e -> params.add(e));;
		}

		// Plain calls become app code, params, verify info; XML templates get only {VerifyInfo}
		// and {AppCode} filled, so a {TokenID} placeholder stays as written.
		if (!method.xml) {
			params.add(0, app_code);
			params.add(pverifyinfo);
		} else {
			String xml = params.get(0).toString();
			xml = xml.replaceAll("\\{VerifyInfo\\}", pverifyinfo);
			xml = xml.replaceAll("\\{AppCode\\}", app_code);

			params.remove(0);
			params.add(xml);
		}

		if (params != null && params.size() > 0) {
			argsClass = new Class[params.size()];
			int j = params.size();
			for (int i = 0; i < j; i++) {
				argsClass[i] = params.get(i).getClass();
			}
		}

		log.info(method_name + "(" + old_params + ")");
		
		Method methodcall = api.getClass().getMethod(method_name, argsClass);
		Object ret_xml = methodcall.invoke(api, params.toArray());
		
		// The full reply is logged at info level, which the base doRequest does not do.
		log.info(ret_xml.toString());
		
		return ret_xml.toString();
	}
}

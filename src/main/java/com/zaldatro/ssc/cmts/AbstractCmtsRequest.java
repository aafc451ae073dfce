/*
 * Calls a ticketing SOAP service by reflection and turns its XML reply into nested maps. reqToMap
 * runs doRequest, parses the returned string, and folds each child of the root into one map
 * through the recursive to_map. doRequest signs the call with a slice of an MD5 digest built from
 * auth_obj's credentials and the caller's sign params, then adds those credentials to the call
 * arguments. Subclasses may override doRequest to change the signing and proxy while keeping this
 * parsing.
 */
package com.zaldatro.ssc.cmts;

import cn.cmts.main.webservice.TicketapiPortType;
import cn.cmts.main.webservice.TicketapiPortTypeProxy;

import com.privelio.core.utils.security.MD5Utils;
import com.privelio.core.utils.web.XmlHandlerTool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description CMTS 获取报文链接
 */
public abstract class AbstractCmtsRequest{
	static Logger log = LoggerFactory.getLogger(AbstractCmtsRequest.class);
	
	/** 请求后xml报文转成map */
	public Map<String, Object> reqToMap(CmtsMethodCall method, String... sign_params) throws Exception{
		String ret_xml = this.doRequest(method, sign_params);
		Document ret_doc = XmlHandlerTool.generateDocumentByString(ret_xml);
		Map<String, Object> ret_map = null;

		List<Element> all_sons = ret_doc.getRootElement().elements();
		for (Element e : all_sons) {
			ret_map = this.to_map(ret_map, e);
		}
		return ret_map;
	}
	
	/**
	 * 请求点单接口
	 * @param method 方法名和参数对象
	 * @param sign_params 参加签名的参数
	 * */
	protected String doRequest(CmtsMethodCall method, String... sign_params) throws Exception{
		String app_code = this.auth_obj.getAuthNum();
		String app_key = this.auth_obj.getAuthCode();

		String token_id = this.auth_obj.token_id;
		String token_value = this.auth_obj.token_value;

		// Signature input is app code, sign params in order, token id, token value, then app key,
		// lowercased; e.g. code A, param 1, tokens T and V, key K hash "a1tvk".
		StringBuffer buffer = new StringBuffer();
		buffer.append(app_code);

		if (sign_params != null && sign_params.length > 0) {
			Arrays.asList(sign_params).forEach(e -> buffer.append(e));
		}
		
		buffer.append(token_id);
		buffer.append(token_value);
		buffer.append(app_key);
		
		String pverifyinfo = MD5Utils.getMD5(buffer.toString().toLowerCase());
		// Only the 16 characters at indexes 8 to 23 of the digest string are sent as verify info.
		pverifyinfo = pverifyinfo.substring(8, 24);

		String method_name = method.m_name;

		TicketapiPortType api = new TicketapiPortTypeProxy(this.auth_obj.getAuthUrl());
		
		List old_params = method.params;

		Class[] argsClass = null;
		List params = new LinkedList();
		if (old_params != null && old_params.size() > 0) {
			old_params.forEach(e -> params.add(e));;
		}

		// Plain calls send app code, the params, token id when needti is set, then verify info;
		// XML calls need a template as the first param, else get(0) throws.
		if (!method.xml) {
			params.add(0, app_code);
			if (method.needti) {
				params.add(token_id);
			}
			params.add(pverifyinfo);
		} else {
			// The filled template moves to the end, after any other params.
			String xml = params.get(0).toString();
			xml = xml.replaceAll("\\{VerifyInfo\\}", pverifyinfo);
			xml = xml.replaceAll("\\{AppCode\\}", app_code);
			xml = xml.replaceAll("\\{TokenID\\}", token_id);

			params.remove(0);
			params.add(xml);
		}

		if (params != null && params.size() > 0) {
			// Types come from each argument's runtime class, so getMethod matches only a proxy
			// method declared with exactly those classes; a null argument throws here.
			argsClass = new Class[params.size()];
			int j = params.size();
			for (int i = 0; i < j; i++) {
				argsClass[i] = params.get(i).getClass();
			}
		}

		// The logged list is the method params alone, without app code, token id or verify info.
		log.info(method_name + "(" + old_params + ")");
		
		Method methodcall = api.getClass().getMethod(method_name, argsClass);
		Object ret_xml = methodcall.invoke(api, params.toArray());

		return ret_xml.toString();
	}
	
	protected CmtsAuthObj auth_obj;
	
	/** 采用取配置的对象 */
	public AbstractCmtsRequest(CmtsAuthObj auth_obj){
		this.auth_obj = auth_obj;
	}

	/**解析返回值*/
	private Map<String, Object> to_map(Map<String, Object> headParams, Element e){
		if(headParams==null){
			headParams = new HashMap<String,Object>();
		}
		
		String e_name = e.getName().trim();
		if(e.elements()==null || e.elements().isEmpty()){
			headParams.put(e_name, e.getTextTrim());
		}else{
			List<Element> sons = e.elements();
			List<Map<String,Object>> son_maps = new ArrayList<Map<String,Object>>();
			for(Element son_e:sons){
				Map<String, Object> son_map = this.to_map(null, son_e);
				son_maps.add(son_map);
			}
			headParams.put(e_name, son_maps);
		}
		
		return headParams;
	}
}

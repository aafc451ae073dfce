/*
 * Signs and sends calls to the PayapiPortType proxy, reusing reqToMap from the parent while
 * replacing doRequest with a variant that uses no token.
 */
package com.zaldatro.ssc.normal;

import cn.cmts.pay.webservice.PayapiPortType;
import cn.cmts.pay.webservice.PayapiPortTypeProxy;

import com.privelio.core.utils.security.MD5Utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NormalMcRequest extends AbstractNormalRequest {

    static Logger log = LoggerFactory.getLogger(NormalMcRequest.class);

    public NormalMcRequest(NormalAuthObj auth_obj) {
        super(auth_obj);
    }

    /**
     * Verify string: MD5 of the lowercased code, sign params and key, cut to characters 8 to 23.
     * Unlike the parent, the hash is not lowercased afterward, so it keeps whatever letter case
     * getMD5 returns. Example: code A1, param p and key K hash the text "a1pk".
     */
    @Override
    protected String doRequest(NormalMethodCall method, String... sign_params) throws Exception {
        String app_code = auth_obj.getAuthNum();
        String app_key = auth_obj.getAuthCode();

        StringBuffer buffer = new StringBuffer();
        buffer.append(app_code);
        // 组装其他参数的值进来
        if (sign_params != null && sign_params.length > 0) {
            Arrays.asList(sign_params).forEach(e -> buffer.append(e));
        }
        buffer.append(app_key);
        String pverifyinfo = MD5Utils.getMD5(buffer.toString().toLowerCase());
        pverifyinfo = pverifyinfo.substring(8, 24);

        String method_name = method.m_name;
        PayapiPortType api = new PayapiPortTypeProxy(auth_obj.getAuthUrl());
        List old_params = method.params;
        Class[] argsClass = null;
        List params = new LinkedList();
        if (old_params != null && old_params.size() > 0) {
            old_params.forEach(e -> params.add(e));
        }

        // Plain mode passes (code, method params..., verify); XML mode fills only {VerifyInfo} and
        // {AppCode} and moves the filled template to the end of the list.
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
        // java 反射调用该方法
        java.lang.reflect.Method methodcall = api.getClass().getMethod(method_name, argsClass);
        Object ret_xml = methodcall.invoke(api, params.toArray());
        log.info(ret_xml + "");
        return ret_xml.toString();
    }

}

/*
 * Signs calls to a remote service, invokes them on the TicketapiPortType proxy and turns the XML
 * reply into maps. reqToMap calls doRequest, which hashes the auth object's code, key and token
 * with the sign params into a verify string, adds it to the method's arguments and invokes the
 * named proxy method by reflection. Subclasses may override doRequest to sign or target
 * differently. getGetToken signs without a token and calls getToken directly.
 */
package com.zaldatro.ssc.normal;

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

public abstract class AbstractNormalRequest {

    static Logger log = LoggerFactory.getLogger(AbstractNormalRequest.class);
    /**
     * The no-argument constructor leaves this null, so any request then fails with
     * NullPointerException.
     */
    protected NormalAuthObj auth_obj;

    public AbstractNormalRequest(NormalAuthObj auth_obj) {
        super();
        this.auth_obj = auth_obj;
    }

    public AbstractNormalRequest() {
    }

    /**
     * Returns null when the reply's root has no child elements; otherwise one map keyed by child
     * name, where a later sibling with the same name replaces an earlier one.
     */
    public Map<String, Object> reqToMap(NormalMethodCall method, String... sign_params) throws Exception {
        String ret_xml = doRequest(method, sign_params);
        Document ret_doc = XmlHandlerTool.generateDocumentByString(ret_xml);
        Map<String, Object> ret_map = null;
        List<Element> all_sons = ret_doc.getRootElement().elements();
        for (Element e : all_sons) {
            ret_map = to_map(ret_map, e);
        }
        return ret_map;
    }

    /**
     * 用 app_code、签名参数、令牌和 app_key 生成校验串，再通过反射调用指定的接口方法
     */
    protected String doRequest(NormalMethodCall method, String... sign_params) throws Exception {
        String app_code = auth_obj.getAuthNum();
        String app_key = auth_obj.getAuthCode();
        String token_id = auth_obj.token_id;
        String token_value = auth_obj.token_value;

        // Example: code A1, sign params p and q, token id t, token value v and key K give the text
        // "a1pqtvk"; its MD5 is lowercased and cut to characters 8 to 23, a 16-character verify
        // string. Lowercasing first makes the signature ignore input case.
        StringBuffer buffer = new StringBuffer();
        buffer.append(app_code);
        // 组装其他参数的值进来
        if (sign_params != null && sign_params.length > 0) {
            Arrays.asList(sign_params).forEach(e -> buffer.append(e));
        }
        buffer.append(token_id);
        buffer.append(token_value);
        buffer.append(app_key);
        String pverifyinfo = MD5Utils.getMD5(buffer.toString().toLowerCase()).toLowerCase();
        pverifyinfo = pverifyinfo.substring(8, 24);

        String method_name = method.m_name;
        TicketapiPortType api = new TicketapiPortTypeProxy(auth_obj.getAuthUrl());
        // Copied into a fresh list so adding the code and verify string never alters the caller's
        // list.
        List old_params = method.params;
        Class[] argsClass = null;
        List params = new LinkedList();

        if (old_params != null && old_params.size() > 0) {
            old_params.forEach(e -> params.add(e));
        }

        // Plain order: code, the method's params, the token id if needti is set, then the verify
        // string; params [c1] with needti become (code, c1, tokenId, verify).
        if (!method.xml) {
            params.add(0, app_code);
            if (method.needti) {
                params.add(token_id);
            }
            params.add(pverifyinfo);
        } else {
            // In XML mode the first param is a template. Its {VerifyInfo}, {AppCode} and {TokenID}
            // placeholders are filled, and the filled text moves to the end of the list.
            // replaceAll treats '$' and '\' in the inserted values as special characters.
            String xml = params.get(0).toString();
            xml = xml.replaceAll("\\{VerifyInfo\\}", pverifyinfo);
            xml = xml.replaceAll("\\{AppCode\\}", app_code);
            xml = xml.replaceAll("\\{TokenID\\}", token_id);
            // Removing the template and appending its filled text puts any other params first:
            // [tpl, a] becomes (a, filledTpl), and the code and verify string travel only inside
            // the text.
            params.remove(0);
            params.add(xml);
            log.info(old_params.get(0) + "");
        }

        // Types come from each argument's runtime class and getMethod needs an exact match, so a
        // proxy method declared with a supertype or primitive parameter is not found; a null
        // argument throws NullPointerException here.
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
        // Errors thrown by the proxy method arrive wrapped in InvocationTargetException.
        Object ret_xml = methodcall.invoke(api, params.toArray());
        log.info(ret_xml + "");
        return ret_xml.toString();
    }

    /**
     * A leaf stores its trimmed text under its name; a parent stores a list with one map per
     * child, so <Seats><Seat>A</Seat><Seat>B</Seat></Seats> gives Seats -> [{Seat=A}, {Seat=B}]
     * and repeated children are all kept.
     */
    private Map<String, Object> to_map(Map<String, Object> headParams, Element e) {

        if (headParams == null) {
            headParams = new HashMap<>();
        }

        String e_name = e.getName().trim();
        if (e.elements() != null && !e.elements().isEmpty()) {
            List<Element> sons = e.elements();
            List<Map<String, Object>> son_maps = new ArrayList<>();
            for (Element son_e : sons) {
                Map<String, Object> son_map = to_map(null, son_e);
                son_maps.add(son_map);
            }
            headParams.put(e_name, son_maps);
        } else {
            headParams.put(e_name, e.getTextTrim());
        }
        return headParams;
    }

    /**
     * Signs the code, sign params, the code again and the key, with no token, then calls the
     * proxy's getToken with just the code and verify string. In XML mode the template's {pAppCode}
     * is filled, not {AppCode}.
     */
    public String getGetToken(NormalMethodCall method, String... sign_params) throws Exception {
        String app_code = auth_obj.getAuthNum();
        String app_key = auth_obj.getAuthCode();

        StringBuffer buffer = new StringBuffer();
        buffer.append(app_code);
        // 组装其他参数的值进来
        if (sign_params != null && sign_params.length > 0) {
            Arrays.asList(sign_params).forEach(e -> buffer.append(e));
        }
        buffer.append(app_code);
        buffer.append(app_key);
        String pverifyinfo = MD5Utils.getMD5(buffer.toString().toLowerCase()).toLowerCase();
        pverifyinfo = pverifyinfo.substring(8, 24);

        String method_name = method.m_name;
        TicketapiPortType api = new TicketapiPortTypeProxy(auth_obj.getAuthUrl());
        List old_params = method.params;
        Class[] argsClass = null;
        List params = new LinkedList();

        if (old_params != null && old_params.size() > 0) {
            old_params.forEach(e -> params.add(e));
        }

        if (!method.xml) {
            params.add(0, app_code);
            params.add(pverifyinfo);
        } else {
            String xml = params.get(0).toString();
            xml = xml.replaceAll("\\{VerifyInfo\\}", pverifyinfo);
            xml = xml.replaceAll("\\{pAppCode\\}", app_code);
            params.remove(0);
            params.add(xml);
            log.info(old_params.get(0) + "");
        }

        if (params != null && params.size() > 0) {
            argsClass = new Class[params.size()];
            int j = params.size();
            for (int i = 0; i < j; i++) {
                argsClass[i] = params.get(i).getClass();
            }
        }
        log.info(method_name + "(" + old_params + ")");
        Object ret_xml = api.getToken(app_code, pverifyinfo);
        log.info(ret_xml + "");
        return ret_xml.toString();
    }

    public static void main(String[] args) throws Exception {

    }

}

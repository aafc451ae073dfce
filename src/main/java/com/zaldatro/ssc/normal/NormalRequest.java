/*
 * Ticket-service requester that keeps the parent's signing, reflection call and map conversion
 * unchanged; its reqToMap override only delegates to the parent.
 */
package com.zaldatro.ssc.normal;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NormalRequest extends AbstractNormalRequest {

    static Logger log = LoggerFactory.getLogger(NormalRequest.class);

    public NormalRequest(NormalAuthObj auth_obj) {
        super(auth_obj);
    }

    @Override
    public Map<String, Object> reqToMap(NormalMethodCall method, String... sign_params) throws Exception {
        return super.reqToMap(method, sign_params);
    }

    /**
     * Fills an auth object's number, code and URL but makes no request, so running it sends
     * nothing.
     */
    public static void main(String[] argc) throws Exception {
        NormalAuthObj auth_obj = new NormalAuthObj();
        auth_obj.setAuthNum("YOUR_APP_CODE");
        auth_obj.setAuthCode("YOUR_APP_KEY");
        auth_obj.setAuthUrl("http://ticket.mvtapi.com:8500/ticketapi/services/ticketapi?wsdl");
    }

}

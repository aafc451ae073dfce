/*
 * Fetches a tenant's schedule from a remote service and maps the JSON reply into an
 * Oristar40ResponsePlan, using a base URI and two credentials held in inherited fields.
 */
package com.zaldatro.ssc.oristar40;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.model.SscAuthModel;
import com.zaldatro.ssc.oristar40.response.plan.Oristar40ResponsePlan;

import java.io.InputStream;

public class Oristar40Request extends AbstractOristarRequest40 implements OristarConstants40 {

    public static void main(String[] argc) throws Exception {
    }

    public Oristar40Request(String authUri, String key) {
        super(authUri, key);
    }

    // the auth number serves as terminal code, the auth code as terminal key
    public Oristar40Request(SscAuthModel auth_obj) {
        // Calls the superclass no-arg constructor implicitly, then fills the three inherited
        // fields directly.
        this.authCode = auth_obj.getAuthNum();
        this.authKey = auth_obj.getAuthCode();
        this.authUri = auth_obj.getAuthUrl();
    }

    public static final ObjectMapper mapper = new ObjectMapper();

    public Oristar40ResponsePlan doCinemaPlans(String cine_tenant_id, String query_date) {
        String tenantId = cine_tenant_id;
        String terminalCode = this.authCode;
        String terminalKey = this.authKey;
        // E.g. tenant T1, code C, key K and date D give authUri +
        // "/ticket-gd/json/getSchedules?tenantId=T1&terminalCode=C&terminalKey=K&planDate=D".
        String uri = authUri
                + "/" + OristarConstants40.getSchedules + "?"
                + "tenantId=" + tenantId + "&"
                + "terminalCode=" + terminalCode + "&"
                + "terminalKey=" + terminalKey + "&"
                + "planDate=" + query_date;
        InputStream is = doRequestAsStream(uri, null, "GET");
        // The request call stays outside this try, so only reading, decoding or parsing failures
        // print a stack trace and yield null; callers must check for null.
        try {
            byte[] result = readInputStream(is);
            String plan_result = new String(result, "UTF-8");
            return JackSonBeanMapper.fromJson(plan_result, Oristar40ResponsePlan.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

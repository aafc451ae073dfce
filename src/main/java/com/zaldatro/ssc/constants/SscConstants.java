/*
 * Shared result codes kept as string constants. The 1001xx codes mark a request-parameter error or
 * a null remote result. The 2001xx codes mark a business error, an unsupported call or an empty
 * result set.
 */
package com.zaldatro.ssc.constants;

public interface SscConstants {

    /**
     * 错误
     * 请求参数异常
     */
    String _ssc_model_code_reqparam_error_ = "100101";
    /**
     * 错误
     * 远程请求结果为null。可能是网络异常或其它异常。
     */
    String _ssc_model_code_net_ret_null_ = "100100";
    /**
     * 200100:
     *
     * 业务异常。
     */
    String _ssc_model_code_biz_error_ = "200100";
    /**
     * 200101:
     *
     * 不支持该接口调用。
     *
     */
    String _ssc_model_code_unsupport_error_ = "200101";
    /**
     *  200102:
     *
     * 结果集合为空。
     */
    String _ssc_model_code_result_set_empty_ = "200102";
}

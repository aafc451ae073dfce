package com.zaldatro.ssc.normal;

import java.util.List;

/**
 * Describes one reflective call. params must follow the remote method's order before the app code
 * and signature are added.
 */
public class NormalMethodCall {
    String m_name;
    List<?> params;
    boolean xml = false;
    boolean needti = false;

    /**
     * @param m_name
     *            调用方法名称
     * @param params
     *            参数列表
     * @param xml
     *            是否是XML
     * @param needti
     *            是否需要ti
     */
    public NormalMethodCall(String m_name, List<?> params, boolean xml, boolean needti) {
        this.m_name = m_name;
        this.params = params;
        this.xml = xml;
        this.needti = needti;
    }

}

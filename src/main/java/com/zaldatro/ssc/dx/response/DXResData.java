package com.zaldatro.ssc.dx.response;

/**
 * 网关响应数据的标记接口。
 */
public interface DXResData {
}

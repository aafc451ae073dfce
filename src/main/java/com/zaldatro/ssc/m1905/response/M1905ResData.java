package com.zaldatro.ssc.m1905.response;

/**
 * 1905接口返回数据的标记接口
 */
public interface M1905ResData {
}

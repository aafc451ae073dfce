package com.zaldatro.ssc.oristar40;

/**
 * Relative service paths, appended to the base URI after a slash.
 */
public interface OristarConstants40 {
    //获取排片价格座位
    String getSchedules = "ticket-gd/json/getSchedules";

    //显示终端注册
    String apiReg = "ticket-gd/display_terminal/register";
}

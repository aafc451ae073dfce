package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * LockTicket -- 单个座位锁定结果
 */
public class M1905SeatLockResult implements M1905ResData {
}

package com.zaldatro.ssc.blessed.response;

/** 
 * 接口返回的Data抽象，无具体实现，用户接收接口返回的Data数据
 */
public interface BlessedResData {
	
}

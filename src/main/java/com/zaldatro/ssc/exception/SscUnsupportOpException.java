package com.zaldatro.ssc.exception;

/**
 * 该渠道不支持此操作.
 */
public class SscUnsupportOpException extends RuntimeException {
	
}

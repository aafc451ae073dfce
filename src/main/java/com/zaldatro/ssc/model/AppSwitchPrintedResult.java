/*
 * Result type for an app printing call that carries nothing beyond what SscModel holds.
 */
package com.zaldatro.ssc.model;

/**
 * APP切纸小票打印结果
 * 
 */
public class AppSwitchPrintedResult extends SscModel {

	private static final long serialVersionUID = 467441602475335002L;

	// 用此类统一处理，无data节点
}

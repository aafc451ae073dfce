package com.zaldatro.ssc.yueke;

/**
 * Constants of the Yueke channel. YuekeRequest writes its call paths inline, so this holds none.
 */
public interface YuekeConstants {
}

/*
 * Trend states: NONE, then the non-compliant and compliant states.
 */
package com.renlaren.viewlib.bean;

public enum TrendStatus {
    NONE,
    //未达标
    UN_COMPLIANCE,
    //达标
    COMPLIANCE
}

package com.renlaren.iotlib.bean;

/**
 * 抬腕亮屏
 */
public class HandUpBean extends BaseRemindBean {
}

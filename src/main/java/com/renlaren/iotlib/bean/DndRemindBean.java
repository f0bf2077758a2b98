package com.renlaren.iotlib.bean;

/**
 * Do-not-disturb schedule: on/off and its time window.
 */
public class DndRemindBean extends BaseRemindBean {
}

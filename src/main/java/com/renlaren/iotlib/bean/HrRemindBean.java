/*
 * Holds heart-rate reminder settings on top of the state inherited from BaseRemindBean. There is a
 * dynamic pair and a static pair, each made of an on/off flag and an int value, plus two Monitor
 * protocol messages kept by reference. Setters store values unchecked and getters return them as
 * stored. Until set, the flags are false, the ints are 0 and the two messages are null.
 */
package com.renlaren.iotlib.bean;

import com.example.proto.Monitor;

/**
 * 主动心率动/静态提醒
 */
public class HrRemindBean extends BaseRemindBean {

    /**
     * Each enable flag and its value are set separately, so the flag can be true while the value
     * is still 0.
     */
    private boolean isDynamicEnable;
    private int dynamicValue;
    private boolean isStaticEnable;
    private int staticValue;
    private Monitor.protocol_health_monitor_auto_adjust monitorAuto;
    private Monitor.protocol_heart_monitor_notify monitorNotify;

    public int getDynamicValue() {
        return dynamicValue;
    }

    public Monitor.protocol_health_monitor_auto_adjust getMonitorAuto() {
        return monitorAuto;
    }

    public Monitor.protocol_heart_monitor_notify getMonitorNotify() {
        return monitorNotify;
    }

    public int getStaticValue() {
        return staticValue;
    }

    public boolean isDynamicEnable() {
        return isDynamicEnable;
    }

    public boolean isStaticEnable() {
        return isStaticEnable;
    }

    public void setDynamicEnable(boolean dynamicEnable) {
        isDynamicEnable = dynamicEnable;
    }

    public void setDynamicValue(int dynamicValue) {
        this.dynamicValue = dynamicValue;
    }

    public void setMonitorAuto(Monitor.protocol_health_monitor_auto_adjust monitorAuto) {
        this.monitorAuto = monitorAuto;
    }

    public void setMonitorNotify(Monitor.protocol_heart_monitor_notify monitorNotify) {
        this.monitorNotify = monitorNotify;
    }

    public void setStaticEnable(boolean staticEnable) {
        isStaticEnable = staticEnable;
    }

    public void setStaticValue(int staticValue) {
        this.staticValue = staticValue;
    }
}

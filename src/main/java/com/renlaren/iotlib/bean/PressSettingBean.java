/*
 * Extends BaseRemindBean with two Monitor protocol messages, which are stored by reference, null
 * until set and returned as stored. These are the same two message types HrRemindBean holds, but
 * without its dynamic and static values.
 */
package com.renlaren.iotlib.bean;

import com.example.proto.Monitor;

/**
 * 压力监测的数据
 */
public class PressSettingBean extends BaseRemindBean {
    private Monitor.protocol_health_monitor_auto_adjust monitorAuto;
    private Monitor.protocol_heart_monitor_notify monitorNotify;

    public Monitor.protocol_health_monitor_auto_adjust getMonitorAuto() {
        return monitorAuto;
    }

    public Monitor.protocol_heart_monitor_notify getMonitorNotify() {
        return monitorNotify;
    }

    public void setMonitorAuto(Monitor.protocol_health_monitor_auto_adjust monitorAuto) {
        this.monitorAuto = monitorAuto;
    }

    public void setMonitorNotify(Monitor.protocol_heart_monitor_notify monitorNotify) {
        this.monitorNotify = monitorNotify;
    }
}

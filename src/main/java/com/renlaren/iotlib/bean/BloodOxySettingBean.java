package com.renlaren.iotlib.bean;

import com.example.proto.Monitor;

/**
 * Adds two protobuf Monitor messages to whatever BaseRemindBean holds. Both references start null
 * and are kept exactly as they are passed to the setters.
 */
public class BloodOxySettingBean extends BaseRemindBean {
    private Monitor.protocol_health_monitor_auto_adjust monitorAuto;
    private Monitor.protocol_heart_monitor_notify monitorNotify;

    public Monitor.protocol_health_monitor_auto_adjust getMonitorAuto() {
        return this.monitorAuto;
    }

    public Monitor.protocol_heart_monitor_notify getMonitorNotify() {
        return this.monitorNotify;
    }

    public void setMonitorAuto(Monitor.protocol_health_monitor_auto_adjust monitorAuto) {
        this.monitorAuto = monitorAuto;
    }

    public void setMonitorNotify(Monitor.protocol_heart_monitor_notify monitorNotify) {
        this.monitorNotify = monitorNotify;
    }
}

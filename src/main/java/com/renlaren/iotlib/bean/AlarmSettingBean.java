package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * Groups a device's alarm list with the count it can hold. Nothing here checks that the list size
 * stays within maxSupportAlarm.
 */
public class AlarmSettingBean {
    private List<AlarmBean> alarms;
    private int maxSupportAlarm;

    public List<AlarmBean> getAlarms() {
        return this.alarms;
    }

    public int getMaxSupportAlarm() {
        return this.maxSupportAlarm;
    }

    public void setAlarms(List<AlarmBean> alarms) {
        this.alarms = alarms;
    }

    public void setMaxSupportAlarm(int maxSupportAlarm) {
        this.maxSupportAlarm = maxSupportAlarm;
    }
}

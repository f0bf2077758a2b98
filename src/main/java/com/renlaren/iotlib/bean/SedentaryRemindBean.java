/*
 * Adds one flag, false until set, to the state inherited from BaseRemindBean, with a plain getter
 * and setter.
 */
package com.renlaren.iotlib.bean;

/**
 * 久坐提醒设置
 */
public class SedentaryRemindBean extends BaseRemindBean {
    //非打扰模式
    private boolean isNotDisturbEnable;

    public boolean isNotDisturbEnable() {
        return isNotDisturbEnable;
    }

    public void setNotDisturbEnable(boolean notDisturbEnable) {
        isNotDisturbEnable = notDisturbEnable;
    }
}

/*
 * Collects screen settings: brightness, display interval, screen mode and a raise-wrist flag as
 * plain values, plus a ScreenNightBean and an AodBean nested by reference that stay null until
 * set. Each getter returns its field as stored, and each setter assigns without checks. Because no
 * serialVersionUID is declared, Java derives one from the class shape, so changing the fields
 * changes it. A non-null nested bean must itself be serializable for this object to serialize.
 */
package com.renlaren.iotlib.bean;

import java.io.Serializable;

/**
 * 屏幕设置
 */
public class ScreenConfigBean implements Serializable {

    // 亮度
    private int screenLevel;

    // 夜间模式
    private ScreenNightBean screenNightBean;
    // 屏幕显示间隔
    private int screenShowInterval;
    // 息屏
    private AodBean aodBean;
    // 屏幕模式
    private int aodMode;
   // 抬腕亮屏
    private boolean raiseWristStatus;

    public AodBean getAodBean() {
        return aodBean;
    }

    public int getAodMode() {
        return aodMode;
    }


    public int getScreenLevel() {
        return screenLevel;
    }

    public ScreenNightBean getScreenNightBean() {
        return screenNightBean;
    }

    public int getScreenShowInterval() {
        return screenShowInterval;
    }

    public boolean isRaiseWristStatus() {
        return raiseWristStatus;
    }

    public void setAodBean(AodBean aodBean) {
        this.aodBean = aodBean;
    }

    public void setAodMode(int aodMode) {
        this.aodMode = aodMode;
    }

    public void setRaiseWristStatus(boolean raiseWristStatus) {
        this.raiseWristStatus = raiseWristStatus;
    }

    public void setScreenLevel(int screenLevel) {
        this.screenLevel = screenLevel;
    }

    public void setScreenNightBean(ScreenNightBean screenNightBean) {
        this.screenNightBean = screenNightBean;
    }

    public void setScreenShowInterval(int screenShowInterval) {
        this.screenShowInterval = screenShowInterval;
    }
}

/*
 * Adds a night brightness level, 6 by default and not range-checked, to the state inherited from
 * BaseRemindBean.
 */
package com.renlaren.iotlib.bean;

/**
 * 夜间模式设置
 */
public class ScreenNightBean extends BaseRemindBean {

    // 夜间亮度，默认 6
    private int screenNightLevel = 6;

    public int getScreenNightLevel() {
        return screenNightLevel;
    }

    public void setScreenNightLevel(int screenNightLevel) {
        this.screenNightLevel = screenNightLevel;
    }
}

package com.renlaren.iotlib.bean;

import java.io.Serializable;

/**
 * Always-on display: mode 0 intelligent, 1 timed, with the time window of BaseRemindBean.
 */
public class AodBean extends BaseRemindBean implements Serializable {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

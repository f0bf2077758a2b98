package com.renlaren.iotlib.bean;

/**
 * Two crown settings held independently: an int type for the two-second long press and a flag for
 * pausing a workout. Both start at 0 or false.
 */
public class CrownSettingBean {
    private int long2sType;
    private boolean isPauseWorkOut;

    public int getLong2sType() {
        return long2sType;
    }

    public boolean isPauseWorkOut() {
        return isPauseWorkOut;
    }

    public void setLong2sType(int long2sType) {
        this.long2sType = long2sType;
    }

    public void setPauseWorkOut(boolean pauseWorkOut) {
        isPauseWorkOut = pauseWorkOut;
    }

}

/*
 * Carries a push flag, an int UI type and a single byte flag, which default to false, 0 and 0.
 */
package com.renlaren.iotlib.bean;

public class SportPushBean {

    private boolean isPushable;

    private int sportUiType;

    /**
     * This is a signed byte, so an int such as 200 cast to byte before setBinFlag is stored and
     * returned as -56.
     */
    private byte binFlag;

    public byte getBinFlag() {
        return binFlag;
    }

    public int getSportUiType() {
        return sportUiType;
    }

    public boolean isPushable() {
        return isPushable;
    }

    public void setBinFlag(byte binFlag) {
        this.binFlag = binFlag;
    }

    public void setPushable(boolean pushable) {
        isPushable = pushable;
    }

    public void setSportUiType(int sportUiType) {
        this.sportUiType = sportUiType;
    }
}

package com.garmetor.wristband2.bean;

/**
 * A sport mode the wristband supports: whether a pushed one is on it, whether one can be pushed,
 * and the bin flag its file goes to.
 */
public class SportPush {

    private int sportType;
    private boolean exist;
    private boolean pushEnabled;
    private byte binFlag;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public byte getBinFlag() {
        return binFlag;
    }

    public void setBinFlag(byte binFlag) {
        this.binFlag = binFlag;
    }
}

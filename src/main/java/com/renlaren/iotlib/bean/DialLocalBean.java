package com.renlaren.iotlib.bean;

/**
 * Describes a dial stored on the device, using a byte flag and type, a version and a number.
 */
public class DialLocalBean {
    private byte binFlag;
    private int binVersion;
    private int dialNum;
    private byte dialType;
    private boolean enable;

    public byte getBinFlag() {
        return this.binFlag;
    }

    public int getBinVersion() {
        return this.binVersion;
    }

    public int getDialNum() {
        return this.dialNum;
    }

    public byte getDialType() {
        return this.dialType;
    }

    /**
     * Derived from dialType, not from the enable field: dialType 0 gives false, and any other byte
     * (3 or -1, for example) gives true.
     */
    public boolean isEnable() {
        return this.dialType != 0;
    }

    public void setBinFlag(byte binFlag) {
        this.binFlag = binFlag;
    }

    public void setBinVersion(int binVersion) {
        this.binVersion = binVersion;
    }

    public void setDialNum(int dialNum) {
        this.dialNum = dialNum;
    }

    public void setDialType(byte dialType) {
        this.dialType = dialType;
    }
}

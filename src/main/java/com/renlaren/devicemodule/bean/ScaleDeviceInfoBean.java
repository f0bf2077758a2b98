/*
 * Holds device details: two independent flags plus name, version, sync time and mac strings. All
 * of them are stored unchecked through plain accessors.
 */
package com.renlaren.devicemodule.bean;

public class ScaleDeviceInfoBean {
    /**
     * Stored separately from isZeroModel; nothing here stops isZeroModel being true while this
     * flag is false, so callers must keep the two consistent.
     */
    private boolean isHasZeroModel;

    private boolean isZeroModel;

    private String deviceName;

    private String firmVersion;

    /**
     * Kept as a String, so no parsing or time checks happen in this class.
     */
    private String deviceSyncTime;

    /**
     * Null until setMac is called; no format check is made.
     */
    private String mac;

    public boolean isHasZeroModel() {
        return isHasZeroModel;
    }

    public void setHasZeroModel(boolean hasZeroModel) {
        isHasZeroModel = hasZeroModel;
    }

    public boolean isZeroModel() {
        return isZeroModel;
    }

    public void setZeroModel(boolean zeroModel) {
        isZeroModel = zeroModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getFirmVersion() {
        return firmVersion;
    }

    public void setFirmVersion(String firmVersion) {
        this.firmVersion = firmVersion;
    }

    public String getDeviceSyncTime() {
        return deviceSyncTime;
    }

    public void setDeviceSyncTime(String deviceSyncTime) {
        this.deviceSyncTime = deviceSyncTime;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

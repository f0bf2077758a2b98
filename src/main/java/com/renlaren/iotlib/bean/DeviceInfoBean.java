package com.renlaren.iotlib.bean;

import java.io.Serializable;

/**
 * Serializable, so a device description can travel in an Intent extra or a Bundle.
 */
public class DeviceInfoBean implements Serializable {
    private String deviceModel;
    private String deviceName;
    private String firmwareVersion;
    private int firmwareVersionCode;
    private boolean isRound;
    /**
     * Starts at 0 here, whereas the same-named field in DeviceDialInfoBean starts at 2.
     */
    private int platePhotoPicSupportNum;
    /**
     * These defaults apply to a new bean: platform 0, screen angle 60, and screen width and height
     * 368 and 448. They stand until the device reports its own values.
     */
    private int platform = 0;
    private int screenAngle = 60;
    private int screenHeight = 448;
    private int screenWidth = 368;
    private String snNum;

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public int getFirmwareVersionCode() {
        return this.firmwareVersionCode;
    }

    public int getPlatePhotoPicSupportNum() {
        return this.platePhotoPicSupportNum;
    }

    public int getPlatform() {
        return this.platform;
    }

    public int getScreenAngle() {
        return this.screenAngle;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public String getSnNum() {
        return this.snNum;
    }

    /**
     * False by default, so a device counts as non-round unless setRound(true) is called.
     */
    public boolean isRound() {
        return this.isRound;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFirmwareVersionCode(int firmwareVersionCode) {
        this.firmwareVersionCode = firmwareVersionCode;
    }

    public void setPlatePhotoPicSupportNum(int platePhotoPicSupportNum) {
        this.platePhotoPicSupportNum = platePhotoPicSupportNum;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRound(boolean isRound) {
        this.isRound = isRound;
    }

    public void setScreenAngle(int screenAngle) {
        this.screenAngle = screenAngle;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }
}

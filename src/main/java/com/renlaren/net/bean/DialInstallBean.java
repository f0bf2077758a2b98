/*
 * Names one watch face by int id and the device, by mac string, that it is paired with. An unset
 * id reads as 0.
 */
package com.renlaren.net.bean;

public class DialInstallBean {
    private String deviceMac;
    private int watchFaceId;

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public int getWatchFaceId() {
        return this.watchFaceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setWatchFaceId(int watchFaceId) {
        this.watchFaceId = watchFaceId;
    }
}

/*
 * Pairs a numeric device type id with its name. The two-argument constructor fills both fields,
 * while the no-arg one leaves 0 and null for the setters.
 */
package com.renlaren.devicemodule.bean;

public class DeviceTypeBean {
    private int deviceTypeId;
    private String deviceTypeName;

    public DeviceTypeBean() {
    }

    public DeviceTypeBean(int deviceTypeId, String deviceTypeName) {
        this.deviceTypeId = deviceTypeId;
        this.deviceTypeName = deviceTypeName;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }
}

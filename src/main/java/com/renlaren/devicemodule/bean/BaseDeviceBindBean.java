/*
 * Holds one row of the device-binding list. It stores the item type that DeviceBindAdapter uses to
 * choose a provider, plus the device name, model, MAC, power, power status, connection status and
 * a rebind flag.
 */
package com.renlaren.devicemodule.bean;

public class BaseDeviceBindBean {
    /**
     * Read by DeviceBindAdapter.getItemType to pick the row's provider. The no-arg constructor
     * leaves it at 0.
     */
    private int deviceItemType;
    private String deviceModel;
    private String deviceName;
    private int devicePower;
    private boolean isNeedRebind;
    /**
     * An int code with no range check; defaults to 0.
     */
    private int connectStatus;
    private int devicePowerStatus;
    private String mac;

    public BaseDeviceBindBean() {
    }

    /**
     * Sets only the item type. Every other field keeps its default: null strings, 0 ints and
     * false.
     */
    public BaseDeviceBindBean(int deviceItemType) {
        this.deviceItemType = deviceItemType;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public int getDeviceItemType() {
        return deviceItemType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevicePower() {
        return devicePower;
    }

    public int getDevicePowerStatus() {
        return devicePowerStatus;
    }

    public String getMac() {
        return mac;
    }

    public boolean isNeedRebind() {
        return isNeedRebind;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setDeviceItemType(int deviceItemType) {
        this.deviceItemType = deviceItemType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePower(int devicePower) {
        this.devicePower = devicePower;
    }

    public void setDevicePowerStatus(int devicePowerStatus) {
        this.devicePowerStatus = devicePowerStatus;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNeedRebind(boolean needRebind) {
        isNeedRebind = needRebind;
    }
}

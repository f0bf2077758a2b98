/*
 * Holds one scanned device's fields as a plain mutable bean with one getter and one setter per
 * field. Nothing is validated, so each String field stays null and rssi stays 0 until its setter
 * is called.
 */
package com.renlaren.devicemodule.bean;

/**
 * A device found by a scan, as listed for binding: its name, MAC, signal, uuid and model.
 */
public class DeviceModelBean {
    private String name;
    private String mac;
    /**
     * No range is enforced here, so any int is stored as given.
     */
    private int rssi;
    private String uuid;
    /**
     * Kept as a free-form string, and nothing here checks it against a list of models.
     */
    private String deviceModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}

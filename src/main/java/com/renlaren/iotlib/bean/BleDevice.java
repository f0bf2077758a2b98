package com.renlaren.iotlib.bean;

import java.io.Serializable;

/**
 * A watch or scale as the app knows it: MAC, name, model code, uuid, connection state (1
 * connected, 2 disconnecting, 3 connecting, 0 otherwise), class (0 watch, 1 scale), signal
 * strength, bond state and the kind of watch it was scanned as (deviceType).
 */
public class BleDevice implements Serializable {
    private String mac;
    private String name;
    private String deviceModel;
    private String uuid;
    private String deviceType;
    private int connectState;
    private int deviceClazz;
    private int rssi;
    private int boneState;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public int getDeviceClazz() {
        return deviceClazz;
    }

    public void setDeviceClazz(int deviceClazz) {
        this.deviceClazz = deviceClazz;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getBoneState() {
        return boneState;
    }

    public void setBoneState(int boneState) {
        this.boneState = boneState;
    }
}

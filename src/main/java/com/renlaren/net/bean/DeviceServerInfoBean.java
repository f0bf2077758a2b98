/*
 * Holds the device fields for a bound device: bind time, Bluetooth name, firmware version number
 * and name, mac, model, serial and type. Values are stored and returned unchanged. Unset strings
 * read as null and unset ints as 0.
 */
package com.renlaren.net.bean;

public class DeviceServerInfoBean {
    private String bindTime;
    private String bluetoothName;
    /**
     * The firmware number and name are separate fields, and nothing checks that they agree.
     */
    private int deviceFirmwareVersion;
    private String deviceFirmwareVersionName;
    private String mac;
    private String model;
    private String sn;
    /**
     * Starts at 0, while DeviceInfoBean's type starts at 1, so an unset type here does not match a
     * default one there.
     */
    private int type;

    public String getBindTime() {
        return this.bindTime;
    }

    public String getBluetoothName() {
        return this.bluetoothName;
    }

    public int getDeviceFirmwareVersion() {
        return this.deviceFirmwareVersion;
    }

    public String getDeviceFirmwareVersionName() {
        return this.deviceFirmwareVersionName;
    }

    public String getMac() {
        return this.mac;
    }

    public String getModel() {
        return this.model;
    }

    public String getSn() {
        return this.sn;
    }

    public int getType() {
        return this.type;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setDeviceFirmwareVersion(int deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public void setDeviceFirmwareVersionName(String deviceFirmwareVersionName) {
        this.deviceFirmwareVersionName = deviceFirmwareVersionName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }
}

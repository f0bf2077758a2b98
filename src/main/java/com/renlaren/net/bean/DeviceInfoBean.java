/*
 * Describes a bound device together with the phone and app that bound it. This covers device
 * identity (mac, serial, model, Bluetooth name, firmware), app version, phone brand, model and OS,
 * bind time and family user. Accessors store and return values unchanged with no validation.
 * DeviceServerInfoBean carries the device-side subset of these fields, and no shared type or
 * conversion between the two exists here.
 */
package com.renlaren.net.bean;

public class DeviceInfoBean {
    /**
     * App version appears as an int code and a separate name string, and nothing keeps the two
     * consistent.
     */
    private int appVersionCode;
    private String appVersionName;
    private String bindTime;
    private String bluetoothName;
    /**
     * Firmware likewise has an int version and a string name, and each is set on its own.
     */
    private int deviceFirmwareVersion;
    private String deviceFirmwareVersionName;
    private String familyUserId;
    private String mac;
    private String mobileBrand;
    private String mobileModel;
    /**
     * The phone OS is an int code, while its version is a string. When unset, the code reads 0.
     */
    private int mobileOs;
    private String mobileOsVersion;
    private String model;
    private String sn;
    /**
     * Defaults to 1 rather than 0, so a new instance reports type 1 until setType is called.
     * DeviceServerInfoBean's type starts at 0, so a type that is not copied across differs between
     * the two.
     */
    private int type = 1;

    public int getAppVersionCode() {
        return this.appVersionCode;
    }

    public String getAppVersionName() {
        return this.appVersionName;
    }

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

    public String getFamilyUserId() {
        return this.familyUserId;
    }

    public String getMac() {
        return this.mac;
    }

    public String getMobileBrand() {
        return this.mobileBrand;
    }

    public String getMobileModel() {
        return this.mobileModel;
    }

    public int getMobileOs() {
        return this.mobileOs;
    }

    public String getMobileOsVersion() {
        return this.mobileOsVersion;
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

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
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

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setMobileOs(int mobileOs) {
        this.mobileOs = mobileOs;
    }

    public void setMobileOsVersion(String mobileOsVersion) {
        this.mobileOsVersion = mobileOsVersion;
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

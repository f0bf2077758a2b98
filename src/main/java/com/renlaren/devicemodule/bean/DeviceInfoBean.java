/*
 * A snapshot of one device's identity and settings. Text fields hold the MAC, serial number, name,
 * firmware version, next alarm and last sync time. An int holds the wear type, and a set of on/off
 * flags covers features such as weather, drink, wrist turn, sedentary, heart rate, phone, music
 * and notifications. Each accessor reads or writes one field with no conversion or checks. Until
 * set, the flags are false, the strings are null and wearType is 0.
 */
package com.renlaren.devicemodule.bean;

public class DeviceInfoBean {
    private boolean isWeatherOpen;
    private String mac;
    /**
     * Unlike the other booleans, this flag is not named as an open switch; its getter is
     * isStrengthenTest.
     */
    private boolean isStrengthenTest;
    /**
     * The serial number is kept as text and is null until setSnNum.
     */
    private String snNum;
    private boolean isDrinkOpen;
    private String deviceName;
    private boolean isTurnOpen;
    private String firmVersion;
    /**
     * The next alarm is stored as a String rather than as an AlarmBean, and no format is enforced.
     */
    private String nextAlarm;
    private boolean isSedentaryOpen;
    /**
     * An int code with no range check.
     */
    private int wearType;
    private boolean isHrOpen;
    /**
     * The sync time is also a String, so comparing or sorting times means parsing them first.
     */
    private String deviceSyncTime;
    private boolean isBtPhoneOpen;
    private boolean isTargetRemainOpen;
    private boolean isMenOpen;
    private boolean isMusicOpen;
    private boolean isNotificationOpen;
    private boolean isPhoneOpen;

    /**
     * Boolean getters use the field's own name, so isBtPhoneOpen() reads isBtPhoneOpen directly.
     */
    public boolean isBtPhoneOpen() {
        return isBtPhoneOpen;
    }

    public boolean isDrinkOpen() {
        return isDrinkOpen;
    }

    public boolean isHrOpen() {
        return isHrOpen;
    }

    public boolean isMenOpen() {
        return isMenOpen;
    }

    public boolean isMusicOpen() {
        return isMusicOpen;
    }

    public boolean isNotificationOpen() {
        return isNotificationOpen;
    }

    public boolean isPhoneOpen() {
        return isPhoneOpen;
    }

    public boolean isSedentaryOpen() {
        return isSedentaryOpen;
    }

    public boolean isStrengthenTest() {
        return isStrengthenTest;
    }

    public boolean isTargetRemainOpen() {
        return isTargetRemainOpen;
    }

    public boolean isTurnOpen() {
        return isTurnOpen;
    }

    public boolean isWeatherOpen() {
        return isWeatherOpen;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSyncTime() {
        return deviceSyncTime;
    }

    public String getFirmVersion() {
        return firmVersion;
    }

    public String getMac() {
        return mac;
    }

    public String getNextAlarm() {
        return nextAlarm;
    }

    public String getSnNum() {
        return snNum;
    }

    public int getWearType() {
        return wearType;
    }

    /**
     * Boolean setters drop the field's is prefix: setBtPhoneOpen writes isBtPhoneOpen.
     */
    public void setBtPhoneOpen(boolean btPhoneOpen) {
        isBtPhoneOpen = btPhoneOpen;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSyncTime(String deviceSyncTime) {
        this.deviceSyncTime = deviceSyncTime;
    }

    public void setDrinkOpen(boolean drinkOpen) {
        isDrinkOpen = drinkOpen;
    }

    public void setFirmVersion(String firmVersion) {
        this.firmVersion = firmVersion;
    }

    public void setHrOpen(boolean hrOpen) {
        isHrOpen = hrOpen;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMenOpen(boolean menOpen) {
        isMenOpen = menOpen;
    }

    public void setMusicOpen(boolean musicOpen) {
        isMusicOpen = musicOpen;
    }

    public void setNextAlarm(String nextAlarm) {
        this.nextAlarm = nextAlarm;
    }

    public void setNotificationOpen(boolean notificationOpen) {
        isNotificationOpen = notificationOpen;
    }

    public void setPhoneOpen(boolean phoneOpen) {
        isPhoneOpen = phoneOpen;
    }

    public void setSedentaryOpen(boolean sedentaryOpen) {
        isSedentaryOpen = sedentaryOpen;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public void setStrengthenTest(boolean strengthenTest) {
        isStrengthenTest = strengthenTest;
    }

    public void setTargetRemainOpen(boolean targetRemainOpen) {
        isTargetRemainOpen = targetRemainOpen;
    }

    public void setTurnOpen(boolean turnOpen) {
        isTurnOpen = turnOpen;
    }

    public void setWearType(int wearType) {
        this.wearType = wearType;
    }

    public void setWeatherOpen(boolean weatherOpen) {
        isWeatherOpen = weatherOpen;
    }
}

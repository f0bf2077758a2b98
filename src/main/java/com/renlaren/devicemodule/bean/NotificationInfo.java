package com.renlaren.devicemodule.bean;

/**
 * An app of normal_notification.json: the watch's app id and its package names joined by "&".
 */
public class NotificationInfo {
    private int appId;
    private String appPackages;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppPackages() {
        return appPackages;
    }

    public void setAppPackages(String appPackages) {
        this.appPackages = appPackages;
    }
}

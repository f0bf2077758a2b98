/*
 * Describes an available app update: a store link, a description text, and a version code and
 * name. All four are strings that are set and read unchanged. The version code therefore arrives
 * as text and must be parsed before any numeric comparison with the int code in AppVersionReqBean.
 */
package com.renlaren.net.bean;

public class AppUpdateInfoBean {
    private String appStoreUrl;
    private String updateDescription;
    private String versionCode;
    private String versionName;

    public String getAppStoreUrl() {
        return this.appStoreUrl;
    }

    public String getUpdateDescription() {
        return this.updateDescription;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setAppStoreUrl(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

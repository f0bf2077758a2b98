/*
 * Holds an int OS code and an int version code for a version query. Both read as 0 when unset.
 */
package com.renlaren.net.bean;

public class AppVersionReqBean {
    private int os;
    private int versionCode;

    public int getOs() {
        return this.os;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}

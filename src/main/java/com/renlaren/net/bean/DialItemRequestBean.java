/*
 * Holds a device model and a list of code strings for a watch-face lookup. The list is kept by
 * reference and reads null until set.
 */
package com.renlaren.net.bean;

import java.util.List;

public class DialItemRequestBean {
    private List<String> codeList;
    private String deviceModel;

    public List<String> getCodeList() {
        return this.codeList;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}

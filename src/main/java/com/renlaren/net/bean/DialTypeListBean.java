/*
 * Holds a category id and a device model for a watch-face list request. An unset category id reads
 * as 0.
 */
package com.renlaren.net.bean;

public class DialTypeListBean {
    private int categoryId;
    private String deviceModel;

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}

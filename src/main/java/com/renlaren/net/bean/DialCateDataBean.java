/*
 * Groups watch-face entries under one category id and name. The DialItemBean list is held by
 * reference, so the list passed to the setter and the getter's result are one object.
 */
package com.renlaren.net.bean;

import java.util.List;

public class DialCateDataBean {
    private int categoryId;
    private String categoryName;
    /**
     * Reads null until set, not an empty list.
     */
    private List<DialItemBean> watchFaceInfoList;

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public List<DialItemBean> getWatchFaceInfoList() {
        return this.watchFaceInfoList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setWatchFaceInfoList(List<DialItemBean> watchFaceInfoList) {
        this.watchFaceInfoList = watchFaceInfoList;
    }
}

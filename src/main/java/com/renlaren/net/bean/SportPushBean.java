/*
 * Describes one selectable sport type: a display name, icon and file URLs, an integer value and an
 * orderNum. Nothing here sorts or validates entries.
 */
package com.renlaren.net.bean;

public class SportPushBean {


    private String fileUrl;

    private String iconUrl;

    private String name;

    /**
     * Only stored; any ordering by this number happens in callers.
     */
    private int orderNum;

    private int value;


    public String getFileUrl() {
        return fileUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getValue() {
        return value;
    }


    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

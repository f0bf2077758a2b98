/*
 * Holds one sport push entry: an int ui type, a selection flag, a name and two URL strings.
 */
package com.renlaren.devicemodule.bean;

public class SportPushItemBean {
    /**
     * Defaults to 0 until setUiType is called.
     */
    private int uiType;

    private boolean isSelected;

    /**
     * Preset to "sport type", so getName returns that text rather than null until setName is
     * called.
     */
    private String name = "sport type";

    private String picUrl;

    private String resourceUrl;

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}

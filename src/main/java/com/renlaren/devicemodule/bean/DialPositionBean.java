/*
 * Holds one dial position entry: an int type id, an image string and a selection flag, each read
 * and written through plain accessors that store values unchecked.
 */
package com.renlaren.devicemodule.bean;

public class DialPositionBean {
    private int typeId;
    private String dialPositionImageBase64;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;


    public String getDialPositionImageBase64() {
        return dialPositionImageBase64;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDialPositionImageBase64(String dialPositionImageBase64) {
        this.dialPositionImageBase64 = dialPositionImageBase64;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}

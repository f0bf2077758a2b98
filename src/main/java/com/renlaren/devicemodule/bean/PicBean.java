/*
 * Holds one picture entry. There is no no-argument constructor, so every instance gets its int
 * type when it is created.
 */
package com.renlaren.devicemodule.bean;

public class PicBean {

    public PicBean(int type){
        this.type = type;
    }

    /**
     * Set by the constructor; setType can still change it later.
     */
    private int type;
    private String picUrl;
    /**
     * Starts false, as isSelected does; picUrl and picId stay null until set.
     */
    private boolean isEditable;
    private String picId;

    private boolean isSelected;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

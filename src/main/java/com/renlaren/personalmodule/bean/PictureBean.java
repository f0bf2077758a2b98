package com.renlaren.personalmodule.bean;

/**
 * A cell of the feedback picture list: type 0 is the add slot, type 1 a picked picture at path.
 */
public class PictureBean {
    private int type;
    private String path;

    public PictureBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

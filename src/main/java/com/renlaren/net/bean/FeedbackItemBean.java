package com.renlaren.net.bean;

/**
 * One feedback type of /api/label/getFeedbackTypeList: its id is sent back as typeId.
 */
public class FeedbackItemBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

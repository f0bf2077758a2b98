package com.renlaren.iotlib.bean;

/**
 * One contact entry: a name, a number and an int id.
 */
public class ContactInfoBean {
    private String contactName;
    private String contactNum;
    /**
     * Starts at -1 rather than 0, so an entry whose id has not been set can be told apart from one
     * set to 0.
     */
    private int id = -1;

    public String getContactName() {
        return this.contactName;
    }

    public String getContactNum() {
        return this.contactNum;
    }

    public int getId() {
        return this.id;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * A mutable contact entry with a name, a number, and selected and edit flags, plus plain getters
 * and setters.
 */
package com.renlaren.devicemodule.bean;

public class ContactBean {
    /**
     * Starts at -1 until setId is called. No other id value is reserved by this class.
     */
    private int id=-1;
    /**
     * Both name and number stay null until their setters run, and neither is checked for format.
     */
    private String contactName;
    private String contactNum;
    private boolean isSelected;
    private boolean isEdit;

    public String getContactName() {
        return contactName;
    }

    public String getContactNum() {
        return contactNum;
    }

    public int getId() {
        return id;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * Pairs a contact list with a maximum count. The list is stored as given, and no setter enforces
 * the limit.
 */
public class ContactFunBean {
    private List<ContactInfoBean> contacts;
    private int maxContact;

    public List<ContactInfoBean> getContacts() {
        return this.contacts;
    }

    public int getMaxContact() {
        return this.maxContact;
    }

    public void setContacts(List<ContactInfoBean> contacts) {
        this.contacts = contacts;
    }

    public void setMaxContact(int maxContact) {
        this.maxContact = maxContact;
    }
}

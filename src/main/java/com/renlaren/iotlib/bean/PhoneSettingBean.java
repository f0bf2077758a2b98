/*
 * Groups two call flags with a nested NotificationSwitchBean. The nested bean is held by reference
 * and is null until set, and the getter returns that same object, so changes made through it show
 * in this setting.
 */
package com.renlaren.iotlib.bean;

/**
 * 通知设置
 */
public class PhoneSettingBean {

    private boolean isPhoneOpen;
    private boolean isContact;
    private NotificationSwitchBean notification;

    public NotificationSwitchBean getNotification() {
        return notification;
    }

    public boolean isContact() {
        return isContact;
    }

    public boolean isPhoneOpen() {
        return isPhoneOpen;
    }

    public void setContact(boolean contact) {
        isContact = contact;
    }

    public void setNotification(NotificationSwitchBean notification) {
        this.notification = notification;
    }

    public void setPhoneOpen(boolean phoneOpen) {
        isPhoneOpen = phoneOpen;
    }
}

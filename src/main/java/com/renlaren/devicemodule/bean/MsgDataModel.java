/*
 * Pairs an int app id with an open flag. The no-argument constructor leaves appId at 0 and isOpen
 * false.
 */
package com.renlaren.devicemodule.bean;

public class MsgDataModel {

    private int appId;
    private boolean isOpen;

    public MsgDataModel(){

    }

    public MsgDataModel(int appId, boolean isOpen) {
        this.appId = appId;
        this.isOpen = isOpen;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}

/*
 * Describes one entry of a device function list. It holds an id, an item type, a title stored as
 * an int, an optional Class to open, tips text with its own color int, info text, an action type,
 * and flags for open, connected, needs-connection and enabled.
 */
package com.renlaren.devicemodule.bean;

public class DeviceFunItemBean {

    private int id;
    private int itemType;
    /**
     * The title is an int, unlike tips and info, which are Strings.
     */
    private int title;
    /**
     * Holds a Class object rather than an instance. It is null until setCls, so callers that open
     * it must check for null.
     */
    private Class<?> cls;
    private String tips;
    private String info;
    private boolean isOpen;
    private boolean isConnect;
    /**
     * A color int paired with tips; defaults to 0.
     */
    private int tipsColor;
    /**
     * Independent of isConnect: the bean keeps no link between the two flags.
     */
    private boolean isNeedConnect;
    private int actionType;
    /**
     * Defaults to false, so an item built without setEnable(true) reports itself as disabled.
     */
    private boolean enable;

    public int getActionType() {
        return actionType;
    }

    public Class<?> getCls() {
        return cls;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTips() {
        return tips;
    }

    public int getTipsColor() {
        return tipsColor;
    }

    public int getTitle() {
        return title;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isNeedConnect() {
        return isNeedConnect;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNeedConnect(boolean needConnect) {
        isNeedConnect = needConnect;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTipsColor(int tipsColor) {
        this.tipsColor = tipsColor;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}

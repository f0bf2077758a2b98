/*
 * Holds a watch's dial information and passes it between the SDK layer and its callers through
 * plain getters and setters, with no checks on any field. The class sets no values of its own, so
 * each field keeps its default until a setter runs.
 */
package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * The dial slots of a FitCloud watch: current dial and position, UI and tool versions, screen, bin version and the local dial list.
 */
public class DialBinBean {
    private int dialNum;
    private int dialPosition;
    private int uiNum;
    private int uiSerial;
    private String toolVersion;
    private int lcd;
    private int binVersion;
    /**
     * The list stays null until it is set, and the setter keeps the caller's list object rather
     * than copying it, so changes to either are shared.
     */
    private List<DialLocalBean> dialLocalList;

    public int getDialNum() {
        return dialNum;
    }

    public void setDialNum(int dialNum) {
        this.dialNum = dialNum;
    }

    public int getDialPosition() {
        return dialPosition;
    }

    public void setDialPosition(int dialPosition) {
        this.dialPosition = dialPosition;
    }

    public int getUiNum() {
        return uiNum;
    }

    public void setUiNum(int uiNum) {
        this.uiNum = uiNum;
    }

    public int getUiSerial() {
        return uiSerial;
    }

    public void setUiSerial(int uiSerial) {
        this.uiSerial = uiSerial;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    public int getLcd() {
        return lcd;
    }

    public void setLcd(int lcd) {
        this.lcd = lcd;
    }

    public int getBinVersion() {
        return binVersion;
    }

    public void setBinVersion(int binVersion) {
        this.binVersion = binVersion;
    }

    public List<DialLocalBean> getDialLocalList() {
        return dialLocalList;
    }

    public void setDialLocalList(List<DialLocalBean> dialLocalList) {
        this.dialLocalList = dialLocalList;
    }
}

package com.renlaren.iotlib.bean;

import java.util.List;

/**
 * Watch-face capacity and usage: the current dial name, a list of installed dial entries, the dial
 * count and size limits, and how much of each is in use. The defaults stand until the setters
 * overwrite them.
 */
public class DeviceDialInfoBean {
    private String currentDialName;
    private List<DialItem> items;
    /**
     * Defaults before any setter runs: at most 12 dials, 2 photo dials, and 1 dial in use. Both
     * size fields start at 0.
     */
    private int maxDialNum = 12;
    private int maxDialSize;
    private int platePhotoPicSupportNum = 2;
    private int useDialNum = 1;
    private int useDialSize;

    /**
     * One dial entry: a name plus an int size.
     */
    public static class DialItem {
        private String dialName;
        private int dialSize;

        public String getDialName() {
            return this.dialName;
        }

        public int getDialSize() {
            return this.dialSize;
        }

        public void setDialName(String dialName) {
            this.dialName = dialName;
        }

        public void setDialSize(int dialSize) {
            this.dialSize = dialSize;
        }
    }

    public String getCurrentDialName() {
        return this.currentDialName;
    }

    /**
     * Null until setItems is called. The list reference is kept as passed.
     */
    public List<DialItem> getItems() {
        return this.items;
    }

    public int getMaxDialNum() {
        return this.maxDialNum;
    }

    public int getMaxDialSize() {
        return this.maxDialSize;
    }

    public int getPlatePhotoPicSupportNum() {
        return this.platePhotoPicSupportNum;
    }

    public int getUseDialNum() {
        return this.useDialNum;
    }

    public int getUseDialSize() {
        return this.useDialSize;
    }

    public void setCurrentDialName(String currentDialName) {
        this.currentDialName = currentDialName;
    }

    public void setItems(List<DialItem> items) {
        this.items = items;
    }

    public void setMaxDialNum(int maxDialNum) {
        this.maxDialNum = maxDialNum;
    }

    public void setMaxDialSize(int maxDialSize) {
        this.maxDialSize = maxDialSize;
    }

    public void setPlatePhotoPicSupportNum(int platePhotoPicSupportNum) {
        this.platePhotoPicSupportNum = platePhotoPicSupportNum;
    }

    public void setUseDialNum(int useDialNum) {
        this.useDialNum = useDialNum;
    }

    public void setUseDialSize(int useDialSize) {
        this.useDialSize = useDialSize;
    }
}

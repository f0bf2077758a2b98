/*
 * Holds one dial entry: id, name, size, two preview strings, a resource string and a selection
 * flag. Every setter stores its argument unchecked.
 */
package com.renlaren.devicemodule.bean;

public class DialRomBean {
    private String dialId;
    private String dialName;
    /**
     * Stays 0 until setDialSize is called; nothing here checks for negative values.
     */
    private int dialSize;
    private String previewUrl;
    /**
     * Kept separately from previewUrl; nothing here keeps the two in step, so callers fill
     * whichever one they use.
     */
    private String previewBase64;
    private String resUrl;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean isSelected;

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public int getDialSize() {
        return dialSize;
    }

    public void setDialSize(int dialSize) {
        this.dialSize = dialSize;
    }


    public String getPreviewBase64() {
        return previewBase64;
    }

    public void setPreviewBase64(String previewBase64) {
        this.previewBase64 = previewBase64;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

/*
 * Records the dial currently applied. It holds the dial type, custom font and position choices,
 * image and bin file paths, and a DialItemBean with the dial's details. Everything is a plain
 * field with getters and setters.
 */
package com.renlaren.devicemodule.bean;

public class DialCurrentInfoBean {
    private int dialType;
    /**
     * Written as 0 explicitly, the same value Java would give by default.
     */
    private int customDialFont=0;
    /**
     * Defaults to 1, not 0, so a new bean already reports position 1 without a call to
     * setCustomDialPosition.
     */
    private int customDialPosition=1;
    /**
     * Both paths stay null until set, and nothing here checks that the files exist.
     */
    private String dialImgPath;
    private String dialBinPath;
    /**
     * Held by reference, so changes to the DialItemBean passed in show through getDialDetail.
     */
    private DialItemBean dialDetail;

    public int getCustomDialFont() {
        return customDialFont;
    }

    public int getCustomDialPosition() {
        return customDialPosition;
    }

    public String getDialBinPath() {
        return dialBinPath;
    }

    public DialItemBean getDialDetail() {
        return dialDetail;
    }

    public String getDialImgPath() {
        return dialImgPath;
    }

    public int getDialType() {
        return dialType;
    }

    public void setCustomDialFont(int customDialFont) {
        this.customDialFont = customDialFont;
    }

    public void setCustomDialPosition(int customDialPosition) {
        this.customDialPosition = customDialPosition;
    }

    public void setDialBinPath(String dialBinPath) {
        this.dialBinPath = dialBinPath;
    }

    public void setDialDetail(DialItemBean dialDetail) {
        this.dialDetail = dialDetail;
    }

    public void setDialImgPath(String dialImgPath) {
        this.dialImgPath = dialImgPath;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }
}

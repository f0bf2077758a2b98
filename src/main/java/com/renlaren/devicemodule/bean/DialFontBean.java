/*
 * A font choice for a dial: an id, a resource int and a selected flag.
 */
package com.renlaren.devicemodule.bean;

public class DialFontBean {
    /**
     * Six color codes from 0 to 5. Nothing in this class reads them, and no field here is tied to
     * them.
     */
    public static final int COLOR_BLACK = 0;
    public static final int COLOR_WHITE = 1;
    public static final int COLOR_GREEN = 2;
    public static final int COLOR_BLACK_FONT = 3;
    public static final int COLOR_YELLOW = 4;
    public static final int COLOR_PURPLE = 5;
    /**
     * Both fontId and fontRes default to 0 and take any int without checks.
     */
    private int fontId;
    private int fontRes;
    private boolean isSelected;

    public int getFontId() {
        return this.fontId;
    }

    public int getFontRes() {
        return this.fontRes;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }

    public void setFontRes(int fontRes) {
        this.fontRes = fontRes;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

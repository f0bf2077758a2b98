package com.renlaren.iotlib.bean;

/**
 * Four int attributes of one dial element: font type, position, UI number and UI serial. All start
 * at 0 and are stored exactly as given.
 */
public class DialComponentInfo {
    private int fontType;
    private int position;
    private int uiNum;
    private int uiSerial;

    public int getFontType() {
        return this.fontType;
    }

    public int getPosition() {
        return this.position;
    }

    public int getUiNum() {
        return this.uiNum;
    }

    public int getUiSerial() {
        return this.uiSerial;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUiNum(int uiNum) {
        this.uiNum = uiNum;
    }

    public void setUiSerial(int uiSerial) {
        this.uiSerial = uiSerial;
    }
}

/*
 * Pairs a color int with a selected flag and serves as the element type of CreekDialInfoBean's
 * color list. Fields default to 0 and false.
 */
package com.renlaren.devicemodule.bean;

public class ColorBean {
    private int color;
    private boolean isSelected;

    public int getColor() {
        return color;
    }

    public  boolean isSelected(){
        return this.isSelected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

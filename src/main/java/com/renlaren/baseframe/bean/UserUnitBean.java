/*
 * Holds two int unit settings, both 0 until set; setters accept any int without checking, and
 * nothing here links the two fields.
 */
package com.renlaren.baseframe.bean;

public class UserUnitBean {
    private int tempUnitType;
    private int unitType;

    public int getTempUnitType() {
        return this.tempUnitType;
    }

    public int getUnitType() {
        return this.unitType;
    }

    public void setTempUnitType(int tempUnitType) {
        this.tempUnitType = tempUnitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}

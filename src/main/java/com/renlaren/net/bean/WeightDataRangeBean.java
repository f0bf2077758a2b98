/*
 * Adds a familyUserId String on top of whatever RangeBean holds; it reads as null until
 * setFamilyUserId is called.
 */
package com.renlaren.net.bean;

/**
 * 体重数据范围
 */
public class WeightDataRangeBean extends RangeBean {

    /**
     * 家庭成员ID
     */
    private String familyUserId;

    public String getFamilyUserId() {
        return familyUserId;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }
}

/*
 * Adds a family user id string, null until set, to the fields inherited from RangeBean.
 */
package com.renlaren.net.bean;

public class FamilyRangeBean extends RangeBean{
    private String familyUserId;

    public String getFamilyUserId() {
        return familyUserId;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }
}

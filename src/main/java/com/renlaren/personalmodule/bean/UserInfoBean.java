/*
 * Mutable account profile that starts with usable values. A fresh instance already has a nickname,
 * a gender and unit code of 0, a height of 175 and a weight of 60, while the avatar stays null
 * until set. Setters overwrite values without any checks.
 */
package com.renlaren.personalmodule.bean;

public class UserInfoBean {

    private String avatar;
    private String nickName="newuser";
    private int gender=0;
    private int unitType=0;
    private float height=175;
    private float weight=60;
    /**
     * Stored as a raw long with no conversion in this class. It stays 0 if it is never set.
     */
    private long birthday;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public float getHeight() {
        return height;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUnitType() {
        return unitType;
    }

    public float getWeight() {
        return weight;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(float height) {
        this.height = height;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}

/*
 * Holds a user's profile: an id, age, year, month and day, height, weight with an int weight unit,
 * and a boolean sex. Values are stored exactly as given, with no validation or conversion.
 */
package com.renlaren.iotlib.bean;

public class UserInfo {

    /**
     * age starts at 22 rather than 0. It is never derived from year, month and day, so changing
     * those fields leaves it unchanged.
     */
    private int age = 22;

    private int day;

    private float height;

    private int month;

    private boolean sex;

    private String userId;

    private float weight;

    /**
     * weightUnit is a plain int, and changing it does not convert the stored weight.
     */
    private int weightUnit;

    private int year;

    public int getAge() {
        return age;
    }

    public int getDay() {
        return day;
    }

    public float getHeight() {
        return height;
    }

    public int getMonth() {
        return month;
    }

    public String getUserId() {
        return userId;
    }

    public float getWeight() {
        return weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public int getYear() {
        return year;
    }

    public boolean isSex() {
        return sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

/*
 * Plain mutable holder for a user's profile values and goal figures, with one getter and setter
 * per field. Nothing is checked, so any value, including zero or negatives, is stored as given.
 * Numbers default to zero and strings to null until set. Height and the step and calorie goals are
 * ints, while weight and the distance and weight goals are floats, so callers moving values
 * between them must cast or round.
 */
package com.renlaren.personalmodule.bean;

public class PersonalInfoBean {
    private String avatar;
    private String nickName;
    private int gender;
    private int age;
    private int height;
    private float weight;
    /**
     * Goal fields are independent of the measured values above and are never derived from them
     * here.
     */
    private int stepTarget;
    private int calTarget;
    private float distanceTarget;
    private float weightTarget;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCalTarget() {
        return calTarget;
    }

    public float getDistanceTarget() {
        return distanceTarget;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public float getWeight() {
        return weight;
    }

    public float getWeightTarget() {
        return weightTarget;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCalTarget(int calTarget) {
        this.calTarget = calTarget;
    }

    public void setDistanceTarget(float distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeightTarget(float weightTarget) {
        this.weightTarget = weightTarget;
    }
}

/*
 * Holds a user's goal values (steps, calories, weight, distance, exercise and stand time, reminder
 * flag), giving each a default on construction; the setters store any value unchecked, including
 * negatives.
 */
package com.renlaren.baseframe.bean;

public class UserTargetBean {
    private int calTarget;
    private float distanceTarget;
    private int exerciseTimeTarget;
    /**
     * No initializer: false until setRemind(true).
     */
    private boolean isRemind;
    private int standTimeTarget;
    /**
     * Initialized at declaration, which runs before the constructor body; the constructor leaves
     * it at 8000.
     */
    private int stepTarget = 8000;
    private float weightTarget;

    /**
     * A new bean starts at 8000 steps, 300 calories, 50.1 weight, 5.0 distance, 60 exercise time
     * and 12 stand time.
     */
    public UserTargetBean() {
        this.calTarget = 300;
        // 50.1f is a float, so getWeightTarget returns the nearest float value, not exactly 50.1.
        this.weightTarget = 50.1f;
        this.distanceTarget = 5.0f;
        this.exerciseTimeTarget = 60;
        this.standTimeTarget = 12;
    }

    public int getCalTarget() {
        return this.calTarget;
    }

    public float getDistanceTarget() {
        return this.distanceTarget;
    }

    public int getExerciseTimeTarget() {
        return this.exerciseTimeTarget;
    }

    public int getStandTimeTarget() {
        return this.standTimeTarget;
    }

    public int getStepTarget() {
        return this.stepTarget;
    }

    public float getWeightTarget() {
        return this.weightTarget;
    }

    public boolean isRemind() {
        return this.isRemind;
    }

    public void setCalTarget(int calTarget) {
        this.calTarget = calTarget;
    }

    public void setDistanceTarget(float distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public void setExerciseTimeTarget(int exerciseTimeTarget) {
        this.exerciseTimeTarget = exerciseTimeTarget;
    }

    public void setRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }

    public void setStandTimeTarget(int standTimeTarget) {
        this.standTimeTarget = standTimeTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setWeightTarget(float weightTarget) {
        this.weightTarget = weightTarget;
    }
}

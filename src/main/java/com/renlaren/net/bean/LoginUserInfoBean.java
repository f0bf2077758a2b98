/*
 * Holds the signed-in user's profile as returned at login: identity, token, body measurements with
 * their unit codes, daily targets and display preferences. Every field has a plain getter and
 * setter, with the two booleans using the is prefix. Nothing is validated or converted, so height
 * and weight stay as the raw ints given, and the unit ints beside them are never applied here.
 * Unset ints read as 0, booleans as false and strings as null.
 */
package com.renlaren.net.bean;

public class LoginUserInfoBean {
    /**
     * Defaults to false, so a bean whose flag was never set reads as not allowing uploads.
     */
    private boolean allowUploadHealthData;
    private String avatarUrl;
    /**
     * Stored as a String; no date parsing or format check happens here.
     */
    private String birthday;
    private String countryCode;
    private String description;
    private int distanceUnit;
    private int gender;
    /**
     * Read through isHasPassword, which returns false both when the flag is unset and when it was
     * set to false.
     */
    private boolean hasPassword;
    /**
     * A raw int paired with heightUnit, which this class never reads or applies.
     */
    private int height;
    private int heightUnit;
    /**
     * The user id as a String; nothing here checks that it is set or non-empty.
     */
    private String id;
    private String nickname;
    /**
     * A long, so it can hold values past the int range.
     */
    private long registerTime;
    private int targetCalories;
    private int targetDistance;
    private int targetSleepDuration;
    private int targetSportDuration;
    /**
     * A String, unlike the other target fields, which are ints.
     */
    private String targetStandingHours;
    /**
     * targetSteps and the other int targets default to 0 when absent.
     */
    private int targetSteps;
    private int targetWeight;
    private int temperatureUnit;
    /**
     * Kept as plain text alongside the profile fields; getToken returns it exactly as stored.
     */
    private String token;
    private String username;
    /**
     * An int code with no range check; what each value means is not defined here.
     */
    private int weekStartDay;
    private int weight;
    private int weightUnit;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDescription() {
        return description;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public int getTargetCalories() {
        return targetCalories;
    }

    public int getTargetDistance() {
        return targetDistance;
    }

    public int getTargetSleepDuration() {
        return targetSleepDuration;
    }

    public int getTargetSportDuration() {
        return targetSportDuration;
    }

    public String getTargetStandingHours() {
        return targetStandingHours;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public int getTargetWeight() {
        return targetWeight;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public int getWeekStartDay() {
        return weekStartDay;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public boolean isAllowUploadHealthData() {
        return allowUploadHealthData;
    }

    /**
     * Named isHasPassword because the field is hasPassword and boolean getters take the is prefix.
     */
    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setAllowUploadHealthData(boolean allowUploadHealthData) {
        this.allowUploadHealthData = allowUploadHealthData;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setTargetCalories(int targetCalories) {
        this.targetCalories = targetCalories;
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
    }

    public void setTargetSleepDuration(int targetSleepDuration) {
        this.targetSleepDuration = targetSleepDuration;
    }

    public void setTargetSportDuration(int targetSportDuration) {
        this.targetSportDuration = targetSportDuration;
    }

    public void setTargetStandingHours(String targetStandingHours) {
        this.targetStandingHours = targetStandingHours;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeekStartDay(int weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }
}

/*
 * Holds one user's profile and preferences as plain mutable properties: text identity values such
 * as nickname, birthday and country code, body measures with their unit codes, display units, and
 * daily goal targets. Each field is reached through its getter and setter pair. No method checks
 * or converts a value, so whatever a caller or a deserializer stores comes back unchanged. Unset
 * numeric fields read as 0, text fields as null and the upload flag as false.
 */
package com.renlaren.net.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * Java default and is filled in one setter at a time.
 */
public class UserInfoNWBean {
    /**
     * 是否允许上传健康数据
     */
    private boolean allowUploadHealthData;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 国家代码
     */
    private String countryCode;
    /**
     * 自我介绍
     */
    private String description;
    /**
     * 距离单位
     */
    private int distanceUnit;
    /**
     * 性别
     */
    private int gender;
    /**
     * 身高
     */
    private int height;
    /**
     * 身高单位
     */
    private int heightUnit;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 目标消耗热量
     */
    private int targetCalories;
    /**
     * 目标运动距离
     */
    private int targetDistance;
    /**
     * 目标睡眠时长
     */
    private int targetSleepDuration;
    /**
     * 目标运动时长
     */
    private int targetSportDuration;
    /**
     * 目标直立时间
     */
    private String targetStandingHours;
    /**
     * 目标步数
     */
    private int targetSteps;
    /**
     * 体重目标
     */
    private int targetWeight;
    /**
     * 温度单位
     */
    private int temperatureUnit;
    /**
     * 一周起始日
     */
    private int weekStartDay;
    /**
     * 体重
     */
    private int weight;
    /**
     * 体重单位
     */
    private int weightUnit;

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

    /**
     * Height is a bare integer whose meaning depends on heightUnit, so read both together: the
     * same number means a different length under a different unit code.
     */
    public int getHeight() {
        return height;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public String getNickname() {
        return nickname;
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

    /**
     * The other targets are ints, but the standing-hours goal is held as a String and returned
     * exactly as set, with no parsing.
     */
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

    public int getWeekStartDay() {
        return weekStartDay;
    }

    /**
     * Like height, weight carries no unit of its own and must be paired with getWeightUnit();
     * targetWeight also has no separate unit field here.
     */
    public int getWeight() {
        return weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    /**
     * The boolean getter uses the is prefix, so under JavaBeans naming the property is
     * allowUploadHealthData; renaming this method or the field changes the name that bean-based
     * tools see.
     */
    public boolean isAllowUploadHealthData() {
        return allowUploadHealthData;
    }

    public void setAllowUploadHealthData(boolean allowUploadHealthData) {
        this.allowUploadHealthData = allowUploadHealthData;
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

    /**
     * Accepts any int, including 0 or negative values; nothing here keeps height within a
     * plausible range.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

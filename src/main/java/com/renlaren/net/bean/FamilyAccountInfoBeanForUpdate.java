/*
 * Carries a family member's profile together with their goals (calories, distance, sleep, sport,
 * standing hours, steps, weight) as one update payload keyed by familyUserId. Unlike
 * FamilyAccountInfoBean, it includes the user id and the goals. Unlike ActivityDailyDataBean, it
 * holds goals as numbers rather than strings. Accessors store and return values unchanged with no
 * range checks, so zero or negative goals pass through, and toString prints every field.
 */
package com.renlaren.net.bean;

public class FamilyAccountInfoBeanForUpdate {
    private String avatarUrl;
    private String birthday;
    /**
     * Identifies which family member the update targets. It is null until set, and nothing here
     * checks it.
     */
    private String familyUserId;
    private int gender;
    private int height;
    private int memberType;
    private String nickname;
    /**
     * Goal values read 0 when unset, so a fresh instance holds zero for every goal not set, which
     * cannot be told apart from an explicit zero.
     */
    private int targetCalories;
    /**
     * This is the only float field. The other goals are ints, so a fractional distance is kept,
     * while targetSteps, for example, can hold whole values only up to 2,147,483,647.
     */
    private float targetDistance;
    private int targetSleepDuration;
    private int targetSportDuration;
    private int targetStandingHours;
    private int targetSteps;
    private int targetWeight;
    private int weight;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getFamilyUserId() {
        return this.familyUserId;
    }

    public int getGender() {
        return this.gender;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMemberType() {
        return this.memberType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getTargetCalories() {
        return this.targetCalories;
    }

    public float getTargetDistance() {
        return this.targetDistance;
    }

    public int getTargetSleepDuration() {
        return this.targetSleepDuration;
    }

    public int getTargetSportDuration() {
        return this.targetSportDuration;
    }

    public int getTargetStandingHours() {
        return this.targetStandingHours;
    }

    public int getTargetSteps() {
        return this.targetSteps;
    }

    public int getTargetWeight() {
        return this.targetWeight;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Accepts any int, including negatives, with no clamp or check.
     */
    public void setTargetCalories(int targetCalories) {
        this.targetCalories = targetCalories;
    }

    public void setTargetDistance(float targetDistance) {
        this.targetDistance = targetDistance;
    }

    public void setTargetSleepDuration(int targetSleepDuration) {
        this.targetSleepDuration = targetSleepDuration;
    }

    public void setTargetSportDuration(int targetSportDuration) {
        this.targetSportDuration = targetSportDuration;
    }

    public void setTargetStandingHours(int targetStandingHours) {
        this.targetStandingHours = targetStandingHours;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * The output order differs from declaration order: weight follows height, familyUserId follows
     * nickname, and targetSleepDuration comes last. targetDistance goes through
     * StringBuilder.append(float), so a distance of 5 prints as 5.0. Null strings print as null
     * inside the quotes. For example, height 170 and weight 60 appear as "height=170, weight=60"
     * ahead of memberType.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FamilyAccountInfoBeanForUpdate{avatarUrl='");
        sb.append(this.avatarUrl);
        sb.append("', birthday='");
        sb.append(this.birthday);
        sb.append("', gender=");
        sb.append(this.gender);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", memberType=");
        sb.append(this.memberType);
        sb.append(", nickname='");
        sb.append(this.nickname);
        sb.append("', familyUserId='");
        sb.append(this.familyUserId);
        sb.append("', targetCalories=");
        sb.append(this.targetCalories);
        sb.append(", targetDistance=");
        sb.append(this.targetDistance);
        sb.append(", targetSportDuration=");
        sb.append(this.targetSportDuration);
        sb.append(", targetStandingHours=");
        sb.append(this.targetStandingHours);
        sb.append(", targetSteps=");
        sb.append(this.targetSteps);
        sb.append(", targetWeight=");
        sb.append(this.targetWeight);
        sb.append(", targetSleepDuration=");
        sb.append(this.targetSleepDuration);
        sb.append('}');
        return sb.toString();
    }
}

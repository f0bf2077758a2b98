/*
 * Holds one weight measurement record: body composition values, the record's identifiers, details
 * of the measuring device, and both a date string and a long timestamp. The fields are plain
 * get/set properties with no validation or conversion, so each value comes back exactly as stored.
 * Some measures are ints and others are Strings, and a caller must allow for that when reading or
 * combining them.
 */
package com.renlaren.net.bean;

/**
 * Uses only the implicit no-argument constructor; every int and long starts at 0 and every String
 * at null until its setter runs.
 */
public class WeightDataBean {
    /**
     * bmi, bmr, bodyAge, fatRate and muscleRate are Strings, so comparing or calculating with them
     * needs parsing first, and null means the value was never set.
     */
    private String bmi;
    private String bmr;
    private String bodyAge;
    private int bodyType;
    private String date;
    private int deviceFirmwareVersion;
    private String deviceMac;
    private String deviceModel;
    private int deviceType;
    private String familyUserId;
    /**
     * fatFreeWeight and idealWeight are ints like weight, and the bean does not check that the
     * component values add up to the total weight.
     */
    private int fatFreeWeight;
    private String fatRate;
    /**
     * id, memberId and familyUserId are three independent Strings; nothing here links them or
     * checks that they agree.
     */
    private String id;
    private int idealWeight;
    /**
     * massBone, massFat and massMuscle are ints, while massProtein, massSubcutaneousFat,
     * massVisceralFat and massWater below are Strings, so the mass values do not share one type.
     */
    private int massBone;
    private int massFat;
    private int massMuscle;
    private String massProtein;
    private String massSubcutaneousFat;
    private String massVisceralFat;
    private String massWater;
    private String memberId;
    private String muscleRate;
    private int obesityLevel;
    private String skeletalMuscle;
    /**
     * timestamp is a long and date is a String, each set on its own; nothing keeps them describing
     * the same moment.
     */
    private long timestamp;
    private int weight;

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(String bodyAge) {
        this.bodyAge = bodyAge;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public void setDeviceFirmwareVersion(int deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public int getFatFreeWeight() {
        return fatFreeWeight;
    }

    public void setFatFreeWeight(int fatFreeWeight) {
        this.fatFreeWeight = fatFreeWeight;
    }

    public String getFatRate() {
        return fatRate;
    }

    public void setFatRate(String fatRate) {
        this.fatRate = fatRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdealWeight() {
        return idealWeight;
    }

    public void setIdealWeight(int idealWeight) {
        this.idealWeight = idealWeight;
    }

    public int getMassBone() {
        return massBone;
    }

    public void setMassBone(int massBone) {
        this.massBone = massBone;
    }

    public int getMassFat() {
        return massFat;
    }

    public void setMassFat(int massFat) {
        this.massFat = massFat;
    }

    public int getMassMuscle() {
        return massMuscle;
    }

    public void setMassMuscle(int massMuscle) {
        this.massMuscle = massMuscle;
    }

    public String getMassProtein() {
        return massProtein;
    }

    public void setMassProtein(String massProtein) {
        this.massProtein = massProtein;
    }

    public String getMassSubcutaneousFat() {
        return massSubcutaneousFat;
    }

    public void setMassSubcutaneousFat(String massSubcutaneousFat) {
        this.massSubcutaneousFat = massSubcutaneousFat;
    }

    public String getMassVisceralFat() {
        return massVisceralFat;
    }

    public void setMassVisceralFat(String massVisceralFat) {
        this.massVisceralFat = massVisceralFat;
    }

    public String getMassWater() {
        return massWater;
    }

    public void setMassWater(String massWater) {
        this.massWater = massWater;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(String muscleRate) {
        this.muscleRate = muscleRate;
    }

    public int getObesityLevel() {
        return obesityLevel;
    }

    public void setObesityLevel(int obesityLevel) {
        this.obesityLevel = obesityLevel;
    }

    public String getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public void setSkeletalMuscle(String skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    /**
     * Returns 0 when setTimestamp was never called, and a caller cannot tell that apart from a
     * zero that was really stored.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the weight as an int with no unit field in this bean; the scale of the number is
     * whatever the setter received.
     */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

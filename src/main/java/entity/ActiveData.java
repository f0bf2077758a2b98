/*
 * Holds one day of activity for one user and device: totals of steps, calories and distance, their
 * targets, exercise and stand times and targets, floor counts, and the raw items text. Each stored
 * field is reachable both as a public field and through a getter/setter pair, and the setters
 * accept any value without checks. Because the class is Serializable, the transient dealDetail is
 * dropped on serialization and comes back null. clone gives a field-by-field copy.
 */
package entity;

import java.io.Serializable;

/**
 * One day of activity totals and targets (greenDAO entity of ActiveDataDao, table t_data_active).
 */
public class ActiveData implements Serializable, Cloneable {
    /**
     * Set explicitly so that Java serialization does not compute it from the class shape. Adding a
     * field keeps older streams readable, with the new field left at its default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it stays null on a new instance until it is set, unlike the int fields, which
     * start at 0.
     */
    public Long id;
    public String macAddress;
    public String deviceModel;
    public String deviceVersion;
    public String userId;
    public String timestamp;
    public String date;
    /**
     * items is an opaque String here; no method in this class parses it.
     */
    public String items;
    public boolean isUpdate;
    public int platform;
    public int totalSteps;
    public int totalCalories;
    public int totalDistance;
    public int stepTarget;
    public int calTarget;
    public int distanceTarget;
    /**
     * Kept beside distanceTarget as a plain int; nothing here converts between units.
     */
    public int distanceTargetUnit;
    public int exerciseTarget;
    public int standTarget;
    public int exerciseTime;
    public int standTime;
    public int floorsClimbed;
    public int floorsClimbedSupport;
    /** items with the part of the day's totals that the hours lack added to the current hour (HomeHelper.getDealActiveDetail); not stored. */
    public transient String dealDetail;

    /**
     * Leaves every String and the id null, every int 0 and isUpdate false; dealDetail is null too.
     */
    public ActiveData() {
    }

    /**
     * Takes all 23 stored columns in field order: the id, seven Strings, isUpdate, then fourteen
     * ints, so swapped ints compile silently. dealDetail is not a parameter and stays null.
     */
    public ActiveData(Long id, String macAddress, String deviceModel, String deviceVersion, String userId, String timestamp, String date, String items, boolean isUpdate, int platform, int totalSteps, int totalCalories, int totalDistance, int stepTarget, int calTarget, int distanceTarget, int distanceTargetUnit, int exerciseTarget, int standTarget, int exerciseTime, int standTime, int floorsClimbed, int floorsClimbedSupport) {
        this.id = id;
        this.macAddress = macAddress;
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.userId = userId;
        this.timestamp = timestamp;
        this.date = date;
        this.items = items;
        this.isUpdate = isUpdate;
        this.platform = platform;
        this.totalSteps = totalSteps;
        this.totalCalories = totalCalories;
        this.totalDistance = totalDistance;
        this.stepTarget = stepTarget;
        this.calTarget = calTarget;
        this.distanceTarget = distanceTarget;
        this.distanceTargetUnit = distanceTargetUnit;
        this.exerciseTarget = exerciseTarget;
        this.standTarget = standTarget;
        this.exerciseTime = exerciseTime;
        this.standTime = standTime;
        this.floorsClimbed = floorsClimbed;
        this.floorsClimbedSupport = floorsClimbedSupport;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    /**
     * Named isUpdate with the setter setUpdate, so bean-style tools see a property called update
     * rather than isUpdate.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    /**
     * Like every setter here, stores the value as given, so a negative count is kept.
     */
    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public int getCalTarget() {
        return calTarget;
    }

    public void setCalTarget(int calTarget) {
        this.calTarget = calTarget;
    }

    public int getDistanceTarget() {
        return distanceTarget;
    }

    public void setDistanceTarget(int distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public int getDistanceTargetUnit() {
        return distanceTargetUnit;
    }

    public void setDistanceTargetUnit(int distanceTargetUnit) {
        this.distanceTargetUnit = distanceTargetUnit;
    }

    public int getExerciseTarget() {
        return exerciseTarget;
    }

    public void setExerciseTarget(int exerciseTarget) {
        this.exerciseTarget = exerciseTarget;
    }

    public int getStandTarget() {
        return standTarget;
    }

    public void setStandTarget(int standTarget) {
        this.standTarget = standTarget;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public int getStandTime() {
        return standTime;
    }

    public void setStandTime(int standTime) {
        this.standTime = standTime;
    }

    public int getFloorsClimbed() {
        return floorsClimbed;
    }

    public void setFloorsClimbed(int floorsClimbed) {
        this.floorsClimbed = floorsClimbed;
    }

    public int getFloorsClimbedSupport() {
        return floorsClimbedSupport;
    }

    public void setFloorsClimbedSupport(int floorsClimbedSupport) {
        this.floorsClimbedSupport = floorsClimbedSupport;
    }

    /** A copy that a month or year sum adds the following days into. */
    @Override
    public ActiveData clone() {
        // Object.clone copies each field. The Strings and the Long are shared but immutable, and
        // the rest are primitives, so changing a number on the copy leaves this day untouched.
        // dealDetail is copied too, since transient affects only serialization.
        try {
            return (ActiveData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable. Wrapping the exception keeps
            // clone free of a checked exception for callers.
            throw new AssertionError(e);
        }
    }
}

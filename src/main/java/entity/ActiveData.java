package entity;

/**
 * One day of activity from one device (t_data_active, ActiveDataDao): totals, the user's targets
 * and the hourly items as JSON; isUpdate is true once the server has it.
 */
public class ActiveData {
    public Long id;
    public String macAddress;
    public String deviceModel;
    public String deviceVersion;
    public String userId;
    public String timestamp;
    public String date;
    public String items;
    public boolean isUpdate;
    public int platform;
    public int totalSteps;
    public int totalCalories;
    public int totalDistance;
    public int stepTarget;
    public int calTarget;
    public int distanceTarget;
    public int distanceTargetUnit;
    public int exerciseTarget;
    public int standTarget;
    public int exerciseTime;
    public int standTime;
    public int floorsClimbed;
    public int floorsClimbedSupport;

    public ActiveData() {
    }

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
}

/*
 * Holds one day of stress readings for one user and device as public fields only, with no
 * accessors, so callers read and write the fields directly. The summary values are the average,
 * maximum, minimum and last pressure.
 */
package entity;

/**
 * One day of stress (pressure) from one device (t_data_press, PressDataDao). items holds the
 * day's readings as JSON; isUpdate is true once the server has it.
 */
public class PressureData {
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
    public int avgPressure;
    public int maxPressure;
    public int minPressure;
    public int lastPressure;

    public PressureData() {
    }

    /**
     * Takes fourteen positional arguments ending in four ints in avg, max, min, last order;
     * swapping any two compiles but stores the wrong summary.
     */
    public PressureData(Long id, String macAddress, String deviceModel, String deviceVersion, String userId, String timestamp, String date, String items, boolean isUpdate, int platform, int avgPressure, int maxPressure, int minPressure, int lastPressure) {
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
        this.avgPressure = avgPressure;
        this.maxPressure = maxPressure;
        this.minPressure = minPressure;
        this.lastPressure = lastPressure;
    }
}

/*
 * A plain data holder with no logic: fields are public and mutable, set either one by one or all
 * at once by the full constructor, which performs no checks and derives nothing.
 */
package healthdata;

/**
 * One day of heart rate variability from one device (t_data_hrv, HRVDataDao). items holds the
 * day's readings as JSON; isUpdate is true once the server has it.
 */
public class HrvData {
    /**
     * Boxed Long, so unlike the int fields it can hold null.
     */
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
    public int avgHrv;
    public int maxHrv;
    public int minHrv;
    public int lastHrv;
    public int sleepMaxHrv;
    public int sleepMinHrv;

    /**
     * Leaves every reference field null, each int at 0 and isUpdate false.
     */
    public HrvData() {
    }

    /**
     * Parameters follow the field order exactly, and each is stored as given. Swapping two
     * adjacent int arguments, such as maxHrv and minHrv, still compiles and silently mixes the
     * values.
     */
    public HrvData(Long id, String macAddress, String deviceModel, String deviceVersion, String userId, String timestamp, String date, String items, boolean isUpdate, int platform, int avgHrv, int maxHrv, int minHrv, int lastHrv, int sleepMaxHrv, int sleepMinHrv) {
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
        this.avgHrv = avgHrv;
        this.maxHrv = maxHrv;
        this.minHrv = minHrv;
        this.lastHrv = lastHrv;
        this.sleepMaxHrv = sleepMaxHrv;
        this.sleepMinHrv = sleepMinHrv;
    }
}

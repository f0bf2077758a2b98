package entity;

/**
 * One day of blood oxygen from one device (t_data_bo, BloodOxyDataDao). items holds the day's
 * readings as JSON; isUpdate is true once the server has it.
 */
public class BloodOxyData {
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
    public int avgBo;
    public int maxBo;
    public int minBo;
    public int lastBo;

    public BloodOxyData() {
    }

    public BloodOxyData(Long id, String macAddress, String deviceModel, String deviceVersion, String userId, String timestamp, String date, String items, boolean isUpdate, int platform, int avgBo, int maxBo, int minBo, int lastBo) {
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
        this.avgBo = avgBo;
        this.maxBo = maxBo;
        this.minBo = minBo;
        this.lastBo = lastBo;
    }
}

package entity;

/**
 * One setting value of a user's device, stored under its key (t_data_setting, SettingDataDao).
 */
public class SettingRecord {
    public String mac;
    public String userId;
    public String key;
    public String value;

    public SettingRecord() {
    }

    public SettingRecord(String mac, String userId, String key, String value) {
        this.mac = mac;
        this.userId = userId;
        this.key = key;
        this.value = value;
    }
}

package entity;

/**
 * One day of heart rate from one device (t_data_hr, HeartRateDataDao). items holds the day's
 * readings as JSON; is_update is true once the server has it.
 */
public class HeartRateData {
    public Long id;
    public String mac_address;
    public String device_model;
    public String device_version;
    public String user_id;
    public String timestamp;
    public String date;
    public String items;
    public boolean is_update;
    public int platform;
    public int avg_hr;
    public int max_hr;
    public int min_hr;
    public int last_hr;
    public int rest_hr;
    public int maxLimitHr;

    public HeartRateData() {
    }

    public HeartRateData(Long id, String mac_address, String device_model, String device_version, String user_id, String timestamp, String date, String items, boolean is_update, int platform, int avg_hr, int max_hr, int min_hr, int last_hr, int rest_hr, int maxLimitHr) {
        this.id = id;
        this.mac_address = mac_address;
        this.device_model = device_model;
        this.device_version = device_version;
        this.user_id = user_id;
        this.timestamp = timestamp;
        this.date = date;
        this.items = items;
        this.is_update = is_update;
        this.platform = platform;
        this.avg_hr = avg_hr;
        this.max_hr = max_hr;
        this.min_hr = min_hr;
        this.last_hr = last_hr;
        this.rest_hr = rest_hr;
        this.maxLimitHr = maxLimitHr;
    }
}

package entity;

/**
 * One night of sleep from one device (t_data_sleep, SleepDataDao). Times are seconds as text,
 * durations are seconds; data_items holds the sleep segments as JSON.
 */
public class SleepData {
    public Long id;
    public String mac_address;
    public String device_model;
    public String device_version;
    public String user_id;
    public String timestamp;
    public String date;
    public String data_items;
    public boolean is_update;
    public int platform;
    public String start_time;
    public String end_time;
    public int total_duration;
    public int deep_duration;
    public int light_duration;
    public int awake_duration;
    public int rem_duration;
    public int rem_count;
    /** Number of awake periods in the night. */
    public int wakeup_count;
    /** The watch's score of the night (0 when it gives none). */
    public int sleep_score;
    /** FitCloud sync: the items recorded before midnight, kept until the night is complete (JSON). */
    public String items2;

    public SleepData() {
    }

    public SleepData(Long id, String mac_address, String device_model, String device_version, String user_id, String timestamp, String date, String data_items, boolean is_update, int platform, String start_time, String end_time, int total_duration, int deep_duration, int light_duration, int awake_duration, int rem_duration, int rem_count, int wakeup_count, int sleep_score, String items2) {
        this.id = id;
        this.mac_address = mac_address;
        this.device_model = device_model;
        this.device_version = device_version;
        this.user_id = user_id;
        this.timestamp = timestamp;
        this.date = date;
        this.data_items = data_items;
        this.is_update = is_update;
        this.platform = platform;
        this.start_time = start_time;
        this.end_time = end_time;
        this.total_duration = total_duration;
        this.deep_duration = deep_duration;
        this.light_duration = light_duration;
        this.awake_duration = awake_duration;
        this.rem_duration = rem_duration;
        this.rem_count = rem_count;
        this.wakeup_count = wakeup_count;
        this.sleep_score = sleep_score;
        this.items2 = items2;
    }
}

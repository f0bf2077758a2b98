/*
 * Holds one day of heart-rate data for one user and device: the samples text in items, plus
 * average, maximum, minimum, last and resting rates and maxLimitHr. Most fields have snake_case
 * names. Every field except id, timestamp, date, items, platform and maxLimitHr gets two accessor
 * pairs, one camelCase and one snake_case, that read and write the same field, so a value set
 * through either is seen through both.
 */
package entity;

import java.io.Serializable;

/**
 * One day of heart-rate samples (greenDAO entity of HeartRateDataDao, table t_data_hr).
 */
public class HeartRateData implements Serializable {
    /**
     * Set explicitly so that Java serialization does not derive it from the class shape. No field
     * here is transient, so every instance field is written.
     */
    private static final long serialVersionUID = 1L;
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
    /**
     * The only field named in camelCase, and the only rate with a single accessor pair.
     */
    public int maxLimitHr;

    /**
     * Leaves the id and every String null, the rates and platform 0, and is_update false.
     */
    public HeartRateData() {
    }

    /**
     * Takes sixteen positional arguments. The six ints after platform go in avg, max, min, last,
     * rest, limit order, and swapping any of them compiles silently.
     */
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMacAddress() {
        return mac_address;
    }

    public void setMacAddress(String macAddress) {
        this.mac_address = macAddress;
    }

    public String getMac_address() {
        return mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getDeviceModel() {
        return device_model;
    }

    public void setDeviceModel(String deviceModel) {
        this.device_model = deviceModel;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDeviceVersion() {
        return device_version;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.device_version = deviceVersion;
    }

    public String getDevice_version() {
        return device_version;
    }

    public void setDevice_version(String device_version) {
        this.device_version = device_version;
    }

    /**
     * getUserId and getUser_id return the same user_id field, so either name sees the same value.
     */
    public String getUserId() {
        return user_id;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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
     * Both isUpdate and getIs_update read is_update; bean-style tools derive two separate
     * properties, update and is_update, from them.
     */
    public boolean isUpdate() {
        return is_update;
    }

    public void setUpdate(boolean isUpdate) {
        this.is_update = isUpdate;
    }

    public boolean getIs_update() {
        return is_update;
    }

    public void setIs_update(boolean is_update) {
        this.is_update = is_update;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getAvgHr() {
        return avg_hr;
    }

    /**
     * Writes avg_hr, the same field that setAvg_hr writes: after setAvgHr(72), both getAvg_hr()
     * and getAvgHr() return 72.
     */
    public void setAvgHr(int avgHr) {
        this.avg_hr = avgHr;
    }

    public int getAvg_hr() {
        return avg_hr;
    }

    public void setAvg_hr(int avg_hr) {
        this.avg_hr = avg_hr;
    }

    public int getMaxHr() {
        return max_hr;
    }

    public void setMaxHr(int maxHr) {
        this.max_hr = maxHr;
    }

    public int getMax_hr() {
        return max_hr;
    }

    public void setMax_hr(int max_hr) {
        this.max_hr = max_hr;
    }

    public int getMinHr() {
        return min_hr;
    }

    public void setMinHr(int minHr) {
        this.min_hr = minHr;
    }

    public int getMin_hr() {
        return min_hr;
    }

    public void setMin_hr(int min_hr) {
        this.min_hr = min_hr;
    }

    public int getLastHr() {
        return last_hr;
    }

    public void setLastHr(int lastHr) {
        this.last_hr = lastHr;
    }

    public int getLast_hr() {
        return last_hr;
    }

    public void setLast_hr(int last_hr) {
        this.last_hr = last_hr;
    }

    /**
     * rest_hr is kept apart from min_hr; no method here derives one from the other.
     */
    public int getRestHr() {
        return rest_hr;
    }

    public void setRestHr(int restHr) {
        this.rest_hr = restHr;
    }

    public int getRest_hr() {
        return rest_hr;
    }

    public void setRest_hr(int rest_hr) {
        this.rest_hr = rest_hr;
    }

    /**
     * maxLimitHr has only this camelCase pair, with no snake_case alias like the rate fields
     * above.
     */
    public int getMaxLimitHr() {
        return maxLimitHr;
    }

    public void setMaxLimitHr(int maxLimitHr) {
        this.maxLimitHr = maxLimitHr;
    }

}

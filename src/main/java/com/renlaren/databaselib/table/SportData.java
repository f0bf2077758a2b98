/*
 * Holds one sport session record as a mutable Serializable bean: identity and device fields,
 * session totals, targets, per-sport metrics, and several series kept as plain Strings. Values
 * come in through the 48-argument constructor, or through the no-argument constructor and then
 * setters. They go out through getters, and nothing is validated, parsed or copied on the way in
 * or out. The one derived value is getTotalCaloriesKcal, which is computed on each call from the
 * current total_calories, scaled down by 1000 with truncation.
 */
package com.renlaren.databaselib.table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SportData implements Serializable {
  /**
   * A fixed serialVersionUID lets Java serialization read streams written before compatible field
   * additions or removals, instead of failing on a computed UID mismatch; changing a field's type
   * still breaks older streams.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Boxed Long, so it stays null until set through setId or the full constructor; the other
   * numeric fields are primitive and start at 0, except style.
   */
  private Long id;
  private String mac_address;
  private String device_model;
  private String device_version;
  private String user_id;
  private String date;
  private String timestamp;
  private boolean is_update;
  /**
   * This and the other String series fields are stored and returned verbatim; this class never
   * parses or checks their format.
   */
  private String data_items;
  private String gps_items;
  private boolean is_from_device;
  private boolean is_gps;
  /**
   * platform and sport_type are plain ints; this class defines no constants for them and accepts
   * any value.
   */
  private int platform;
  private int sport_type;
  private long total_duration;
  private long total_steps;
  private long total_calories;
  private long total_distance;
  private int avg_pace;
  private String distanceTarget;
  private String durationTarget;
  private String calTarget;
  private String filter_gps_items;
  private String paceMetrics;      // 配速
  private String paceImperials;    // 英里配速
  private String dataSteps;
  private int met;          //代谢当量
  private int avgStepStride;      //平均步幅
  private int avgStepFrequency;   //平均步频
  private int maxElevation;       //最大海拔
  private int minElevation;       //最小海拔
  private int avgElevation;       //平均海拔
  private int climbHeight;        //累计爬升
  private String elevationItem;   //海拔详情打点
  private int avgPower;           //平均功率
  private String cityName;
  private int max_hr;
  private int avg_hr;
  private int maxLimitHr;    // 最大心率极限
  private int avgSpeed;
  private int fastestSpeed;
  private String kmSpeedItemList;
  private String miSpeedItemList;
  /**
   * The -1 default only survives the no-argument constructor; the full constructor and setStyle
   * overwrite it with whatever value they receive, so a caller wanting -1 there must pass it
   * explicitly.
   */
  private int style = -1;
  private int trips;
  private int strokes;    //总划数
  private int strokeRate; //桨频
  private int efficiency; //桨效
  
  /**
   * Leaves every field at its Java default (null, 0 or false) except style, which gets -1 from its
   * initializer; the remaining fields are then filled through setters.
   */
  public SportData() {
  }
  
  /**
   * Assigns each argument to the same-named field with no checks. The argument order puts
   * timestamp before date, the reverse of the field declaration order, and both are Strings, so
   * swapping them compiles silently; when adding arguments, match this signature, not the field
   * list.
   */
  public SportData(
      Long id,
      String mac_address,
      String device_model,
      String device_version,
      String user_id,
      String timestamp,
      String date,
      boolean is_update,
      String data_items,
      String gps_items,
      boolean is_from_device,
      boolean is_gps,
      int platform,
      int sport_type,
      long total_duration,
      long total_steps,
      long total_calories,
      long total_distance,
      int avg_pace,
      String distanceTarget,
      String durationTarget,
      String calTarget,
      String filter_gps_items,
      String paceMetrics,
      String paceImperials,
      String dataSteps,
      int met,
      int avgStepStride,
      int avgStepFrequency,
      int maxElevation,
      int minElevation,
      int avgElevation,
      int climbHeight,
      String elevationItem,
      int avgPower,
      String cityName,
      int max_hr,
      int avg_hr,
      int maxLimitHr,
      int avgSpeed,
      int fastestSpeed,
      String kmSpeedItemList,
      String miSpeedItemList,
      int style,
      int trips,
      int strokes,
      int strokeRate,
      int efficiency) {
    this.id = id;
    this.mac_address = mac_address;
    this.device_model = device_model;
    this.device_version = device_version;
    this.user_id = user_id;
    this.timestamp = timestamp;
    this.date = date;
    this.is_update = is_update;
    this.data_items = data_items;
    this.gps_items = gps_items;
    this.is_from_device = is_from_device;
    this.is_gps = is_gps;
    this.platform = platform;
    this.sport_type = sport_type;
    this.total_duration = total_duration;
    this.total_steps = total_steps;
    this.total_calories = total_calories;
    this.total_distance = total_distance;
    this.avg_pace = avg_pace;
    this.distanceTarget = distanceTarget;
    this.durationTarget = durationTarget;
    this.calTarget = calTarget;
    this.filter_gps_items = filter_gps_items;
    this.paceMetrics = paceMetrics;
    this.paceImperials = paceImperials;
    this.dataSteps = dataSteps;
    this.met = met;
    this.avgStepStride = avgStepStride;
    this.avgStepFrequency = avgStepFrequency;
    this.maxElevation = maxElevation;
    this.minElevation = minElevation;
    this.avgElevation = avgElevation;
    this.climbHeight = climbHeight;
    this.elevationItem = elevationItem;
    this.avgPower = avgPower;
    this.cityName = cityName;
    this.max_hr = max_hr;
    this.avg_hr = avg_hr;
    this.maxLimitHr = maxLimitHr;
    this.avgSpeed = avgSpeed;
    this.fastestSpeed = fastestSpeed;
    this.kmSpeedItemList = kmSpeedItemList;
    this.miSpeedItemList = miSpeedItemList;
    this.style = style;
    this.trips = trips;
    this.strokes = strokes;
    this.strokeRate = strokeRate;
    this.efficiency = efficiency;
  }
  
  public int getAvgElevation() {
    return this.avgElevation;
  }
  
  public int getAvgPower() {
    return this.avgPower;
  }
  
  public int getAvgSpeed() {
    return this.avgSpeed;
  }
  
  public int getAvgStepFrequency() {
    return this.avgStepFrequency;
  }
  
  public int getAvgStepStride() {
    return this.avgStepStride;
  }
  
  public int getAvg_hr() {
    return this.avg_hr;
  }
  
  public int getAvg_pace() {
    return this.avg_pace;
  }
  
  public String getCalTarget() {
    return this.calTarget;
  }
  
  public String getCityName() {
    return this.cityName;
  }
  
  public int getClimbHeight() {
    return this.climbHeight;
  }
  
  public String getDataSteps() {
    return this.dataSteps;
  }
  
  public String getData_items() {
    return this.data_items;
  }
  
  public String getDate() {
    return this.date;
  }
  
  public String getDevice_model() {
    return this.device_model;
  }
  
  public String getDevice_version() {
    return this.device_version;
  }
  
  public String getDistanceTarget() {
    return this.distanceTarget;
  }
  
  public String getDurationTarget() {
    return this.durationTarget;
  }
  
  public int getEfficiency() {
    return this.efficiency;
  }
  
  public String getElevationItem() {
    return this.elevationItem;
  }
  
  public int getFastestSpeed() {
    return this.fastestSpeed;
  }
  
  public String getFilter_gps_items() {
    return this.filter_gps_items;
  }
  
  public String getGps_items() {
    return this.gps_items;
  }
  
  public Long getId() {
    return this.id;
  }
  
  public boolean getIs_from_device() {
    return this.is_from_device;
  }
  
  public boolean getIs_gps() {
    return this.is_gps;
  }
  
  public boolean getIs_update() {
    return this.is_update;
  }
  
  public String getKmSpeedItemList() {
    return this.kmSpeedItemList;
  }
  
  public String getMac_address() {
    return this.mac_address;
  }
  
  public int getMaxElevation() {
    return this.maxElevation;
  }
  
  public int getMaxLimitHr() {
    return this.maxLimitHr;
  }
  
  public int getMax_hr() {
    return this.max_hr;
  }
  
  public int getMet() {
    return this.met;
  }
  
  public String getMiSpeedItemList() {
    return this.miSpeedItemList;
  }
  
  public int getMinElevation() {
    return this.minElevation;
  }
  
  public String getPaceImperials() {
    return this.paceImperials;
  }
  
  public String getPaceMetrics() {
    return this.paceMetrics;
  }
  
  public int getPlatform() {
    return this.platform;
  }
  
  public int getSport_type() {
    return this.sport_type;
  }
  
  public int getStrokeRate() {
    return this.strokeRate;
  }
  
  public int getStrokes() {
    return this.strokes;
  }
  
  public int getStyle() {
    return this.style;
  }
  
  public String getTimestamp() {
    return this.timestamp;
  }
  
  /**
   * Returns total_calories divided by 1000 and truncated toward zero. The quotient is computed as
   * a float, turned into its decimal string and parsed into a BigDecimal, so setScale(0, DOWN)
   * drops the fraction from the float's printed digits rather than its exact binary value. For
   * example, 12345 gives 12.345f, the string "12.345" and the result 12, and -1500 gives -1.5 and
   * then -1 rather than -2.
   */
  public long getTotalCaloriesKcal() {
    final long rs;
    final long v = this.total_calories;
    // Zero is returned directly without the BigDecimal round trip; the other branch would also
    // yield 0 for it, so this only skips work.
    if (v == 0) {
      rs = v;
    } else {
      // For quotients of 10^7 and above, String.valueOf prints exponent form such as
      // "1.2345678E7", which the BigDecimal string constructor accepts; intValue() yields an int,
      // which is then widened to the long result.
      rs = new BigDecimal(String.valueOf(this.total_calories / 1000.0f))
          .setScale(0, RoundingMode.DOWN)
          .intValue();
    }
    return rs;
  }
  
  /**
   * Raw stored value, unscaled; getTotalCaloriesKcal is the divided-by-1000 view of this same
   * field.
   */
  public long getTotal_calories() {
    return this.total_calories;
  }
  
  public long getTotal_distance() {
    return this.total_distance;
  }
  
  public long getTotal_duration() {
    return this.total_duration;
  }
  
  public long getTotal_steps() {
    return this.total_steps;
  }
  
  public int getTrips() {
    return this.trips;
  }
  
  public String getUser_id() {
    return this.user_id;
  }
  
  public void setAvgElevation(int avgElevation) {
    this.avgElevation = avgElevation;
  }
  
  public void setAvgPower(int avgPower) {
    this.avgPower = avgPower;
  }
  
  public void setAvgSpeed(int avgSpeed) {
    this.avgSpeed = avgSpeed;
  }
  
  public void setAvgStepFrequency(int avgStepFrequency) {
    this.avgStepFrequency = avgStepFrequency;
  }
  
  public void setAvgStepStride(int avgStepStride) {
    this.avgStepStride = avgStepStride;
  }
  
  public void setAvg_hr(int avg_hr) {
    this.avg_hr = avg_hr;
  }
  
  public void setAvg_pace(int avg_pace) {
    this.avg_pace = avg_pace;
  }
  
  public void setCalTarget(String calTarget) {
    this.calTarget = calTarget;
  }
  
  public void setCityName(String cityName) {
    this.cityName = cityName;
  }
  
  public void setClimbHeight(int climbHeight) {
    this.climbHeight = climbHeight;
  }
  
  public void setDataSteps(String dataSteps) {
    this.dataSteps = dataSteps;
  }
  
  public void setData_items(String data_items) {
    this.data_items = data_items;
  }
  
  public void setDate(String date) {
    this.date = date;
  }
  
  public void setDevice_model(String device_model) {
    this.device_model = device_model;
  }
  
  public void setDevice_version(String device_version) {
    this.device_version = device_version;
  }
  
  public void setDistanceTarget(String distanceTarget) {
    this.distanceTarget = distanceTarget;
  }
  
  public void setDurationTarget(String durationTarget) {
    this.durationTarget = durationTarget;
  }
  
  public void setEfficiency(int efficiency) {
    this.efficiency = efficiency;
  }
  
  public void setElevationItem(String elevationItem) {
    this.elevationItem = elevationItem;
  }
  
  public void setFastestSpeed(int fastestSpeed) {
    this.fastestSpeed = fastestSpeed;
  }
  
  public void setFilter_gps_items(String filter_gps_items) {
    this.filter_gps_items = filter_gps_items;
  }
  
  public void setGps_items(String gps_items) {
    this.gps_items = gps_items;
  }
  
  /**
   * Accepts null, which getId then returns as null; unboxing that result into a long would throw
   * NullPointerException.
   */
  public void setId(Long id) {
    this.id = id;
  }
  
  public void setIs_from_device(boolean is_from_device) {
    this.is_from_device = is_from_device;
  }
  
  public void setIs_gps(boolean is_gps) {
    this.is_gps = is_gps;
  }
  
  public void setIs_update(boolean is_update) {
    this.is_update = is_update;
  }
  
  public void setKmSpeedItemList(String kmSpeedItemList) {
    this.kmSpeedItemList = kmSpeedItemList;
  }
  
  public void setMac_address(String mac_address) {
    this.mac_address = mac_address;
  }
  
  public void setMaxElevation(int maxElevation) {
    this.maxElevation = maxElevation;
  }
  
  public void setMaxLimitHr(int maxLimitHr) {
    this.maxLimitHr = maxLimitHr;
  }
  
  public void setMax_hr(int max_hr) {
    this.max_hr = max_hr;
  }
  
  public void setMet(int met) {
    this.met = met;
  }
  
  public void setMiSpeedItemList(String miSpeedItemList) {
    this.miSpeedItemList = miSpeedItemList;
  }
  
  public void setMinElevation(int minElevation) {
    this.minElevation = minElevation;
  }
  
  public void setPaceImperials(String paceImperials) {
    this.paceImperials = paceImperials;
  }
  
  public void setPaceMetrics(String paceMetrics) {
    this.paceMetrics = paceMetrics;
  }
  
  public void setPlatform(int platform) {
    this.platform = platform;
  }
  
  public void setSport_type(int sport_type) {
    this.sport_type = sport_type;
  }
  
  public void setStrokeRate(int strokeRate) {
    this.strokeRate = strokeRate;
  }
  
  public void setStrokes(int strokes) {
    this.strokes = strokes;
  }
  
  /**
   * Replaces the -1 default with any value, unchecked.
   */
  public void setStyle(int style) {
    this.style = style;
  }
  
  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
  
  /**
   * Also changes what getTotalCaloriesKcal returns, since that value is derived on each call
   * rather than stored.
   */
  public void setTotal_calories(long total_calories) {
    this.total_calories = total_calories;
  }
  
  public void setTotal_distance(long total_distance) {
    this.total_distance = total_distance;
  }
  
  public void setTotal_duration(long total_duration) {
    this.total_duration = total_duration;
  }
  
  public void setTotal_steps(long total_steps) {
    this.total_steps = total_steps;
  }
  
  public void setTrips(int trips) {
    this.trips = trips;
  }
  
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
}

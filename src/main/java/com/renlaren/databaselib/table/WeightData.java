/*
 * Holds one body-composition measurement as a mutable Serializable bean, with every measurement
 * value kept as a String next to identity, ownership and sync fields. The no-argument constructor
 * seeds the body metrics with "0" and bodyType with "-1". The full constructor stores whatever it
 * is given, so the two creation paths can leave different values in the same unset metric. Getters
 * and setters pass values through unchanged, and toString renders the fields other than deviceInfo
 * into one line.
 */
package com.renlaren.databaselib.table;

import java.io.Serializable;

/**
 * 体脂数据
 */

public class WeightData implements Serializable {
  /**
   * A fixed UID keeps older serialized streams readable after compatible field additions or
   * removals.
   */
  private static final long serialVersionUID = 1L; // 序列化标识
  private Long id;                // 本地记录id
  private String server_id;       // 服务端返回的id
  private String mac_address;     // 蓝牙地址
  private String device_model;    // 设备名
  private String device_version;  // 设备版本号
  private String user_id;         // 用户id
  private String weight_user_id;  // 身体数据用户id
  private int is_claim;           // 是否认领
  private String timestamp;       // 时间戳
  /**
   * date and timestamp are both free-form Strings; nothing here links them or checks one against
   * the other.
   */
  private String date;
  private boolean is_update;
  private int platform;
  /**
   * weight and bmi get no default in the no-argument constructor, so they stay null until set,
   * unlike the metrics that follow.
   */
  private String weight;
  private String bmi;
  /**
   * From massFat through obesityLevel, each value is a String that the no-argument constructor
   * sets to "0", so a fresh object holds "0" here rather than null.
   */
  private String massFat;
  private String fatRate;
  private String muscleRate;
  private String fatFreeWeight;
  private String massMuscle;
  private String massBone;
  private String massWater;
  private String massVisceralFat;
  private String massSubcutaneousFat;
  private String massProtein;
  private String bmr;
  private String skeletalMuscle;
  private String bodyAge;
  private String idealWeight;
  private String obesityLevel;
  /**
   * Defaults to "-1" rather than "0" in the no-argument constructor.
   */
  private String bodyType;
  /**
   * Not given a default, so a fresh object reports 0.
   */
  private int from;           // 数据源
  /**
   * Left out of toString output.
   */
  private String deviceInfo;        // 设备系统信息
  
  /**
   * Seeds fifteen body metrics with "0" and bodyType with "-1"; id, the identity strings,
   * timestamp, date, weight, bmi and deviceInfo stay null, and the int and boolean fields stay 0
   * and false.
   */
  public WeightData() {
    massFat = "0";
    fatRate = "0";
    muscleRate = "0";
    fatFreeWeight = "0";
    massMuscle = "0";
    massBone = "0";
    massWater = "0";
    massVisceralFat = "0";
    massSubcutaneousFat = "0";
    massProtein = "0";
    bmr = "0";
    skeletalMuscle = "0";
    bodyAge = "0";
    idealWeight = "0";
    obesityLevel = "0";
    bodyType = "-1";
  }
  
  /**
   * Assigns all 32 arguments verbatim, with none of the no-argument defaults, so a null metric
   * passed here stays null. The order follows the field declarations, with timestamp before date;
   * weight through bodyType are eighteen adjacent String parameters, so a shifted argument
   * compiles silently.
   */
  public WeightData(
      Long id,
      String server_id,
      String mac_address,
      String device_model,
      String device_version,
      String user_id,
      String weight_user_id,
      int is_claim,
      String timestamp,
      String date,
      boolean is_update,
      int platform,
      String weight,
      String bmi,
      String massFat,
      String fatRate,
      String muscleRate,
      String fatFreeWeight,
      String massMuscle,
      String massBone,
      String massWater,
      String massVisceralFat,
      String massSubcutaneousFat,
      String massProtein,
      String bmr,
      String skeletalMuscle,
      String bodyAge,
      String idealWeight,
      String obesityLevel,
      String bodyType,
      int from,
      String deviceInfo) {
    this.id = id;
    this.server_id = server_id;
    this.mac_address = mac_address;
    this.device_model = device_model;
    this.device_version = device_version;
    this.user_id = user_id;
    this.weight_user_id = weight_user_id;
    this.is_claim = is_claim;
    this.timestamp = timestamp;
    this.date = date;
    this.is_update = is_update;
    this.platform = platform;
    this.weight = weight;
    this.bmi = bmi;
    this.massFat = massFat;
    this.fatRate = fatRate;
    this.muscleRate = muscleRate;
    this.fatFreeWeight = fatFreeWeight;
    this.massMuscle = massMuscle;
    this.massBone = massBone;
    this.massWater = massWater;
    this.massVisceralFat = massVisceralFat;
    this.massSubcutaneousFat = massSubcutaneousFat;
    this.massProtein = massProtein;
    this.bmr = bmr;
    this.skeletalMuscle = skeletalMuscle;
    this.bodyAge = bodyAge;
    this.idealWeight = idealWeight;
    this.obesityLevel = obesityLevel;
    this.bodyType = bodyType;
    this.from = from;
    this.deviceInfo = deviceInfo;
  }
  
  /**
   * Returns the stored String as is, which is null on an object built with the no-argument
   * constructor until setBmi is called.
   */
  public String getBmi() {
    return this.bmi;
  }
  
  public String getBmr() {
    return this.bmr;
  }
  
  public String getBodyAge() {
    return this.bodyAge;
  }
  
  /**
   * Returns "-1" on a no-argument object until setBodyType is called.
   */
  public String getBodyType() {
    return this.bodyType;
  }
  
  public String getDate() {
    return this.date;
  }
  
  public String getDeviceInfo() {
    return this.deviceInfo;
  }
  
  public String getDevice_model() {
    return this.device_model;
  }
  
  public String getDevice_version() {
    return this.device_version;
  }
  
  public String getFatFreeWeight() {
    return this.fatFreeWeight;
  }
  
  public String getFatRate() {
    return this.fatRate;
  }
  
  public int getFrom() {
    return this.from;
  }
  
  /**
   * May return null; unboxing it into a long would throw NullPointerException.
   */
  public Long getId() {
    return this.id;
  }
  
  public String getIdealWeight() {
    return this.idealWeight;
  }
  
  public int getIs_claim() {
    return this.is_claim;
  }
  
  public boolean getIs_update() {
    return this.is_update;
  }
  
  public String getMac_address() {
    return this.mac_address;
  }
  
  public String getMassBone() {
    return this.massBone;
  }
  
  public String getMassFat() {
    return this.massFat;
  }
  
  public String getMassMuscle() {
    return this.massMuscle;
  }
  
  public String getMassProtein() {
    return this.massProtein;
  }
  
  public String getMassSubcutaneousFat() {
    return this.massSubcutaneousFat;
  }
  
  public String getMassVisceralFat() {
    return this.massVisceralFat;
  }
  
  public String getMassWater() {
    return this.massWater;
  }
  
  public String getMuscleRate() {
    return this.muscleRate;
  }
  
  public String getObesityLevel() {
    return this.obesityLevel;
  }
  
  public int getPlatform() {
    return this.platform;
  }
  
  public String getServer_id() {
    return this.server_id;
  }
  
  public String getSkeletalMuscle() {
    return this.skeletalMuscle;
  }
  
  public String getTimestamp() {
    return this.timestamp;
  }
  
  public String getUser_id() {
    return this.user_id;
  }
  
  public String getWeight() {
    return this.weight;
  }
  
  public String getWeight_user_id() {
    return this.weight_user_id;
  }
  
  public void setBmi(String bmi) {
    this.bmi = bmi;
  }
  
  public void setBmr(String bmr) {
    this.bmr = bmr;
  }
  
  public void setBodyAge(String bodyAge) {
    this.bodyAge = bodyAge;
  }
  
  public void setBodyType(String bodyType) {
    this.bodyType = bodyType;
  }
  
  public void setDate(String date) {
    this.date = date;
  }
  
  public void setDeviceInfo(String deviceInfo) {
    this.deviceInfo = deviceInfo;
  }
  
  public void setDevice_model(String device_model) {
    this.device_model = device_model;
  }
  
  public void setDevice_version(String device_version) {
    this.device_version = device_version;
  }
  
  public void setFatFreeWeight(String fatFreeWeight) {
    this.fatFreeWeight = fatFreeWeight;
  }
  
  public void setFatRate(String fatRate) {
    this.fatRate = fatRate;
  }
  
  public void setFrom(int from) {
    this.from = from;
  }
  
  public void setId(Long id) {
    this.id = id;
  }
  
  public void setIdealWeight(String idealWeight) {
    this.idealWeight = idealWeight;
  }
  
  public void setIs_claim(int is_claim) {
    this.is_claim = is_claim;
  }
  
  public void setIs_update(boolean is_update) {
    this.is_update = is_update;
  }
  
  public void setMac_address(String mac_address) {
    this.mac_address = mac_address;
  }
  
  public void setMassBone(String massBone) {
    this.massBone = massBone;
  }
  
  public void setMassFat(String massFat) {
    this.massFat = massFat;
  }
  
  public void setMassMuscle(String massMuscle) {
    this.massMuscle = massMuscle;
  }
  
  public void setMassProtein(String massProtein) {
    this.massProtein = massProtein;
  }
  
  public void setMassSubcutaneousFat(String massSubcutaneousFat) {
    this.massSubcutaneousFat = massSubcutaneousFat;
  }
  
  public void setMassVisceralFat(String massVisceralFat) {
    this.massVisceralFat = massVisceralFat;
  }
  
  public void setMassWater(String massWater) {
    this.massWater = massWater;
  }
  
  public void setMuscleRate(String muscleRate) {
    this.muscleRate = muscleRate;
  }
  
  public void setObesityLevel(String obesityLevel) {
    this.obesityLevel = obesityLevel;
  }
  
  public void setPlatform(int platform) {
    this.platform = platform;
  }
  
  public void setServer_id(String server_id) {
    this.server_id = server_id;
  }
  
  public void setSkeletalMuscle(String skeletalMuscle) {
    this.skeletalMuscle = skeletalMuscle;
  }
  
  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
  
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  
  /**
   * Stored as given; no numeric parsing or unit conversion happens here.
   */
  public void setWeight(String weight) {
    this.weight = weight;
  }
  
  public void setWeight_user_id(String weight_user_id) {
    this.weight_user_id = weight_user_id;
  }
  
  /**
   * Builds a one-line summary in field declaration order. String fields are wrapped in single
   * quotes and numbers and booleans are not, and a null String prints as the word null inside the
   * quotes. For example, id 5 with no server_id starts as WeightData{id=5, server_id='null', and
   * so on. deviceInfo is not included, so two objects that differ only there print the same.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("WeightData{id=");
    builder.append(this.id);
    builder.append(", server_id='");
    builder.append(this.server_id);
    // Closing quote for the value just appended; each quoted field follows this label, value,
    // closing-quote pattern.
    builder.append('\'');
    builder.append(", mac_address='");
    builder.append(this.mac_address);
    builder.append('\'');
    builder.append(", device_model='");
    builder.append(this.device_model);
    builder.append('\'');
    builder.append(", device_version='");
    builder.append(this.device_version);
    builder.append('\'');
    builder.append(", user_id='");
    builder.append(this.user_id);
    builder.append('\'');
    builder.append(", weight_user_id='");
    builder.append(this.weight_user_id);
    builder.append('\'');
    builder.append(", is_claim=");
    builder.append(this.is_claim);
    builder.append(", timestamp='");
    builder.append(this.timestamp);
    builder.append('\'');
    builder.append(", date='");
    builder.append(this.date);
    builder.append('\'');
    builder.append(", is_update=");
    builder.append(this.is_update);
    builder.append(", platform=");
    builder.append(this.platform);
    builder.append(", weight='");
    builder.append(this.weight);
    builder.append('\'');
    builder.append(", bmi='");
    builder.append(this.bmi);
    builder.append('\'');
    builder.append(", massFat='");
    builder.append(this.massFat);
    builder.append('\'');
    builder.append(", fatRate='");
    builder.append(this.fatRate);
    builder.append('\'');
    builder.append(", muscleRate='");
    builder.append(this.muscleRate);
    builder.append('\'');
    builder.append(", fatFreeWeight='");
    builder.append(this.fatFreeWeight);
    builder.append('\'');
    builder.append(", massMuscle='");
    builder.append(this.massMuscle);
    builder.append('\'');
    builder.append(", massBone='");
    builder.append(this.massBone);
    builder.append('\'');
    builder.append(", massWater='");
    builder.append(this.massWater);
    builder.append('\'');
    builder.append(", massVisceralFat='");
    builder.append(this.massVisceralFat);
    builder.append('\'');
    builder.append(", massSubcutaneousFat='");
    builder.append(this.massSubcutaneousFat);
    builder.append('\'');
    builder.append(", massProtein='");
    builder.append(this.massProtein);
    builder.append('\'');
    builder.append(", bmr='");
    builder.append(this.bmr);
    builder.append('\'');
    builder.append(", skeletalMuscle='");
    builder.append(this.skeletalMuscle);
    builder.append('\'');
    builder.append(", bodyAge='");
    builder.append(this.bodyAge);
    builder.append('\'');
    builder.append(", idealWeight='");
    builder.append(this.idealWeight);
    builder.append('\'');
    builder.append(", obesityLevel='");
    builder.append(this.obesityLevel);
    builder.append('\'');
    builder.append(", bodyType='");
    builder.append(this.bodyType);
    builder.append('\'');
    builder.append(", from=");
    builder.append(this.from);
    // Closes the brace right after from, the last field printed.
    builder.append('}');
    return builder.toString();
  }
}

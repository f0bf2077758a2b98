/*
 * Holds one sleep record as flat fields, mostly in snake_case. Stage totals and counts are ints,
 * while times and the item data are Strings. An optional list of NAPSleepData entries can be
 * attached, each with its own SleepDataItem list and long start, end and total sleep times. No
 * method computes or checks anything: every value is set from outside. Nothing keeps the totals,
 * the counts or the two whole-sleep time fields consistent with one another.
 */
package com.renlaren.iotlib.bean;

import com.renlaren.databaselib.bean.SleepDataItem;

import java.util.ArrayList;
import java.util.List;

public class SleepExchangeBean {

  /**
   * allSleepTime is stored apart from total_sleep_time and is never derived from it or from the
   * deep, light, REM and wake-up totals.
   */
  private int allSleepTime;

  private String date;

  private String device_model;

  private String end_time;

  /**
   * The outer record keeps its items as one String, whereas NAPSleepData keeps a typed list of
   * SleepDataItem objects.
   */
  private String items;

  private String mac_address;

  private int rem_count;

  private int sleep_score;

  private String start_time;

  private String timestamp;

  private int total_deep_time;

  private int total_light_time;

  private int total_rem_time;

  private int total_sleep_time;

  private int total_wakeup_time;

  private String user_id;

  private int wakeup_count;

  /**
   * This stays null until setNapSleepData is called, so readers must check for null before
   * iterating.
   */
  private List<NAPSleepData> napSleepData;

  /**
   * Starts with an empty list that has an initial capacity of 1, so addDataItem works on a new
   * instance without any setup.
   */
  public static class NAPSleepData{

    /**
     * 睡眠数据列表
     */
    private List<SleepDataItem> dataItems = new ArrayList<>(1);

    /**
     * Unlike the String start_time and end_time of the outer class, these times are plain longs
     * that default to 0.
     */
    private long endTime;

    private long startTime;

    private long totalSleepTime;

    /**
     * Appends to whatever list is currently held. After setDataItems(null) this throws a
     * NullPointerException, and after setDataItems with an unmodifiable list it throws an
     * UnsupportedOperationException.
     */
    public void addDataItem(SleepDataItem item) {
      this.dataItems.add(item);
    }

    public List<SleepDataItem> getDataItems() {
      return dataItems;
    }

    public long getEndTime() {
      return endTime;
    }

    public long getStartTime() {
      return startTime;
    }

    public long getTotalSleepTime() {
      return totalSleepTime;
    }

    /**
     * Replaces the list reference rather than copying it, so later addDataItem calls change the
     * caller's list.
     */
    public void setDataItems(List<SleepDataItem> dataItems) {
      this.dataItems = dataItems;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
      this.startTime = startTime;
    }

    public void setTotalSleepTime(long totalSleepTime) {
      this.totalSleepTime = totalSleepTime;
    }
  }

  public int getAllSleepTime() {
    return allSleepTime;
  }

  public String getDate() {
    return date;
  }

  public String getDevice_model() {
    return device_model;
  }

  public String getEnd_time() {
    return end_time;
  }

  public String getItems() {
    return items;
  }

  public String getMac_address() {
    return mac_address;
  }

  public List<NAPSleepData> getNapSleepData() {
    return napSleepData;
  }

  public int getRem_count() {
    return rem_count;
  }

  public int getSleep_score() {
    return sleep_score;
  }

  public String getStart_time() {
    return start_time;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public int getTotal_deep_time() {
    return total_deep_time;
  }

  public int getTotal_light_time() {
    return total_light_time;
  }

  public int getTotal_rem_time() {
    return total_rem_time;
  }

  public int getTotal_sleep_time() {
    return total_sleep_time;
  }

  public int getTotal_wakeup_time() {
    return total_wakeup_time;
  }

  public String getUser_id() {
    return user_id;
  }

  public int getWakeup_count() {
    return wakeup_count;
  }

  public void setAllSleepTime(int allSleepTime) {
    this.allSleepTime = allSleepTime;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDevice_model(String device_model) {
    this.device_model = device_model;
  }

  public void setEnd_time(String end_time) {
    this.end_time = end_time;
  }

  public void setItems(String items) {
    this.items = items;
  }

  public void setMac_address(String mac_address) {
    this.mac_address = mac_address;
  }

  /**
   * Stores the reference as given; passing null restores the unset state that getNapSleepData
   * callers must handle.
   */
  public void setNapSleepData(List<NAPSleepData> napSleepData) {
    this.napSleepData = napSleepData;
  }

  public void setRem_count(int rem_count) {
    this.rem_count = rem_count;
  }

  public void setSleep_score(int sleep_score) {
    this.sleep_score = sleep_score;
  }

  public void setStart_time(String start_time) {
    this.start_time = start_time;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setTotal_deep_time(int total_deep_time) {
    this.total_deep_time = total_deep_time;
  }

  public void setTotal_light_time(int total_light_time) {
    this.total_light_time = total_light_time;
  }

  public void setTotal_rem_time(int total_rem_time) {
    this.total_rem_time = total_rem_time;
  }

  public void setTotal_sleep_time(int total_sleep_time) {
    this.total_sleep_time = total_sleep_time;
  }

  public void setTotal_wakeup_time(int total_wakeup_time) {
    this.total_wakeup_time = total_wakeup_time;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public void setWakeup_count(int wakeup_count) {
    this.wakeup_count = wakeup_count;
  }
}

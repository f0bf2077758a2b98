/*
 * Carries one user's profile as a mutable bean that can also be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same nine fields, userId through
 * platform, in the same order, because a Parcel is read back by position; CREATOR hands an
 * incoming Parcel to that constructor. createTime, lastTime and is_logout are set only through the
 * twelve-argument constructor and setters, and are not written to the parcel.
 */
package com.renlaren.databaselib.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {
  /**
   * Anonymous raw Creator, so both methods are declared with Object types; createFromParcel
   * rebuilds a User and newArray returns a User array whose slots start null.
   */
  public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator() {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      return new User(parcel);
    }
    
    @Override
    public final Object[] newArray(int size) {
      return new User[size];
    }
  };
  /**
   * Pins the Gson JSON key to "account", so renaming the field keeps the key; the unannotated
   * fields follow the Gson instance's naming policy.
   */
  @SerializedName("account")
  private String account;
  private String avatar;
  private String birthday;
  private String createTime;
  private double height;
  private boolean is_logout;
  private String lastTime;
  private String name;
  private int platform;
  private int sex;
  private String userId;
  private double weight;
  
  /**
   * Reads in exactly the order writeToParcel writes; adding or reordering one read misaligns every
   * later value. Fields outside the parcel keep their defaults: createTime and lastTime null,
   * is_logout false.
   */
  public User(Parcel parcel) {
    this.userId = parcel.readString();
    this.account = parcel.readString();
    this.name = parcel.readString();
    this.avatar = parcel.readString();
    this.sex = parcel.readInt();
    this.birthday = parcel.readString();
    this.height = parcel.readDouble();
    this.weight = parcel.readDouble();
    this.platform = parcel.readInt();
  }
  
  public final void setAccount(String account) {
    this.account = account;
  }
  
  public final void setAvatar(String avatar) {
    this.avatar = avatar;
  }
  
  public final void setBirthday(String birthday) {
    this.birthday = birthday;
  }
  
  public final void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
  
  public final void setHeight(double height) {
    this.height = height;
  }
  
  public final void setIs_logout(boolean is_logout) {
    this.is_logout = is_logout;
  }
  
  public final void setLastTime(String lastTime) {
    this.lastTime = lastTime;
  }
  
  public final void setName(String name) {
    this.name = name;
  }
  
  public final void setPlatform(int platform) {
    this.platform = platform;
  }
  
  public final void setSex(int sex) {
    this.sex = sex;
  }
  
  public final void setUserId(String userId) {
    this.userId = userId;
  }
  
  public final void setWeight(double weight) {
    this.weight = weight;
  }
  
  public User(String userId, String account, String name, String avatar, int sex, String birthday, double height, double weight, int platform, String createTime, String lastTime, boolean is_logout) {
    this.userId = userId;
    this.account = account;
    this.name = name;
    this.avatar = avatar;
    this.sex = sex;
    this.birthday = birthday;
    this.height = height;
    this.weight = weight;
    this.platform = platform;
    this.createTime = createTime;
    this.lastTime = lastTime;
    this.is_logout = is_logout;
  }
  
  public final String getAccount() {
    return this.account;
  }
  
  @Override
  public final int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }
  
  public final String getAvatar() {
    return this.avatar;
  }
  
  public final String getBirthday() {
    return this.birthday;
  }
  
  public final String getCreateTime() {
    return this.createTime;
  }
  
  public final double getHeight() {
    return this.height;
  }
  
  public final boolean getIs_logout() {
    return this.is_logout;
  }
  
  public final String getLastTime() {
    return this.lastTime;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final int getPlatform() {
    return this.platform;
  }
  
  /**
   * The write order here is the layout read by the Parcel constructor; flags is not used.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.userId);
    parcel.writeString(this.account);
    parcel.writeString(this.name);
    parcel.writeString(this.avatar);
    parcel.writeInt(this.sex);
    parcel.writeString(this.birthday);
    parcel.writeDouble(this.height);
    parcel.writeDouble(this.weight);
    parcel.writeInt(this.platform);
  }
  
  public final int getSex() {
    return this.sex;
  }
  
  public final String getUserId() {
    return this.userId;
  }
  
  public final double getWeight() {
    return this.weight;
  }
  
  /**
   * Leaves all fields null, 0, 0.0 or false, for filling through setters.
   */
  public User() {
  
  }
}

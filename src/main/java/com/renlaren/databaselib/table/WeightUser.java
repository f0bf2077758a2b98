/*
 * Holds one user's profile and body measurements as a serializable value object. It stores ids, a
 * type code, name, avatar, sex, birthday, height, weight and two timestamps kept as strings, plus
 * an extra isMain flag. Values go in and out only through plain getters and setters or the
 * twelve-argument constructor. Nothing is validated, converted or derived on the way.
 */
package com.renlaren.databaselib.table;

import java.io.Serializable;

public class WeightUser implements Serializable {

    /**
     * A fixed serial version lets instances serialized earlier still deserialize. Changing this
     * number makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it can be null. The int and double fields default to 0 instead.
     */
    private Long id;

    private String user_id;

    private String parent_id;

    private int type;

    private String name;

    private String avatar;

    private int sex;

    private String birthday;

    private double height;

    private double weight;

    private String createTime;

    private String lastTime;

    /**
     * 扩展字段
     */
    private boolean isMain;

    /**
     * Prints every field except isMain, so log output never shows that flag.
     */
    @Override
    public String toString() {
        return "WeightUser{" +
                "id=" + id +
                ", user_id='" + user_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", createTime='" + createTime + '\'' +
                ", lastTime='" + lastTime + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * The accessor pair follows the Java-bean boolean style: field isMain is exposed as property
     * "main" through isMain() and setMain().
     */
    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    /**
     * Leaves every field at its default: null references, 0 for numbers and false for isMain.
     */
    public WeightUser() {
    }

    /**
     * Sets every field except isMain, which stays false. Arguments are stored as given, with no
     * null or range checks.
     */
    public WeightUser(Long id, String user_id, String parent_id, int type, String name, String avatar, int sex, String birthday, double height, double weight, String createTime, String lastTime) {
        this.id = id;
        this.user_id = user_id;
        this.parent_id = parent_id;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
        this.createTime = createTime;
        this.lastTime = lastTime;
    }
}

/*
 * Holds one family member record as plain mutable fields. Its getters and setters do no checks, so
 * any value, null included, is stored as given. Because it is Serializable it can be written with
 * Java serialization, and because it is Cloneable it can be copied before editing. Every field is
 * a String or a primitive, so clone gives a copy whose fields can be changed without touching the
 * original.
 */
package com.renlaren.databaselib.table;

import java.io.Serializable;

/**
 * A member of the logged-in user's family, the user included (t_family_user, FamilyUserDao).
 * shareData and toChildShareData list the data kinds shared between the two accounts.
 */
public class FamilyUser implements Serializable, Cloneable {

    /**
     * Fixed so that serialized FamilyUser objects stay readable after compatible changes to the
     * class. Without it, Java computes the id from the class's structure, and any field change
     * breaks deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String familyUserId;
    private String parent_id;
    private int memberId;
    private int type;
    private int permissionType;
    private String account;
    private int accountType;
    private String name;
    private String nickName;
    private String avatar;
    private int sex;
    private String birthday;
    private double height;
    private double weight;
    private int deviceNum;
    /**
     * Stored as a single String; this class neither parses nor validates it, so the format is up
     * to whoever writes it.
     */
    private String shareData;
    private String toChildShareData;
    private String createTime;
    private String lastTime;
    /**
     * The name is plural, but the field is one String: any list it carries is encoded in the text
     * by callers and is not split here.
     */
    private String linkMemberUserIds;
    private String linkMemberUserToMe;

    /**
     * Leaves every String null and every number 0, for code that creates an empty instance and
     * fills it with setters.
     */
    public FamilyUser() {
    }

    /**
     * Takes all 21 fields positionally in declaration order. memberId, type and permissionType are
     * adjacent ints, so swapping two of them still compiles and silently stores wrong values.
     */
    public FamilyUser(String familyUserId, String parent_id, int memberId, int type, int permissionType, String account, int accountType, String name, String nickName, String avatar, int sex, String birthday, double height, double weight, int deviceNum, String shareData, String toChildShareData, String createTime, String lastTime, String linkMemberUserIds, String linkMemberUserToMe) {
        this.familyUserId = familyUserId;
        this.parent_id = parent_id;
        this.memberId = memberId;
        this.type = type;
        this.permissionType = permissionType;
        this.account = account;
        this.accountType = accountType;
        this.name = name;
        this.nickName = nickName;
        this.avatar = avatar;
        this.sex = sex;
        this.birthday = birthday;
        // height and weight are doubles stored as passed; no unit or range is applied here.
        this.height = height;
        this.weight = weight;
        this.deviceNum = deviceNum;
        this.shareData = shareData;
        this.toChildShareData = toChildShareData;
        this.createTime = createTime;
        this.lastTime = lastTime;
        this.linkMemberUserIds = linkMemberUserIds;
        this.linkMemberUserToMe = linkMemberUserToMe;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getShareData() {
        return shareData;
    }

    public void setShareData(String shareData) {
        this.shareData = shareData;
    }

    public String getToChildShareData() {
        return toChildShareData;
    }

    public void setToChildShareData(String toChildShareData) {
        this.toChildShareData = toChildShareData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLinkMemberUserIds() {
        return linkMemberUserIds;
    }

    public void setLinkMemberUserIds(String linkMemberUserIds) {
        this.linkMemberUserIds = linkMemberUserIds;
    }

    public String getLinkMemberUserToMe() {
        return linkMemberUserToMe;
    }

    public void setLinkMemberUserToMe(String linkMemberUserToMe) {
        this.linkMemberUserToMe = linkMemberUserToMe;
    }

    /**
     * Object.clone is protected, and this override makes it public. Because the class implements
     * Cloneable, super.clone does not throw, but callers must still handle the declared checked
     * exception and cast the Object result to FamilyUser.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Example: clone a member and call setName on the copy, and the original's name is
        // unchanged, since the copy's field now refers to a different String.
        return super.clone();
    }
}

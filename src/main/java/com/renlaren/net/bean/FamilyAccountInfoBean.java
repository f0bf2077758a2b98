/*
 * Holds a family member's profile: avatar link, birthday, gender, height, weight, member type and
 * nickname. Accessors store and return values unchanged. toString builds a one-line text of all
 * seven fields.
 */
package com.renlaren.net.bean;

public class FamilyAccountInfoBean {
    private String avatarUrl;
    private String birthday;
    /**
     * Gender, height, weight and member type are ints that read 0 when unset, and no ranges are
     * checked.
     */
    private int gender;
    private int height;
    private int memberType;
    private String nickname;
    private int weight;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getGender() {
        return this.gender;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMemberType() {
        return this.memberType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Appends the fields in declaration order and wraps the strings in single quotes. A null
     * string appends as the text null. For example, avatarUrl null, birthday "b", gender 1, height
     * 170, memberType 0, nickname "n" and weight 60 give FamilyAccountInfoBean{avatarUrl='null',
     * birthday='b', gender=1, height=170, memberType=0, nickname='n', weight=60}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FamilyAccountInfoBean{avatarUrl='");
        sb.append(this.avatarUrl);
        sb.append("', birthday='");
        sb.append(this.birthday);
        sb.append("', gender=");
        sb.append(this.gender);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", memberType=");
        sb.append(this.memberType);
        sb.append(", nickname='");
        sb.append(this.nickname);
        sb.append("', weight=");
        sb.append(this.weight);
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Holds one weight member as ids, profile text, body measures and a member type, and each accessor
 * stores or returns its field unchanged, with unset ints reading as 0.
 */
package com.renlaren.net.bean;

/**
 * A weight user of the account (the scale's family member) as the server keeps it; weight in grams.
 */
public class WeightMemberInfoBean {
    private int id;
    private String nickname;
    private String avatarUrl;
    /**
     * The birthday stays a string, and nothing here parses or checks its format.
     */
    private String birthday;
    /**
     * Gender and memberType are plain int codes, and this class gives them no meaning.
     */
    private int gender;
    private int height;
    /**
     * The weight is in grams, so 65.5 kg is stored as 65500.
     */
    private int weight;
    private int memberType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}

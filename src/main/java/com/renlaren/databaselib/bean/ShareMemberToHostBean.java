/*
 * Carries a nickname, a family user id and an avatar URL for one member. The constructor sets all
 * three and setters can replace them later; no value is checked, so any of them may be null.
 */
package com.renlaren.databaselib.bean;

public class ShareMemberToHostBean {

    private String nickname;

    private String familyUserId;

    private String avatarUrl;

    public ShareMemberToHostBean(String nickname, String familyUserId, String avatarUrl) {
        this.nickname = nickname;
        this.familyUserId = familyUserId;
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

/*
 * Carries the values for updating a bound family user: family and user IDs, a nickname, and a list
 * of FamilyShareDataServerBean entries, exposed through plain getters and setters.
 */
package com.renlaren.net.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateFamilyBindUserInfo implements Serializable {
    /**
     * A fixed ID lets Java serialization read back streams written by compatible shapes of this
     * class. Changing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String familyId;

    private String familyUserId;

    private String nickname;

    /**
     * Serializing this object only succeeds if the list implementation and every element in it are
     * serializable too.
     */
    private List<FamilyShareDataServerBean> shareData;


    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public List<FamilyShareDataServerBean> getShareData() {
        return shareData;
    }


    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShareData(List<FamilyShareDataServerBean> shareData) {
        this.shareData = shareData;
    }
}

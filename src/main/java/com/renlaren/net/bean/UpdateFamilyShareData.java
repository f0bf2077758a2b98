/*
 * Carries a friend's user ID and the list of FamilyShareDataServerBean entries to share with them.
 * The class is serializable, with a fixed serialVersionUID, so serialized copies stay readable
 * while the ID is unchanged.
 */
package com.renlaren.net.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateFamilyShareData implements Serializable{
    private static final long serialVersionUID = 1L;

    private String friendUserId;

    /**
     * The list is stored by reference. Serialization needs every element in it to be serializable.
     */
    private List<FamilyShareDataServerBean> shareData;


    public String getFriendUserId() {
        return friendUserId;
    }

    public List<FamilyShareDataServerBean> getShareData() {
        return shareData;
    }


    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setShareData(List<FamilyShareDataServerBean> shareData) {
        this.shareData = shareData;
    }
}

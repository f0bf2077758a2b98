/*
 * Pairs one friend user id with a list of family user ids. The class is Serializable with a fixed
 * serialVersionUID of 1.
 */
package com.renlaren.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeFamilyUserBean implements Serializable {
    private static final long serialVersionUID = 1;
    private String friendUserId;
    /**
     * Starts as an empty ArrayList, so the getter returns a list that can be added to until a
     * setter call replaces it, possibly with null.
     */
    private List<String> familyUserIdList = new ArrayList<>();

    public List<String> getFamilyUserIdList() {
        return this.familyUserIdList;
    }

    public String getFriendUserId() {
        return this.friendUserId;
    }

    public void setFamilyUserIdList(List<String> familyUserIdList) {
        this.familyUserIdList = familyUserIdList;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }
}

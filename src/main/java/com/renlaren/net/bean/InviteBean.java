/*
 * Carries an invitation between two users: the inviter's nickname, the receiver's nickname and
 * user id, and a list of FamilyShareDataServerBean entries for the shared data. The accessors read
 * and write the fields directly through this, with no checks, so any of them may be null.
 */
package com.renlaren.net.bean;

import java.util.List;

public class InviteBean {
    private String inviteNickname;
    private List<FamilyShareDataServerBean> inviteShareData;
    private String receiveNickname;
    private String receiverUserId;

    public String getInviteNickname() {
        return this.inviteNickname;
    }

    public List<FamilyShareDataServerBean> getInviteShareData() {
        return this.inviteShareData;
    }

    public String getReceiveNickname() {
        return this.receiveNickname;
    }

    public String getReceiverUserId() {
        return this.receiverUserId;
    }

    public void setInviteNickname(String inviteNickname) {
        this.inviteNickname = inviteNickname;
    }

    public void setInviteShareData(List<FamilyShareDataServerBean> inviteShareData) {
        this.inviteShareData = inviteShareData;
    }

    public void setReceiveNickname(String receiveNickname) {
        this.receiveNickname = receiveNickname;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }
}

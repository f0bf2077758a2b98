/*
 * Carries a password change as the new password and the old one, and the accessors store and
 * return both unchanged, checking neither.
 */
package com.renlaren.net.bean;

public class UpdatePwBean {
    private String newPassword;
    private String oldPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}

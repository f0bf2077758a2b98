/*
 * Carries a new email address with its verification code, and the accessors store and return both
 * unchecked, null included.
 */
package com.renlaren.net.bean;

public class ChangeEmailBean {
    private String email;
    private String verifyCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

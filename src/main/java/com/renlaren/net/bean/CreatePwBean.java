/*
 * Carries a password to create along with a verification code, and each accessor stores or returns
 * its value unchanged, with no checks.
 */
package com.renlaren.net.bean;

public class CreatePwBean {
    private String password;
    private String verifyCode;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

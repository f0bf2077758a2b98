/*
 * Holds an email address, a scene string and a verification code for an email check. All three are
 * stored and returned unchanged, and any that is unset reads as null.
 */
package com.renlaren.net.bean;

public class CheckEmailBean {
    private String email;
    private String scene;
    private String verifyCode;

    public String getEmail() {
        return this.email;
    }

    public String getScene() {
        return this.scene;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

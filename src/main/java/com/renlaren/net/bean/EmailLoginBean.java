/*
 * Carries an email login as a country ISO code, an email address and a verification code, each
 * stored and returned unchanged, and unset fields read as null.
 */
package com.renlaren.net.bean;

public class EmailLoginBean {
    /**
     * Kept as given, and nothing checks its format.
     */
    private String countryIso;
    private String email;
    private String verifyCode;

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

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

/*
 * Bundles a login type, a country ISO code and a token as plain Strings, each null until set and
 * returned exactly as stored, with no validation.
 */
package com.renlaren.net.bean;

public class PlatformLoginBean {
    private String countryIso;
    private String loginType;
    private String token;

    public String getCountryIso() {
        return countryIso;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getToken() {
        return token;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

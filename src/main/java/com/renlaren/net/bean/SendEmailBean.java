/*
 * Pairs an email address with a scene string; both are stored and returned unchanged, with no
 * format check.
 */
package com.renlaren.net.bean;

public class SendEmailBean {
    private String email;
    private String scene;

    public String getEmail() {
        return email;
    }

    public String getScene() {
        return scene;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}

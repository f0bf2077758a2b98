/*
 * Carries one feedback type as an id and a name, stored and returned unchecked, and the id reads
 * as 0 until set.
 */
package com.renlaren.net.bean;

/**
 * A feedback type the user can pick.
 */
public class FeedbackItemBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

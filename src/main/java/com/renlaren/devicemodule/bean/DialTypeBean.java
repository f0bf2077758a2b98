/*
 * Groups dial entries under a type id and name. The list is stored and returned as the same
 * reference, so changes a caller makes to it show through this bean.
 */
package com.renlaren.devicemodule.bean;

import java.util.List;

public class DialTypeBean {
    private String dialTypeId;
    private String dialTypeName;
    /**
     * Null until setDials is called, so readers must handle a missing list.
     */
    private List<DialItemBean> dials;

    public String getDialTypeId() {
        return dialTypeId;
    }

    public void setDialTypeId(String dialTypeId) {
        this.dialTypeId = dialTypeId;
    }

    public String getDialTypeName() {
        return dialTypeName;
    }

    public void setDialTypeName(String dialTypeName) {
        this.dialTypeName = dialTypeName;
    }

    public List<DialItemBean> getDials() {
        return dials;
    }

    public void setDials(List<DialItemBean> dials) {
        this.dials = dials;
    }
}

/*
 * Plain data holder pairing a serial code with a list of country or region entries. Both fields
 * start null, and the setter keeps the list reference it is given.
 */
package com.renlaren.personalmodule.bean;

import java.util.List;

public class AreaBean {
    private String SerialCode;
    private List<CountryRegionBean> crs;


    public List<CountryRegionBean> getCrs() {
        return crs;
    }

    public String getSerialCode() {
        return SerialCode;
    }

    public void setCrs(List<CountryRegionBean> crs) {
        this.crs = crs;
    }

    public void setSerialCode(String SerialCode) {
        this.SerialCode = SerialCode;
    }
}

package com.renlaren.devicemodule.bean;

/**
 * A device found by a scan, as listed for binding: its name and MAC.
 */
public class DeviceModelBean {
    private String name;
    private String mac;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

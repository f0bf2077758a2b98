/*
 * Holds six integer heart-rate zone values, zone1 through zone6, with plain getters and setters.
 * Every zone starts at 0. Nothing enforces an order between the zones, a range or a sum, so
 * callers must supply consistent values themselves.
 */
package com.renlaren.iotlib.bean;

public class SportHrZoneBean {
    private int zone1;

    private int zone2;

    private int zone3;

    private int zone4;

    private int zone5;

    private int zone6;

    public int getZone1() {
        return zone1;
    }

    public int getZone2() {
        return zone2;
    }

    public int getZone3() {
        return zone3;
    }

    public int getZone4() {
        return zone4;
    }

    public int getZone5() {
        return zone5;
    }

    public int getZone6() {
        return zone6;
    }

    public void setZone1(int zone1) {
        this.zone1 = zone1;
    }

    public void setZone2(int zone2) {
        this.zone2 = zone2;
    }

    public void setZone3(int zone3) {
        this.zone3 = zone3;
    }

    public void setZone4(int zone4) {
        this.zone4 = zone4;
    }

    public void setZone5(int zone5) {
        this.zone5 = zone5;
    }

    public void setZone6(int zone6) {
        this.zone6 = zone6;
    }
}

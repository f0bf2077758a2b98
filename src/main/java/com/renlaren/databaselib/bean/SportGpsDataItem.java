/*
 * Holds one numbered GPS point as longitude and latitude floats, all starting at 0, with a
 * readable toString and a clone.
 */
package com.renlaren.databaselib.bean;

public class SportGpsDataItem implements Cloneable {
    public long index = 0; //序号
    public float longitude = 0; //经度
    public float latitude = 0; //纬度
    @Override
    public String toString() {
        return "SportGpsDataItem{" +
                "index=" + index +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    @Override
    public SportGpsDataItem clone() {
        // All fields are primitives, so the copy shares no state with the original.
        try {
            // call clone in Object.
            return (SportGpsDataItem) super.clone();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Pairs an int id with a GPS data item and orders points by id alone.
 */
package com.renlaren.baseframe.bean;

import com.renlaren.databaselib.bean.SportGpsDataItem;

public class LatLngPoint implements Comparable<LatLngPoint> {
    public int id;
    public SportGpsDataItem latLng;

    public LatLngPoint(int id, SportGpsDataItem sportGpsDataItem) {
        this.id = id;
        this.latLng = sportGpsDataItem;
    }

    @Override // java.lang.Comparable
    public int compareTo(LatLngPoint latLngPoint) {
        int id = this.id;
        int otherId = latLngPoint.id;
        // Compares instead of subtracting, so ids like Integer.MIN_VALUE and 1 still give -1;
        // equal ids return 0 whatever latLng holds.
        if (id < otherId) {
            return -1;
        }
        return id > otherId ? 1 : 0;
    }
}

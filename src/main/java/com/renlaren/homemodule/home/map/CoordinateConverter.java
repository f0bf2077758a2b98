package com.renlaren.homemodule.home.map;

/**
 * Holds the offset LocationService adds to a WGS-84 fix (zero outside China, the GCJ-02 shift
 * inside).
 */
public final class CoordinateConverter {

    public static final class Offset {
        public final double latitude;
        public final double longitude;

        public Offset(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}

// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): fields of the health data types.
package com.google.android.gms.fitness.data;

public final class HealthFields {

    public static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation");

    private HealthFields() {
    }
}

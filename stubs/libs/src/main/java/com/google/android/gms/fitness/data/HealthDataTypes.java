// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): the health data types.
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {

    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose");
    public static final DataType TYPE_OXYGEN_SATURATION = new DataType("com.google.oxygen_saturation", HealthFields.FIELD_OXYGEN_SATURATION);

    private HealthDataTypes() {
    }
}

// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): a named field of a data type.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_BPM = new Field("bpm");
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_SPEED = new Field("speed");
    public static final Field FIELD_DURATION = new Field("duration");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_SLEEP_SEGMENT_TYPE = new Field("sleep_segment_type");

    private final String name;

    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

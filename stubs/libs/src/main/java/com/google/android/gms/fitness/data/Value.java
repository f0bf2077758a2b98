// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final Number number;

    Value(Number number) {
        this.number = number;
    }

    public int asInt() {
        return set().intValue();
    }

    public float asFloat() {
        return set().floatValue();
    }

    private Number set() {
        if (number == null) {
            throw new IllegalStateException("Value is not set");
        }
        return number;
    }

    @Override
    public String toString() {
        return number == null ? "unset" : number.toString();
    }
}

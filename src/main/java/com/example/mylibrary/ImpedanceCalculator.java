package com.example.mylibrary;

/**
 * Turns a scale's raw impedance reading into ohm. The scale reports the reading offset by 1000
 * (callers pass reading - 1000); the result is offset + weightFactor * weight + gain * reading,
 * with offset = base * baseScale.
 */
public final class ImpedanceCalculator {
    private ImpedanceCalculator() {
    }

    public static double calcImpedance(double weightKg, double base, double weightFactor, double reading,
                                       double gain, double baseScale) {
        if (reading <= 0) return 0;
        double ohm = base * baseScale + weightFactor * weightKg + gain * reading;
        return Math.round(Math.max(ohm, 0) * 10) / 10.0;
    }
}

package com.garmetor.wristband2.bean.config;

import com.garmetor.wristband2.bean.BytesEnabled;

/**
 * Blood pressure alarm: switch and the limits. The device decides the length, so the bytes are kept as given (none: empty).
 */
public class WarnBloodPressureConfig implements BytesEnabled {

    private final byte[] values;

    public WarnBloodPressureConfig(byte[] bytes) {
        values = bytes != null ? bytes.clone() : new byte[0];
    }

    @Override
    public byte[] getBytes() {
        return values;
    }
}

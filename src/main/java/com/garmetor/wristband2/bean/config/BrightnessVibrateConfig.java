package com.garmetor.wristband2.bean.config;

import com.garmetor.wristband2.bean.BytesEnabled;

/**
 * Screen brightness and vibration strength. The device decides the length, so the bytes are kept as given (none: empty).
 */
public class BrightnessVibrateConfig implements BytesEnabled {

    private final byte[] values;

    public BrightnessVibrateConfig(byte[] bytes) {
        values = bytes != null ? bytes.clone() : new byte[0];
    }

    @Override
    public byte[] getBytes() {
        return values;
    }
}

package com.garmetor.wristband2.bean.config;

import com.garmetor.wristband2.bean.BytesEnabled;

/**
 * Notification switches, one bit per app type in 4-byte groups. The device decides the length, so the bytes are kept as given (none: empty).
 */
public class NotificationConfig implements BytesEnabled {

    private final byte[] values;

    public NotificationConfig(byte[] bytes) {
        values = bytes != null ? bytes.clone() : new byte[0];
    }

    @Override
    public byte[] getBytes() {
        return values;
    }
}

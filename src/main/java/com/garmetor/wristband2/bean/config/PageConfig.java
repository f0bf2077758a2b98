package com.garmetor.wristband2.bean.config;

import com.garmetor.wristband2.bean.BytesEnabled;

/**
 * The pages the wristband shows. The device decides the length, so the bytes are kept as given (none: empty).
 */
public class PageConfig implements BytesEnabled {

    private final byte[] values;

    public PageConfig(byte[] bytes) {
        values = bytes != null ? bytes.clone() : new byte[0];
    }

    @Override
    public byte[] getBytes() {
        return values;
    }
}

package com.garmetor.wristband2.bean.config;

/**
 * Switches of wristband functions, one bit each, counted from the last byte.
 */
public class FunctionConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 4;

    public FunctionConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

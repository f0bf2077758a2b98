package com.garmetor.wristband2.bean.config;

/**
 * Sedentary reminder: switch, time window and lunch break.
 */
public class SedentaryConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 7;

    public SedentaryConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

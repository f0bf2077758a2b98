package com.garmetor.wristband2.bean.config;

/**
 * Timed health monitoring: [0] enabled, [1..2] start, [3..4] end, [5..6] interval (min).
 */
public class HealthyConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 7;

    public HealthyConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

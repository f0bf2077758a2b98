package com.garmetor.wristband2.bean.config;

/**
 * Do not disturb: [0] flags (bit 0 all day, bit 1 the time window), [1..2] start, [3..4] end.
 */
public class NotDisturbConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 5;

    public NotDisturbConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

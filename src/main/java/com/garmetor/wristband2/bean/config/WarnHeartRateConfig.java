package com.garmetor.wristband2.bean.config;

/**
 * Heart rate alarm: [0] flags (bit 0 at rest, bit 1 in exercise), [1] rest limit, [2] exercise limit.
 */
public class WarnHeartRateConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 3;

    public WarnHeartRateConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

package com.garmetor.wristband2.bean.config;

/**
 * Women's health: [0] mode (0 off), [1] year - 2000, [2] month, [3] day of the latest period, [4] period and [5] cycle length in days.
 */
public class WomenHealthyConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 6;

    public WomenHealthyConfig(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }
}

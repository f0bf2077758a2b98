/*
 * Stores a hand-washing reminder in a 7-byte packet that its fields fill exactly. Byte 0 is the on
 * flag, and bytes 1-2, 3-4 and 5-6 hold the big-endian interval, start and end in minutes. check()
 * runs after the base constructor fills or defaults the bytes. It writes back a valid interval and
 * start/end pair, so a later getBytes() returns corrected data.
 */
package com.garmetor.wristband2.bean.config;

@Deprecated
public class HandWashingReminderConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 7;

    private static final int INTERVAL_MIN = 30;
    private static final int INTERVAL_MAX = 180;

    public HandWashingReminderConfig() {
        check();
    }

    public HandWashingReminderConfig(byte[] bytes){
        super(bytes);
        check();
    }

    private void check() {
        // Writing back the getter's result stores 30 for an out-of-range 200; a start of 900 with
        // an end of 700 becomes 700 and 700.
        setInterval(getInterval());
        int start = getStart();
        int end = getEnd();
        if (start > end) {
            start = end;
        }
        setStart(start);
        setEnd(end);
    }

    @Override
    public void initDefault(byte[] bytes) {
        setInterval(INTERVAL_MIN);
        setStart(DEFAULT_START);
        setEnd(DEFAULT_END);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }

    public boolean isEnable() {
        // This reads a signed byte, so values 0x80 and above read as off.
        return values[0] > 0;
    }

    public void setEnable(boolean enable) {
        values[0] = (byte) (enable ? 1 : 0);
    }

    /**
     * 洗手提醒间隔时间(min).
     *
     */
    public int getInterval() {
        int interval = ((values[1] & 0xFF) << 8) | (values[2] & 0xFF);
        if (interval < INTERVAL_MIN || interval > INTERVAL_MAX) {
            // A value outside 30 to 180 falls back to 30, and any result is cut to a multiple of
            // 30, so 179 gives 150.
            interval = INTERVAL_MIN;
        }
        //时间为30的整数倍
        return interval / 30 * 30;
    }

    public void setInterval(int interval) {
        // Any int is accepted, but only its low 16 bits are stored big-endian.
        values[1] = (byte) ((interval >> 8) & 0xFF);
        values[2] = (byte) (interval & 0xFF);
    }

    /**
     * 洗手持续提醒时间段.
     * 开始时间(minute)
     */
    public int getStart() {
        int start = ((values[3] & 0xFF) << 8) | (values[4] & 0xFF);
        if (start < TIME_MIN || start > TIME_MAX) {
            start = DEFAULT_START;
        }

        return start;
    }

    public void setStart(int start) {
        values[3] = (byte) ((start >> 8) & 0xFF);
        values[4] = (byte) (start & 0xFF);
    }

    /**
     * 洗手持续提醒时间段.
     * 结束时间(minute)
     */
    public int getEnd() {
        int end = ((values[5] & 0xFF) << 8) | (values[6] & 0xFF);
        // Only values above 1439 can fail because the bytes are unsigned, and they fall back to
        // 1320 (22:00).
        if (end < TIME_MIN || end > TIME_MAX) {
            end = DEFAULT_END;
        }

        return end;
    }

    public void setEnd(int end) {
        values[5] = (byte) ((end >> 8) & 0xFF);
        values[6] = (byte) (end & 0xFF);
    }
}

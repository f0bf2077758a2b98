/*
 * Stores a drinking reminder in a 9-byte packet. Byte 0 is the on flag, then the interval, start
 * and end each take two big-endian bytes, counted in minutes. Both constructors run check() after
 * the base constructor has either copied bytes or set defaults. Stored values are therefore
 * rewritten within range, and the start never ends up later than the end.
 */
package com.garmetor.wristband2.bean.config;

@Deprecated
public class DrinkWaterConfig extends AbstractConfig {

    private static final int INTERVAL_MIN = 30;
    private static final int INTERVAL_MAX = 180;

    public static final int PACKET_LENGTH = 9;

    public DrinkWaterConfig() {
        check();
    }

    public DrinkWaterConfig(byte[] bytes){
        super(bytes);
        check();
    }

    private void check() {
        // Round-trips the interval through the getter so the clamped, rounded value is stored; for
        // example, start 600 and end 500 both become 500.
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
        // Bytes are signed, so only 1 to 127 count as enabled.
        return values[0] > 0;
    }

    public void setEnable(boolean enable) {
        values[0] = (byte) (enable ? 1 : 0);
    }

    /**
     * 喝水提醒间隔时间(min).
     *
     */
    public int getInterval() {
        int interval = ((values[1] & 0xFF) << 8) | (values[2] & 0xFF);
        if (interval < INTERVAL_MIN || interval > INTERVAL_MAX) {
            // A value outside 30 to 180 falls back to 30; a value in range such as 95 rounds down
            // to 90.
            interval = INTERVAL_MIN;
        }
        //时间为30的整数倍
        return interval / 30 * 30;
    }

    public void setInterval(int interval) {
        // There is no range check here; only the low 16 bits are kept, and the getter corrects the
        // value on read.
        values[1] = (byte) ((interval >> 8) & 0xFF);
        values[2] = (byte) (interval & 0xFF);
    }

    /**
     * 喝水持续提醒时间段.
     * 开始时间(minute)
     */
    public int getStart() {
        int start = ((values[3] & 0xFF) << 8) | (values[4] & 0xFF);
        // The two bytes are read unsigned, so only values above 1439 fail here, and they fall back
        // to 480 (08:00).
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
     * 喝水持续提醒时间段.
     * 结束时间(minute)
     */
    public int getEnd() {
        int end = ((values[5] & 0xFF) << 8) | (values[6] & 0xFF);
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

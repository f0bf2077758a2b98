/*
 * Holds a protection reminder as a 7-byte packet: an on flag in byte 0, then two-byte big-endian
 * interval, start and end minutes. Whichever constructor is used, check() then normalises the
 * bytes. It clamps and rounds the interval and keeps the start no later than the end. The getters
 * also substitute defaults for any out-of-range bytes written later through the setters.
 */
package com.garmetor.wristband2.bean.config;

@Deprecated
public class ProtectionReminderConfig extends AbstractConfig {

    private static final int INTERVAL_MIN = 30;
    private static final int INTERVAL_MAX = 180;

    public static final int PACKET_LENGTH = 7;

    public ProtectionReminderConfig() {
        check();
    }

    public ProtectionReminderConfig(byte[] bytes){
        super(bytes);
        check();
    }

    private void check() {
        // Reading and re-setting the interval persists the corrected form; for example, start 1000
        // and end 300 become 300 and 300.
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
        // Only 1 to 127 count as enabled, because the byte is signed.
        return values[0] > 0;
    }

    public void setEnable(boolean enable) {
        values[0] = (byte) (enable ? 1 : 0);
    }

    /**
     * 防护提醒间隔时间(min).
     *
     */
    public int getInterval() {
        int interval = ((values[1] & 0xFF) << 8) | (values[2] & 0xFF);
        if (interval < INTERVAL_MIN || interval > INTERVAL_MAX) {
            // A value outside 30 to 180 becomes 30, and valid values round down to multiples of
            // 30, so 100 gives 90.
            interval = INTERVAL_MIN;
        }
        //时间为30的整数倍
        return interval / 30 * 30;
    }

    public void setInterval(int interval) {
        // This is not range-checked; getInterval corrects the value on read.
        values[1] = (byte) ((interval >> 8) & 0xFF);
        values[2] = (byte) (interval & 0xFF);
    }

    /**
     * 防护持续提醒时间段.
     * 开始时间(minute)
     */
    public int getStart() {
        int start = ((values[3] & 0xFF) << 8) | (values[4] & 0xFF);
        // The bytes are read unsigned, so only values above 1439 miss the range, and they fall
        // back to 480.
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
     * 防护持续提醒时间段.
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

/*
 * Stores wrist-turn lighting as a 9-byte packet: byte 0 enables it, and bytes 1-2 and 3-4 hold the
 * big-endian start and end minutes. After construction, check() rewrites both times within range
 * and pulls a later start back to the end.
 */
package com.garmetor.wristband2.bean.config;

@Deprecated
public class TurnWristLightingConfig extends AbstractConfig {

    public static final int PACKET_LENGTH = 9;

    public TurnWristLightingConfig() {
        check();
    }

    public TurnWristLightingConfig(byte[] bytes){
        super(bytes);
        check();
    }

    private void check() {
        int start = getStart();
        int end = getEnd();
        // For example, start 1400 and end 60 become 60 and 60; the period never wraps past
        // midnight.
        if (start > end) {
            start = end;
        }
        setStart(start);
        setEnd(end);
    }

    @Override
    public void initDefault(byte[] bytes) {
        setStart(DEFAULT_START);
        setEnd(DEFAULT_END);
    }

    @Override
    public int limitLength() {
        return PACKET_LENGTH;
    }

    public boolean isEnable() {
        return values[0] > 0;
    }

    public void setEnable(boolean enable) {
        values[0] = (byte) (enable ? 1 : 0);
    }

    /**
     * 抬手亮灯持续提醒时间段.
     * 开始时间(minute)
     */
    public int getStart() {
        int start = ((values[1] & 0xFF) << 8) | (values[2] & 0xFF);
        // Only values above 1439 can fail, since the two bytes are read unsigned, and they fall
        // back to 480.
        if (start < TIME_MIN || start > TIME_MAX) {
            start = DEFAULT_START;
        }

        return start;
    }

    public void setStart(int start) {
        // This is not range-checked; getStart substitutes the default for an out-of-range value on
        // read.
        values[1] = (byte) ((start >> 8) & 0xFF);
        values[2] = (byte) (start & 0xFF);
    }

    /**
     * 抬手亮灯持续提醒时间段.
     * 结束时间(minute)
     */
    public int getEnd() {
        int end = ((values[3] & 0xFF) << 8) | (values[4] & 0xFF);
        // A value above 1439 falls back to 1320, the 22:00 default.
        if (end < TIME_MIN || end > TIME_MAX) {
            end = DEFAULT_END;
        }

        return end;
    }

    public void setEnd(int end) {
        values[3] = (byte) ((end >> 8) & 0xFF);
        values[4] = (byte) (end & 0xFF);
    }
}

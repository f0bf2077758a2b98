/*
 * Keeps one device setting as a fixed-length byte packet whose size comes from the subclass's
 * limitLength(). The constructor copies a long enough input, or else hands it to initDefault for
 * default values. The flag helpers address single bits counted backward from the last byte.
 */
package com.garmetor.wristband2.bean.config;

import com.garmetor.wristband2.bean.BytesEnabled;
import com.garmetor.wristband2.utils.Utils;

@Deprecated
abstract class AbstractConfig implements BytesEnabled {

    static final int TIME_MIN = 0;
    /**
     * 1439 is the last minute of a day, since times are minutes after midnight.
     */
    static final int TIME_MAX = 60 * 24 - 1;

    static final int DEFAULT_START = 8 * 60;
    static final int DEFAULT_END = 22 * 60;

    protected byte[] values;

    public AbstractConfig() {
        this(null);
    }

    public AbstractConfig(byte[] bytes) {
        values = new byte[limitLength()];
        // Input bytes beyond the packet length are dropped, and a null or short array is not
        // copied at all.
        if (bytes != null && bytes.length >= values.length) {
            System.arraycopy(bytes, 0, values, 0, values.length);
        } else {
            initDefault(bytes);
        }
    }

    public void initDefault(byte[] bytes) {

    }

    public abstract int limitLength();

    @Override
    public byte[] getBytes() {
        // Returns the same array rather than a copy, so edits to it change this config.
        return values;
    }

    public boolean isFlagEnableInner(int flag) {
        // Flag 0 is bit 0 of the last byte; with 4 bytes, flag 9 maps to index 2, bit 1.
        int index = values.length - 1 - flag / 8;
        int position = flag % 8;
        return Utils.isFlagEnable(values[index] & 0xFF, 1 << position);
    }

    public void setFlagEnableInner(int flag, boolean enable) {
        int index = values.length - 1 - flag / 8;
        int position = flag % 8;
        if (enable) {
            values[index] = (byte) Utils.addFlag(values[index] & 0xFF, 1 << position);
        } else {
            values[index] = (byte) Utils.clearFlag(values[index] & 0xFF, 1 << position);
        }
    }
}

/*
 * Holds a 4-byte bit set of 32 flags; without a full input packet, only flag 0 is turned on.
 */
package com.garmetor.wristband2.bean.config;

/**
 * SDK支持的一些功能.(总共32个功能)
 */
@Deprecated
public class SdkFunction extends AbstractConfig {

	private static final int FLAG_NEW_NOTIFICATION_FORMAT = 0;

	public static final int PACKET_LENGTH = 4;

	@Override
	public void initDefault(byte[] bytes) {
		// Flag 0 is bit 0 of the last byte, index 3.
		setFlagEnableInner(FLAG_NEW_NOTIFICATION_FORMAT, true);
	}

	@Override
	public int limitLength() {
		return PACKET_LENGTH;
	}
}

package com.garmetor.wristband2.bean;

/**
 * A setting kept in the wristband's own byte layout; the bytes are what is sent to the device.
 */
public interface BytesEnabled {

    byte[] getBytes();
}

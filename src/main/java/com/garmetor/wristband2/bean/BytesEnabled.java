package com.garmetor.wristband2.bean;

/**
 * A setting that travels to the band as raw bytes.
 */
public interface BytesEnabled {
    byte[] getBytes();
}

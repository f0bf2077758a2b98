package com.garmetor.wristband2.bean;

import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo;

import java.util.List;

/**
 * One block of synced data as the wristband sent it: its type, the raw packets and the device
 * info they are read with. The type is kept in one byte and read back unsigned, so the measure
 * types (131..146) survive.
 */
public class SyncDataRaw {

    private final byte dataType;
    private final List<byte[]> datas;
    private final FcDeviceInfo config;

    public SyncDataRaw(byte dataType, List<byte[]> datas, FcDeviceInfo config) {
        this.dataType = dataType;
        this.datas = datas;
        this.config = config;
    }

    public int getDataType() {
        return dataType & 0xFF;
    }

    public List<byte[]> getDatas() {
        return datas;
    }

    public FcDeviceInfo getConfig() {
        return config;
    }
}

package app.ble.model;

/**
 * The watch on the transfer link, as its start-up message describes it: model and vendor codes,
 * state bits, name, MAC, MTU, send interval and id; then what it reports later: its cache size
 * (the largest page of a file transfer), free space and largest block, and the group size of the
 * bandwidth test.
 */
public class BleDeviceInfo {
    public String modelCode;
    public String vendorCode;
    public String typeCode;
    public boolean encrypted;
    public int flagA;
    public int flagB;
    public int flagC;
    public String deviceName;
    public String productKey;
    public String macAddress;
    public int mtu;
    public int sendInterval;
    public int deviceId;
    /** The device's receive cache in bytes: file data goes out in pages of at most this size. */
    public int maxSize;
    public int freeSpace;
    public int maxBlockSize;
    /** Frames per group in the bandwidth test. */
    public int groupSize = 1;

    public void setModelCode(String modelCode) { this.modelCode = modelCode; }
    public void setVendorCode(String vendorCode) { this.vendorCode = vendorCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
    public void setFlagA(int flagA) { this.flagA = flagA; }
    public void setFlagB(int flagB) { this.flagB = flagB; }
    public void setFlagC(int flagC) { this.flagC = flagC; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public int getMtu() { return mtu; }
    public void setMtu(int mtu) { this.mtu = mtu; }
    public void setSendInterval(int sendInterval) { this.sendInterval = sendInterval; }
    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }
    public void setDeviceCache(int deviceCache) { this.maxSize = deviceCache; }

    @Override
    public String toString() {
        return "BleDeviceInfo{modelCode=" + modelCode + ", vendorCode=" + vendorCode + ", typeCode=" + typeCode
                + ", encrypted=" + encrypted + ", deviceName=" + deviceName + ", mac=" + macAddress + ", mtu=" + mtu
                + ", sendInterval=" + sendInterval + ", deviceId=" + deviceId + ", maxSize=" + maxSize + "}";
    }
}

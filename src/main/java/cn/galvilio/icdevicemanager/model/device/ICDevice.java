package cn.galvilio.icdevicemanager.model.device;

/**
 * A device the app asks the manager to work with, identified by its MAC address alone.
 */
public class ICDevice {
    public String macAddr;

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    // Two devices are the same device when their MAC addresses are equal, whatever the case.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ICDevice)) return false;
        String other = ((ICDevice) o).macAddr;
        return macAddr == null ? other == null : macAddr.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        return macAddr == null ? 0 : macAddr.toUpperCase().hashCode();
    }
}

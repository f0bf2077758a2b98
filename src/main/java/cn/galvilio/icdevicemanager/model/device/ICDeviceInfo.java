package cn.galvilio.icdevicemanager.model.device;

import java.util.HashMap;

/** What a device reports about itself (device-information service and the like). */
public class ICDeviceInfo implements Cloneable {
    public String mac = "";
    public String model = "";
    public String sn = "";
    public String firmwareVer = "";
    public String softwareVer = "";
    public String hardwareVer = "";
    public String manufactureName = "";
    /** Further values a device reports beyond the standard ones, by name. */
    public HashMap<String, Object> extInfo = new HashMap<>();

    @Override
    public ICDeviceInfo clone() {
        try {
            ICDeviceInfo copy = (ICDeviceInfo) super.clone();
            copy.extInfo = new HashMap<>(extInfo);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

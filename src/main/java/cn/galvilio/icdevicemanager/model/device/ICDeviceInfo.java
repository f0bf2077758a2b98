package cn.galvilio.icdevicemanager.model.device;

/** What a device reports about itself (device-information service and the like). */
public class ICDeviceInfo implements Cloneable {
    public String mac = "";
    public String model = "";
    public String sn = "";
    public String firmwareVer = "";
    public String softwareVer = "";
    public String hardwareVer = "";
    public String manufactureName = "";

    @Override
    public ICDeviceInfo clone() {
        try {
            return (ICDeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

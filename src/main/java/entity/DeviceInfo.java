/*
 * Holds one device record of a user as public fields with no accessors: its address, name, class,
 * uuid, model and version strings, two time strings, serial number and an int unbind flag.
 */
package entity;

/**
 * A device bound to a user (t_device, DeviceDao); isUnbind is 1 once it is unbound.
 */
public class DeviceInfo {
    public Long id;
    public String userId;
    public String macAddress;
    public String name;
    public int deviceClass;
    /**
     * Starts non-null for the no-arg constructor, but the full constructor overwrites it with
     * whatever is passed, null included.
     */
    public String deviceUuid = "";
    public String deviceModel;
    public String deviceVersion;
    public String deviceVersionName;
    public String createTime;
    public String lastTime;
    public String snNum;
    public int isUnbind;

    public DeviceInfo() {
    }

    /**
     * The arguments are positional, and several String parameters sit side by side, so their order
     * must match the fields.
     */
    public DeviceInfo(Long id, String userId, String macAddress, String name, int deviceClass, String deviceUuid, String deviceModel, String deviceVersion, String deviceVersionName, String createTime, String lastTime, String snNum, int isUnbind) {
        this.id = id;
        this.userId = userId;
        this.macAddress = macAddress;
        this.name = name;
        this.deviceClass = deviceClass;
        this.deviceUuid = deviceUuid;
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.deviceVersionName = deviceVersionName;
        this.createTime = createTime;
        this.lastTime = lastTime;
        this.snNum = snNum;
        this.isUnbind = isUnbind;
    }
}

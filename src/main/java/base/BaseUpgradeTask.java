/*
 * Sets up a BaseBleDevice worker for a firmware upgrade. createUpgrader copies the caller's device
 * data into the inherited fields, takes the file path and mode from the extra parameters,
 * subscribes the worker to three event types and then calls init.
 */
package base;

import app.ble.notify.info.BleNotifyData;
import app.device.BaseBleDevice;
import app.events.EventDispatcher;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;

import java.util.HashMap;
import java.util.List;

/**
 * A worker that upgrades a device's firmware from the file the app chose. It is made by an OTA
 * scan and starts at once.
 */
public abstract class BaseUpgradeTask extends BaseBleDevice {
    /**
     * Keeps its initial value unless extParams carries an ota_file_path entry.
     */
    public String upgradeFilePath = "";
    /**
     * Auto mode unless extParams supplies ota_mode; a value of any other type fails the cast
     * below.
     */
    public ICConstant.ICOTAMode otaMode = ICConstant.ICOTAMode.ICOTAModeAuto;

    @Override
    public void createUpgrader(String name, ICDevice device, BleNotifyData bleData, ICUserInfo userInfo,
                               List<ICUserInfo> userInfoList, HashMap<String, Object> extParams) {
        this.self = this;
        this.enabled = true;
        this.name = name;
        this.device = device;
        this.bleData = bleData;
        // Stores a clone rather than the caller's object; userInfo must not be null.
        this.userInfo = userInfo.clone();
        this.userInfoList = userInfoList;
        // extParams must not be null; a missing key leaves the defaults above in place.
        Object path = extParams.get("ota_file_path");
        if (path != null) upgradeFilePath = (String) path;
        Object mode = extParams.get("ota_mode");
        if (mode != null) otaMode = (ICConstant.ICOTAMode) mode;
        // Subscribing comes after the fields are set, so events delivered to this worker find its
        // device data and OTA settings in place.
        EventDispatcher.register(ICBleUploadEvent.class, this);
        EventDispatcher.register(ICSettingPublishEvent.class, this);
        EventDispatcher.register(ICGPublishEvent.class, this);
        // Runs last, after every field and all three subscriptions are in place.
        init();
    }
}

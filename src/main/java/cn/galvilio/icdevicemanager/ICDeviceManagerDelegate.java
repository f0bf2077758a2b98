/*
 * Declares the callbacks an app implements to hear what ICDeviceManager reports: init result,
 * adapter state, connection changes, readings for each device kind, unit and mode changes,
 * battery, heart rate, RSSI, device and user info, upgrade progress, Wi-Fi setup and raw data. The
 * manager captures the delegate when it builds each report, so replacing it affects only reports
 * built afterwards.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICBrineFenData;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** Everything the manager reports about the devices the app added; called on the main thread. */
public interface ICDeviceManagerDelegate {
    void onInitFinish(boolean bSuccess);

    void onBleState(ICConstant.ICBleState state);

    void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state);

    void onNodeConnectionChanged(ICDevice device, int nodeId, ICConstant.ICDeviceConnectState state);

    void onReceiveWeightData(ICDevice device, ICWeightData data);

    /**
     * data is passed through from MeasureStepData.data without a cast, so its type depends on
     * step.
     */
    void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data);

    void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data);

    /**
     * The unit may come from an ICWeightUnit or from an integer code converted by
     * ICWeightUnit.valueOf.
     */
    void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit unit);

    void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data);

    void onReceiveCoordData(ICDevice device, ICCoordData data);

    void onReceiveRulerData(ICDevice device, ICRulerData data);

    void onReceiveRulerHistoryData(ICDevice device, ICRulerData data);

    void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit unit);

    void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode mode);

    void onReceiveBrineFenData(ICDevice device, ICBrineFenData data);

    /**
     * The unit may come from a bare Integer upload converted by ICBrineFenUnit.value.
     */
    void onReceiveBrineFenUnitChanged(ICDevice device, ICConstant.ICBrineFenUnit unit);

    void onReceiveSkipData(ICDevice device, ICSkipData data);

    void onReceiveHistorySkipData(ICDevice device, ICSkipData data);

    void onReceiveBattery(ICDevice device, int battery, Object ext);

    void onReceiveHR(ICDevice device, int hr);

    /**
     * Delivered by a lambda posted on EventBus, carrying the unboxed value from the worker's RSSI
     * upload.
     */
    void onReceiveRSSI(ICDevice device, int rssi);

    void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo);

    void onReceiveUserInfo(ICDevice device, ICUserInfo userInfo);

    void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent);

    void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState state);

    /**
     * Reached for upload maps with no "hr" or "battery" entry and a type other than 1, 5 or 11; a
     * missing type arrives as 0.
     */
    void onReceiveDebugData(ICDevice device, int type, Object obj);
}

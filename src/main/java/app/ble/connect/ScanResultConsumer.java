/*
 * Each batch element reaches exactly one of onDeviceIgnored or onDeviceFound, and a null or empty
 * batch yields a single onDeviceIgnored, so the holder is called at least once per batch. An
 * accepted model needs a device, must pass the holder's isTargetDevice check on device id and
 * name, and must not have a name containing "band" in any letter case.
 */
package app.ble.connect;

import ble.ScanCallbackHolder;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.iotlib.bean.BleDevice;
import com.example.model.ScanDeviceModel;

import json.JsonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Filters a batch of scan models and turns each accepted one into a BleDevice for
 * the scan holder.
 */
public final class ScanResultConsumer implements Function1<List<ScanDeviceModel>, Unit> {

    public final ScanCallbackHolder scanner;

    public ScanResultConsumer(ScanCallbackHolder scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Unit invoke(List<ScanDeviceModel> results) {
        final ScanCallbackHolder mgr = scanner;

        if (results == null || results.isEmpty()) {
            mgr.onDeviceIgnored();
        } else {
            for (ScanDeviceModel scanModel : results) {
                if (scanModel == null || scanModel.getDevice() == null) {
                    mgr.onDeviceIgnored();
                } else if (!mgr.isTargetDevice(scanModel.getDevice().getId(), scanModel.getDevice().getName())) {
                    mgr.onDeviceIgnored();
                } else if (scanModel.getDevice().getName() != null
                        && scanModel.getDevice().getName().toLowerCase().contains("band")) {
                    mgr.onDeviceIgnored();
                } else {
                    Object[] args = new Object[]{"SCAN_DEVICE", JsonUtils.toJson(scanModel)};
                    LogUtils.log(LogUtils.level, args);

                    BleDevice bleDevice = new BleDevice();
                    // The uuid field receives the model's toString() text.
                    bleDevice.setUuid(scanModel.toString());

                    StringBuilder sb = new StringBuilder();
                    // A missing firmware id falls back to the literal "4004"; appending "" leaves
                    // the text unchanged.
                    String fwId = scanModel.getFirmwareId() != null ? scanModel.getFirmwareId().toString() : "4004";
                    bleDevice.setDeviceModel(sb.append(fwId).append("").toString());
                    bleDevice.setName(scanModel.getDevice().getName());

                    // A blank scanned MAC falls back to the device id, the same value that was
                    // passed to isTargetDevice.
                    String mac = StringUtils2.isBlank(scanModel.getMacAddress())
                            ? scanModel.getDevice().getId()
                            : scanModel.getMacAddress();
                    bleDevice.setMac(mac);

                    bleDevice.setRssi(scanModel.getRssi() != null ? scanModel.getRssi() : 0);

                    mgr.onDeviceFound(bleDevice);
                }
            }
        }

        return Unit.INSTANCE;
    }
}

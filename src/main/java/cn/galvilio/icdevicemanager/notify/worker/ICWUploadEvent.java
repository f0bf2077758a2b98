/*
 * Reports worker-level device status as a sequenced event. This covers connection changes,
 * reconnects, the end of work, and uploaded measurement, history, device-info or RSSI data. device
 * is the source, type is the kind of report, and data is an untyped value that the receiver casts
 * according to type.
 */
package cn.galvilio.icdevicemanager.notify.worker;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import app.events.SequenceNumber;

public final class ICWUploadEvent extends SequenceNumber {

    public ICWUploadEvent.ICWUploadEventType type;
    public ICDevice device;
    public Object data;

    public static enum ICWUploadEventType {
        ICWUploadEventTypeConnected,
        ICWUploadEventTypeDisConnected,
        ICWUploadEventTypeReConnect,
        ICWUploadEventTypeWorkerOver,
        ICWUploadEventTypeUploadData,
        ICWUploadEventTypeDeviceOperate,
        ICWUploadEventTypeUploadDataEx,
        ICWUploadEventTypeUploadHistoryData,
        ICWUploadEventTypeUploadDeviceInfo,
        ICWUploadEventTypeUploadRSSI
    }
}

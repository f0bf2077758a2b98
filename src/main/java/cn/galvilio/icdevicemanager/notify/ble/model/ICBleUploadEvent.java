/*
 * Reports the outcome of a Bluetooth LE operation as a sequenced event, pairing a type with an
 * optional result model, a message and an exception. The static create factory fills all four
 * fields in one call, and receivers then read the public fields directly.
 */
package cn.galvilio.icdevicemanager.notify.ble.model;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

import app.events.SequenceNumber;

public final class ICBleUploadEvent extends SequenceNumber {


    public ICBleUBaseModel model;
    public Exception error;
    public ICBleUploadEvent.ICBleUploadEventType type;
    public String message;


    /**
     * Copies each argument as given, with no checks, so a null model, message or error stays null
     * in the event.
     */
    public static ICBleUploadEvent create(ICBleUploadEvent.ICBleUploadEventType eventType, String msg, ICBleUBaseModel model, Exception error) {
        ICBleUploadEvent event = new ICBleUploadEvent();
        event.error = error;
        event.type = eventType;
        event.model = model;
        event.message = msg;
        return event;
    }


    /**
     * Receivers switch on these constants to decide what kind of model, if any, to expect in
     * model.
     */
    public static enum ICBleUploadEventType {
        ICBleUploadEventTypeStateChanged,
        ICBleUploadEventTypeScanDevice,
        ICBleUploadEventTypeSearch,
        ICBleUploadEventTypeConnectChanged,
        ICBleUploadEventTypeDiscoverService,
        ICBleUploadEventTypeDiscoverCharacteristic,
        ICBleUploadEventTypeSetNotify,
        ICBleUploadEventTypeReadData,
        ICBleUploadEventTypeWriteData,
        ICBleUploadEventTypeReadRSSI,
        ICBleUploadEventTypeRequestMTU
    }
}

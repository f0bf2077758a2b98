/*
 * Carries one Bluetooth LE request as a sequenced event. type picks the operation, deviceId names
 * the target device, request holds the typed parameters and payload holds any extra value as an
 * untyped Object. All four fields are public and start unset, so the sender fills them before
 * publishing.
 */
package cn.galvilio.icdevicemanager.notify.ble;

import app.events.SequenceNumber;
import app.ble.notify.payload.PublishModel;

public final class ICBlePublishEvent extends SequenceNumber {

    public Object payload;
    public PublishModel request;
    public String deviceId;
    public ICBlePublishEvent.ICBlePublishEventType type;

    /**
     * ICBlePublishEventTypeCount is declared last, so its ordinal (14) equals the number of
     * operation constants before it.
     */
    public enum ICBlePublishEventType {
        ICBlePublishEventTypeStartScan,
        ICBlePublishEventTypeStopScan,
        ICBlePublishEventTypeSearch,
        ICBlePublishEventTypeStopSearch,
        ICBlePublishEventTypeConnect,
        ICBlePublishEventTypeDisconnect,
        ICBlePublishEventTypeDiscoverService,
        ICBlePublishEventTypeDiscoverCharacteristic,
        ICBlePublishEventTypeReadValue,
        ICBlePublishEventTypeWriteValue,
        ICBlePublishEventTypeSetNotify,
        ICBlePublishEventTypeReadRSSI,
        ICBlePublishEventTypePostAdv,
        ICBlePublishEventTypeRequestMTU,
        ICBlePublishEventTypeCount,

    }

}

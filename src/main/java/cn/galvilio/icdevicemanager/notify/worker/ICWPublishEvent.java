/*
 * Tells the worker layer to add or delete devices, either normal or OTA ones, as a sequenced
 * event. type picks the action and data holds the IdGenerator that goes with it.
 */
package cn.galvilio.icdevicemanager.notify.worker;

import app.events.SequenceNumber;
import payloads.IdGenerator;

public final class ICWPublishEvent extends SequenceNumber {

    public ICWPublishEvent.ICWPublishEventType type;
    public IdGenerator data;

    public static enum ICWPublishEventType {
        ICWPublishEventTypeAddDevices,
        ICWPublishEventTypeDeleteDevices,
        ICWPublishEventTypeAddOTADevices,
        ICWPublishEventTypeDeleteOTADevices,
    }
}

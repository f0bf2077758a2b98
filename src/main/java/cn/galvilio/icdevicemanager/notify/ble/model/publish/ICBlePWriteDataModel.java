/*
 * Holds the parameters of one characteristic write. serviceUuid and characteristicUuid locate the
 * target and data holds the bytes to send.
 */
package cn.galvilio.icdevicemanager.notify.ble.model.publish;

import app.ble.notify.payload.PublishModel;

public final class ICBlePWriteDataModel extends PublishModel {

    public String serviceUuid;
    public String characteristicUuid;
    public byte[] data;

    /**
     * A pause in milliseconds, 100 unless the sender overrides it.
     */
    public int intervalMs = 100;


    public static enum ICBlePWriteDataType {
        ICBlePWriteDataTypeWriteWithResponse,
        ICBlePWriteDataTypeWriteWithoutResponse
    }

}

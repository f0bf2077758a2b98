/*
 * Lists the OTA commands and their wire codes. Each acknowledgement code is its request code with
 * the high bit set, for example 0x01 becomes 0x81. 0xA0 is an extra error acknowledgement with no
 * matching request.
 */
package com.pritezo.fitcloud.sdk.v2.ota;

/**
 * OTA command enum.
 */
public enum OtaCommand {
    /**
     * OTA command list.
     */
    OTA_CMD_NULL(0x00),
    OTA_CMD_START(0x01),
    OTA_CMD_HEAD_SYNC(0x02),
    OTA_CMD_DATA_SYNC(0x03),
    OTA_CMD_END(0x04),
    OTA_CMD_ABORT(0x05),

    /**
     * OTA command list for ack.
     */
    OTA_CMD_START_ACK(0x81),
    OTA_CMD_HEAD_SYNC_ACK(0x82),
    OTA_CMD_DATA_SYNC_ACK(0x83),
    OTA_CMD_END_ACK(0x84),
    OTA_CMD_ABORT_ACK(0x85),
    OTA_CMD_OTHER_ERROR_ACK(0xA0);

    /**
     * Returns a new array on each call, in declaration order, so callers may change it without
     * affecting other callers.
     */
    public static final OtaCommand[] allCommands() {
        return new OtaCommand[]{
                OTA_CMD_NULL,
                OTA_CMD_START,
                OTA_CMD_HEAD_SYNC,
                OTA_CMD_DATA_SYNC,
                OTA_CMD_END,
                OTA_CMD_ABORT,

                OTA_CMD_START_ACK,
                OTA_CMD_HEAD_SYNC_ACK,
                OTA_CMD_DATA_SYNC_ACK,
                OTA_CMD_END_ACK,
                OTA_CMD_ABORT_ACK,
                OTA_CMD_OTHER_ERROR_ACK
        };
    }

    /**
     * This is the numeric value that goes on the wire for the command.
     */
    public final int code;

    OtaCommand(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}

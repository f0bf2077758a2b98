/*
 * Decodes a little-endian status array into the bank fields inherited from FirmwareBankState,
 * reading each optional field only when the array is long enough and leaving the rest unchanged.
 * It then recomputes derived state and returns true, or returns false for null or empty input or
 * any exception.
 */
package app.codec;

import firmware.bank.FirmwareBankState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import sdklog.SdkLogger;

public final class HeaderParser extends FirmwareBankState {
    public HeaderParser() {
    }

    public final boolean parseHeader(byte[] data) {
        if (data == null) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int remaining = buffer.remaining();
        if (remaining <= 0) {
            return false;
        }
        try {
            // Bytes 0 and 1 are read unconditionally, so a one-byte array sets maxRetries, then
            // throws and returns false.
            maxRetries = buffer.get(0) & 255;
            errorCode = (byte) (buffer.get(1) & 15);
            if (remaining >= 3) {
                currentBank = buffer.get(2) & 255;
            }
            if (remaining >= 4) {
                // Bits 0 to 4 map in order to the five fields below, e.g. 0x1B gives
                // upgradeAvailable, verified and active true, mode 0 and bankMode 1.
                byte flags = buffer.get(3);
                upgradeAvailable = (flags & 1) != 0;
                verified = ((flags & 2) >> 1) != 0;
                mode = (flags & 4) >> 2;
                active = ((flags & 8) >> 3) != 0;
                bankMode = (flags & 16) >> 4;
                if (errorCode >= 4) {
                    transferring = ((flags & 32) >> 5) != 0;
                } else if (errorCode == 3) {
                    transferring = true;
                } else {
                    transferring = false;
                }
            }
            if (remaining >= 6) {
                // Bytes 4 and 5, read unsigned as 0 to 65535.
                blockSize = buffer.getShort(4) & 65535;
            }
            if (remaining >= 7) {
                pendingCount = buffer.get(6) & 255;
            }
            if (remaining >= 12) {
                imageVersionIndicator = buffer.getInt(8);
            }
            if (remaining >= 14 && errorCode >= 4) {
                // Kept signed and read only when errorCode is at least 4.
                updateState = buffer.getShort(12);
            }
            parseBankIndicator();
            updateBankState();
            return true;
        } catch (Exception e) {
            SdkLogger.error(e.toString());
            return false;
        }
    }

    @Override
    public final void updateBankState() {
        // Example: bankEnabled false, bankMode 1 and pendingCount 2 give state 3.
        if (bankEnabled) {
            targetState = 2;
        } else if (bankMode == 1) {
            if (pendingCount > 0) {
                targetState = 3;
            } else {
                targetState = 2;
            }
        } else {
            targetState = 1;
        }
    }
}

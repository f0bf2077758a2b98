/*
 * Holds the flags and counters for a firmware image bank, plus three page buffers that each
 * instance creates for itself. Call parseBankIndicator first: it turns imageVersionIndicator into
 * updateBankIndicator and bankEnabled. Then call updateBankState, which reads bankEnabled,
 * bankMode and pendingCount to set targetState to 1, 2 or 3. Both methods write public fields in
 * place, so a caller that changes the inputs must call them again in that order.
 */
package firmware.bank;

import log.Logger;
import firmware.buffer.PageBuffer;

public abstract class FirmwareBankState {

    public int currentBank;

    public boolean bankEnabled;

    /**
     * Packed input for parseBankIndicator; zero means no bank information.
     */
    public int imageVersionIndicator = 0;

    /**
     * Output of parseBankIndicator: 0 when no field matched, 0x02 when only fields of 1 were seen,
     * 0x01 when any field of 2 was seen.
     */
    public int updateBankIndicator = 0;

    public boolean upgradeAvailable;

    public int updateState;

    public boolean updating;

    public boolean verified;

    public boolean active;

    public int maxRetries = 3;

    public int errorCode = 0;

    public int bankCount;

    public int mode = 1;

    public int bankMode = 0;

    public boolean transferring = false;

    public boolean enabled = true;

    public int blockSize = 256;

    public int pendingCount = 0;

    public int targetState = 1;

    public int progress = 0;
    public int offset = 0;
    public int total = 0;

    public boolean paused = false;
    public boolean ready = true;

    public final PageBuffer primaryBuffer = new PageBuffer();
    public final PageBuffer secondaryBuffer = new PageBuffer();
    public final PageBuffer scratchBuffer = new PageBuffer();

    public final void parseBankIndicator() {
        // When the indicator is zero, bankEnabled is cleared, updateBankIndicator is left as it
        // was and nothing is logged.
        if(imageVersionIndicator == 0) {
            bankEnabled = false;
        } else {
            updateBankIndicator = 0;
            // The indicator holds sixteen 2-bit fields, lowest first.
            for (int index = 0; index < 16; index++) {
                int value = (imageVersionIndicator >> (index * 2)) & 0x03;
                // A field of 1 sets 0x02 only while nothing has been set yet. A field of 2 always
                // sets 0x01, and a later 1 cannot undo it because the value is no longer 0. Fields
                // of 3 are ignored. Example: 0x00000009 has field 0 equal to 1 (giving 0x02) and
                // field 1 equal to 2 (giving 0x01), so the result is 0x01 and bankEnabled is true.
                if (value == 1) {
                    if (updateBankIndicator == 0) {
                        updateBankIndicator = 0x02;
                    }
                } else if (value == 2) {
                    updateBankIndicator = 0x01;
                }
            }
            // A non-zero indicator whose fields are only 0 or 3 still leaves the bank disabled.
            bankEnabled = updateBankIndicator != 0;
            Logger.info(String.format("imageVersionIndicator = 0x%08x, bankEnabled=%b, updateBankIndicator=0x%02X", imageVersionIndicator, bankEnabled, updateBankIndicator));
        }
    }

    /**
     * Picks the target state from the bank flag, the bank mode and the pending count.
     */
    public void updateBankState() {
        // bankEnabled overrides everything else. Example: bankEnabled false, bankMode 1 and
        // pendingCount 0 give 2. Any bankMode other than 1 gives 1.
        if (bankEnabled) {
            targetState = 2;
        } else {
            if (bankMode == 1) {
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

}

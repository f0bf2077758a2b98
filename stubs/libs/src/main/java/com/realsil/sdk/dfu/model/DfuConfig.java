// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the settings of one
// firmware update. Member names are the ones the callers use; the SDK's own are not known.
package com.realsil.sdk.dfu.model;

public class DfuConfig {

    /** Resume an interrupted image from the offset the device reports, rather than from 0. */
    public boolean j;
    /** Handed to DfuProgressInfo with each image: measure the transfer speed. */
    public boolean i;
    private boolean removeBondAfterUpdate;

    /** Whether the processor removes the bond and profiles of the device after the update. */
    public boolean i() {
        return removeBondAfterUpdate;
    }
}

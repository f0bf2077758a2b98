// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the version of one
// image on the device. Member names are the ones the callers use; the SDK's own are not known.
package com.realsil.sdk.dfu.model;

public class ImageVersionInfo {

    /** Bit number of the image. */
    public int a;
    /** Version of the image; -1 when the device reports none. */
    public int d = -1;
}

// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): a failure while
// sending an image over the air.
package com.realsil.sdk.dfu.exception;

import com.realsil.sdk.dfu.DfuException;

public class OtaException extends DfuException {

    public OtaException(String message, int errCode) {
        super(message, errCode);
    }
}

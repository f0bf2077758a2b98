// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): a firmware file
// could not be read or is not supported.
package com.realsil.sdk.dfu.exception;

import com.realsil.sdk.dfu.DfuException;

public class LoadFileException extends DfuException {

    public LoadFileException(String message, int errCode) {
        super(message, errCode);
    }
}

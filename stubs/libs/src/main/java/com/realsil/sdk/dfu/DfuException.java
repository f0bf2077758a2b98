// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): a firmware update
// step failed; the error code says which.
package com.realsil.sdk.dfu;

public class DfuException extends Exception {

    private final int errCode;

    public DfuException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{errCode=" + errCode + ", message=" + getMessage() + "}";
    }
}

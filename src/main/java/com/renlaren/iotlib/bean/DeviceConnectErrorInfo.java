package com.renlaren.iotlib.bean;

/**
 * Describes a failed device connection with an int code, optional text and retry details. The
 * constants give seven distinct codes, 1001 through 1007, and the setters accept any int, whether
 * or not it matches one of them.
 */
public class DeviceConnectErrorInfo {
    public static final int ERROR_CONNECTED = 1004;
    public static final int ERROR_DEVICE_CONNECT = 1006;
    public static final int ERROR_DEVICE_NULL = 1001;
    public static final int ERROR_DEVICE_SDK = 1005;
    public static final int ERROR_PERMISSION_NULL = 1003;
    public static final int ERROR_USER_NULL = 1002;
    public static final int ERROR_USER_UN_LOGIN = 1007;
    private int errorCode;
    private String errorInfo;
    /**
     * The retry flag and retryTimes are set separately, so a true flag can sit beside a count of
     * 0, and a false flag beside a nonzero count.
     */
    private boolean retry;
    private int retryTimes;

    /**
     * Leaves errorCode at 0, which matches none of the constants above, until setErrorCode is
     * called.
     */
    public DeviceConnectErrorInfo() {
    }

    public DeviceConnectErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public boolean isRetry() {
        return this.retry;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }
}

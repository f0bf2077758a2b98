/*
 * Receives connection lifecycle events: connecting, connected, disconnected, errors with details,
 * and timeouts.
 */
package com.renlaren.iotlib.callback;

import com.renlaren.iotlib.bean.DeviceConnectErrorInfo;

public interface ConnectCallback {
    void onDisconnected();

    void onConnectError(DeviceConnectErrorInfo errorInfo);

    void onConnecting();

    void onConnected();

    void onConnectTimeout();
}

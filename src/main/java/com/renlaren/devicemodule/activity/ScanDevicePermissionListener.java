/*
 * Passes granted scan permissions to ScanDeviceActivity and ignores denials.
 */
package com.renlaren.devicemodule.activity;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class ScanDevicePermissionListener implements PermissionCallback {
    public final ScanDeviceActivity activity;

    public ScanDevicePermissionListener(ScanDeviceActivity scanDeviceActivity) {
        this.activity = scanDeviceActivity;
    }

    @Override
    public final void onDenied(List list, boolean z) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        // The granted permissions are cast to ArrayList before being handed on. The callback's
        // second flag is passed through unchanged.
        ScanDeviceActivity.onScanPermissionResult(this.activity, (ArrayList) list, z);
    }
}

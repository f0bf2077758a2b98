/*
 * Adapts a permission-library callback to ScanScaleDeviceActivity. The granted list and flag are
 * passed through unchanged, and denials are dropped.
 */
package com.renlaren.devicemodule.activity;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class ScaleGrantCallback implements PermissionCallback {
    public final ScanScaleDeviceActivity activity;

    public ScaleGrantCallback(ScanScaleDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(List permissions, boolean never) {
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        // The cast requires the library to hand over an ArrayList at runtime.
        ScanScaleDeviceActivity.onScanPermissionResult(this.activity, (ArrayList) permissions, all);
    }
}

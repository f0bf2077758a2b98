/*
 * Receives a permission result for a DeviceFragment. A denial is ignored. A grant passes the
 * fragment, the list cast to ArrayList, and the flag on to
 * DeviceFragment$tipsDialog$2$1.onAltPermissionGranted.
 */
package com.renlaren.devicemodule.fragment;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;

public final class TipsDialogPermissionAltListener
implements PermissionCallback {
    public final DeviceFragment fragment;

    public TipsDialogPermissionAltListener(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDenied(List list, boolean z) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        // The cast throws if the caller passes a List that is not an ArrayList.
        DeviceFragment$tipsDialog$2$1.onAltPermissionGranted(this.fragment, (ArrayList) list, z);
    }
}

/*
 * Runs the stored callback through PermissionUtils.runIfGranted when permissions are granted;
 * denial does nothing.
 */
package com.renlaren.baselib.base.utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionCallback implements permission.PermissionCallback {
    public final Function0 callback;

    public PermissionCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted(List permissions, boolean allGranted) {
        // The granted list is cast to ArrayList, so any other List type throws ClassCastException.
        PermissionUtils.runIfGranted(callback, (ArrayList) permissions, allGranted);
    }

    @Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
    }
}

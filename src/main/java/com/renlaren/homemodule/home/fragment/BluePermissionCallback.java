/*
 * Forwards a successful Bluetooth permission request to the home fragment's handler. A denial is
 * dropped, so the fragment hears only of grants.
 */
package com.renlaren.homemodule.home.fragment;

import java.util.ArrayList;
import java.util.List;

public final class BluePermissionCallback implements permission.PermissionCallback {
    public final HomeFragment fragment;

    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
    }

    public BluePermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
        // The granted list is cast to ArrayList, so whatever list the library passes must be an
        // ArrayList or the call throws ClassCastException.
        HomeFragment.onBluePermissionResult(this.fragment, (ArrayList) list, allGranted);
    }
}

/*
 * Forwards a successful location permission request to the home fragment's handler. A denial is
 * ignored, so only grants reach the fragment.
 */
package com.renlaren.homemodule.home.fragment;

import java.util.ArrayList;
import java.util.List;

public final class LocationPermissionCallback implements permission.PermissionCallback {
    public final HomeFragment fragment;

    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
    }

    public LocationPermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
        // The granted list is cast to ArrayList, so a list of any other class throws
        // ClassCastException here.
        HomeFragment.onLocationPermissionResult(this.fragment, (ArrayList) list, allGranted);
    }
}

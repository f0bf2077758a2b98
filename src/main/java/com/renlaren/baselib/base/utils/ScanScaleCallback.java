/*
 * Receives a successful Location result, logs it, and passes it to the stored LocationService for
 * handling.
 */
package com.renlaren.baselib.base.utils;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.renlaren.homemodule.home.map.LocationService;

public final class ScanScaleCallback implements OnSuccessListener<Location> {
    public final Object target;

    @Override
    public final void onSuccess(Location location) {
        LocationService locationService = (LocationService)this.target;
        // A null location, which the task can deliver when none is available, is neither logged
        // nor handled.
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("startLocationUpdates the last google location is:");
            stringBuilder.append(location.toString());
            LocationService.log(stringBuilder.toString());
            locationService.handleLocation(location);
        }
    }

    public ScanScaleCallback(Object object) {
        this.target = object;
    }
}

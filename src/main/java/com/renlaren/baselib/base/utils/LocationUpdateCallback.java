/*
 * Receives fused-location results for LocationHelper, logs them and passes positions on through
 * helper.notifyLocation. For each result, listeners get getLastLocation when it is present, and
 * possibly a second position taken from the tail of getLocations. Every result also removes the
 * helper's pending timeout message 0.
 */
package com.renlaren.baselib.base.utils;

import android.location.Location;

import app.util.DfuUtils;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {

    public final LocationHelper helper;

    public LocationUpdateCallback(LocationHelper googleLocationHelper) {
        helper = googleLocationHelper;
    }

    @Override
    public final void onLocationAvailability(final LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        Object[] logArgs = {"GoogleLocationUtils", "onLocationAvailability"};
        LogUtils.log(LogUtils.level, logArgs);
    }

    @Override
    public final void onLocationResult(final LocationResult locationResult) {
        super.onLocationResult(locationResult);
        Location last = locationResult.getLastLocation();
        if (last == null) {
            Object[] logArgs = {"GoogleLocationUtils", "定位：last is null"};
            LogUtils.log(LogUtils.level, logArgs);
        } else {
            Object[] logArgs = {"GoogleLocationUtils", "定位1：" + last.getLatitude() + " " + last.getLongitude()};
            LogUtils.log(LogUtils.level, logArgs);
            // Altitude in meters is cast to int, truncating toward zero: 12.9 becomes 12.
            this.helper.notifyLocation(last.getLatitude(), last.getLongitude(), "", (int) last.getAltitude());
        }

        // Listeners are notified here only when the final list element is not the last
        // location already notified above.
        List<Location> locations = locationResult.getLocations();
        if (locations != null && locations.size() > 0 && locations.get(locations.size() - 1) != last) {
            Object[] logArgs = {"GoogleLocationUtils", "定位2：locations size " + locations.size() + locations.get(locations.size() - 1).getLatitude() + " " + locations.get(locations.size() - 1).getLongitude()};
            LogUtils.log(LogUtils.level, logArgs);
            // This notification is separate from the first, so one result can give listeners two
            // positions.
            this.helper.notifyLocation(((Location) DfuUtils.itemFromEnd(locations, 1)).getLatitude(), ((Location) DfuUtils.itemFromEnd(locations, 1)).getLongitude(), "", (int) ((Location) DfuUtils.itemFromEnd(locations, 1)).getAltitude());
        }
        Object[] logArgs = {"GoogleLocationUtils", "thread mode " + Thread.currentThread().getName()};
        LogUtils.log(LogUtils.level, logArgs);
        // Runs even when last is null and nothing was notified, so a result without a location
        // still cancels the timeout armed by startLocation.
        this.helper.handler.removeMessages(0);
    }
}

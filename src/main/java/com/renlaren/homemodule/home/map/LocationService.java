/*
 * A process-wide singleton that tracks device location. startLocation builds a high-accuracy
 * request and the LocationManager, then asks for a settings check. requestLocationUpdates
 * registers a GNSS status callback and fused location updates. The satellite callback keeps
 * gpsQuality current, and each location fix is shifted by handleLocation, stamped with that
 * quality and posted as a LocationMessage on the event bus. stopLocation undoes both
 * registrations.
 */
package com.renlaren.homemodule.home.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import appcontext.AppContextHolder;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.PermissionUtils;
import com.renlaren.baselib.base.utils.ScanScaleCallback;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.viewlib.chart.GPSView;
import com.example.baselibrary.callbacks.HandlerCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import location.LocationMessage;

import listener.LastLocationFailureListener;
import listener.LocationSettingsCompleteListener;

import androidx.core.os.ExecutorCompat;

public final class LocationService implements HandlerCallback {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile LocationService instance;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationManager locationManager;
    /**
     * Set to the result of the register call, so a failed registration stays false and is retried
     * on the next requestLocationUpdates. stopLocation unregisters only when it is true.
     */
    public Boolean gnssRegistered = Boolean.FALSE;
    /**
     * Starts at weak until the first satellite status arrives, so early fixes are stamped weak.
     */
    public int gpsQuality = GPSView.Companion.getGPS_WEAK();
    public final GnssStatusCompat.Callback gnssStatusCallback = new GnssStatusCompat.Callback() {
        @Override
        public final void onSatelliteStatusChanged(GnssStatusCompat status) {
            int satelliteCount = status.getSatelliteCount();
            LocationService.log("onSatelliteStatusChanged satelliteCount:" + satelliteCount);
            int usedInFix = 0;
            // Counts only satellites flagged as used in the fix, not every visible one.
            for (int index = 0; index < satelliteCount; index++) {
                if (status.usedInFix(index)) {
                    usedInFix++;
                }
            }
            LocationService.log("onSatelliteStatusChanged usedInFixIndex:" + usedInFix);
            // Signal quality is rated by how many satellites are used in the fix
            if (usedInFix <= 10) {
                // Used counts of 0–10 give weak, 11–19 middle and 20 or more good. Example: 15
                // used satellites rate middle.
                gpsQuality = GPSView.Companion.getGPS_WEAK();
            } else if (usedInFix < 20) {
                gpsQuality = GPSView.Companion.getGPS_MIDDLE();
            } else {
                gpsQuality = GPSView.Companion.getGPS_GOOD();
            }
        }
    };
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult result) {
            // When the result or its last location is null, it only logs and no event is posted.
            if (result != null && result.getLastLocation() != null) {
                Location lastLocation = result.getLastLocation();
                LocationService.log("\u5b9a\u4f4d\u56de\u8c03\u4fe1\u606f:" + lastLocation.toString());
                handleLocation(lastLocation);
                return;
            }
            LocationService.log("startLocationUpdates locationResult is: null");
        }
    };

    /**
     * The lock is taken only while instance is null. Later calls return it without synchronizing.
     */
    public static LocationService getInstance() {
        if (instance == null) {
            synchronized (LocationService.class) {
                if (instance == null) {
                    instance = new LocationService();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty messages are dropped. Others are logged under the tag "GoogleMapService" at
     * LogUtils' current level.
     */
    public static void log(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Object[] objects = {"GoogleMapService", message};
        LogUtils.log(LogUtils.level, objects);
    }

    public final void stopLocation() {
        if (gnssRegistered) {
            log("onEnd---->");
            // A repeated call finds no registration and unregisters nothing.
            LocationManagerCompat.unregisterGnssStatusCallback(this.locationManager, this.gnssStatusCallback);
            gnssRegistered = Boolean.FALSE;
        }
        // The client is null until requestLocationUpdates has run, and then there are no fused
        // updates to remove.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    public final void handleLocation(Location location) {
        if (location == null) {
            // A null location logs and returns with no event posted.
            log("\u5b9a\u4f4d\u4fe1\u606f: location==null");
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        CoordinateConverter.Offset offset;
        // Points outside the longitude 72.004–137.8347 and latitude 0.8293–55.8271 box get a zero
        // offset and are posted unchanged. Example: longitude 2.35, latitude 48.85 is outside.
        if (longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271) {
            Object[] objects = {"d", "isOutOfChina"};
            LogUtils.log(LogUtils.level, objects);
            offset = new CoordinateConverter.Offset(0.0, 0.0);
        } else {
            Object[] objects = {"d", "isInOfChina tanslant1 " + latitude + ",longitude:" + longitude};
            LogUtils.log(LogUtils.level, objects);
            // Offset from WGS-84 to the GCJ-02 coordinates used inside China
            double x = longitude - 105.0;
            // x and y are degree distances from 105E, 35N. Example: 116.4, 39.9 gives x=11.4,
            // y=4.9.
            double y = latitude - 35.0;
            double twoX = x * 2.0;
            double tenthX = x * 0.1;
            double tenthXY = tenthX * y;
            // latBase = −100 + 2x + 3y + 0.2y² + 0.1xy + 0.2√|x|. The following lines each add a
            // group of sine terms scaled by 2/3.
            double latBase = Math.sqrt(Math.abs(x)) * 0.2 + (tenthXY + (y * 0.2 * y + (y * 3.0 + (twoX + -100.0))));
            double sixPiX = 6.0 * x * Math.PI;
            double latSinSixPiX = Math.sin(sixPiX) * 20.0;
            double twoPiX = twoX * Math.PI;
            double latStep1 = (Math.sin(twoPiX) * 20.0 + latSinSixPiX) * 2.0 / 3.0 + latBase;
            double piY = y * Math.PI;
            double sinPiY = Math.sin(piY) * 20.0;
            double latStep2 = (Math.sin(y / 3.0 * Math.PI) * 40.0 + sinPiY) * 2.0 / 3.0 + latStep1;
            double sinTwelfthY = Math.sin(y / 12.0 * Math.PI) * 160.0;
            // dLat and dLng are raw offsets that are turned into degrees below by dividing by a
            // radius scaled by π/180.
            double dLat = (Math.sin(piY / 30.0) * 320.0 + sinTwelfthY) * 2.0 / 3.0 + latStep2;
            // lngBase = 300 + x + 2y + 0.1x² + 0.1xy + 0.1√|x|, followed by its own three sine
            // groups.
            double lngBase = Math.sqrt(Math.abs(x)) * 0.1 + (tenthX * x + (y * 2.0 + (x + 300.0)) + tenthXY);
            double lngSinSixPiX = Math.sin(sixPiX) * 20.0;
            double lngStep1 = (Math.sin(twoPiX) * 20.0 + lngSinSixPiX) * 2.0 / 3.0 + lngBase;
            double sinPiX = Math.sin(x * Math.PI) * 20.0;
            double lngStep2 = (Math.sin(x / 3.0 * Math.PI) * 40.0 + sinPiX) * 2.0 / 3.0 + lngStep1;
            double sinTwelfthX = Math.sin(x / 12.0 * Math.PI) * 150.0;
            double dLng = (Math.sin(x / 30.0 * Math.PI) * 300.0 + sinTwelfthX) * 2.0 / 3.0 + lngStep2;
            double radLat = latitude / 180.0 * Math.PI;
            double sin = Math.sin(radLat);
            // magic is 1 − k·sin²(lat) with k = 0.006693421622965943. Both radii below depend on
            // latitude through it.
            double magic = 1.0 - 0.006693421622965943 * sin * sin;
            double sqrt = Math.sqrt(magic);
            // 6335552.717000426 equals 6378245.0 × (1 − k). Dividing by it over magic·√magic gives
            // the meridian radius of curvature, turning dLat into degrees of latitude.
            double latOffset = dLat * 180.0 / (6.335552717000426E06 / (magic * sqrt) * Math.PI);
            // The parallel radius cos(lat)·6378245/√magic turns dLng into degrees of longitude. It
            // grows toward the equator and shrinks toward the poles.
            double lngOffset = dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrt) * Math.PI);
            Object[] objects1 = {"d", "isInOfChina tanslant2 " + latOffset + ",longitude:" + lngOffset};
            LogUtils.log(LogUtils.level, objects1);
            offset = new CoordinateConverter.Offset(latOffset, lngOffset);
        }
        // The offset is added, so points inside the box are posted shifted and points outside are
        // posted as received.
        double convertedLatitude = latitude + offset.latitude;
        double convertedLongitude = longitude + offset.longitude;
        LocationMessage message = new LocationMessage();
        message.latitude = convertedLatitude;
        message.longitude = convertedLongitude;
        message.gpsSignal = gpsQuality;
        // getTime is in milliseconds and integer division truncates to whole seconds, e.g. 1500 ms
        // gives 1.
        message.time = location.getTime() / 1000L;
        // gpsQuality is read at posting time, so the event carries whatever the latest satellite
        // status set.
        EventBusUtils.INSTANCE.postEvent(message);
    }

    public final void startLocation(BaseApplication application) {
        // The request and the manager are built once and then reused, asking for
        // PRIORITY_HIGH_ACCURACY at a 1000 ms interval.
        if (locationRequest == null) {
            locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build();
            log("init---->");
        }
        // requestLocationUpdates registers the GNSS callback on this manager, so startLocation
        // must run first or the manager is still null.
        if (locationManager == null) {
            locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        }
        log("startLocation---->");
        // This only checks the location settings for the request. Registering updates, if it
        // happens, is left to the completion listener that receives this service.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        // The settings client is built from AppContextHolder's application, not the application
        // argument.
        LocationServices.getSettingsClient(AppContextHolder.getInstance().application).checkLocationSettings(request)
                .addOnCompleteListener(new LocationSettingsCompleteListener(this));
    }

    /**
     * The lint warning is suppressed because the permission is checked by hand below.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(AppContextHolder.getInstance().application);
        }
        BaseApplication application = AppContextHolder.getInstance().application;
        int sdkInt = Build.VERSION.SDK_INT;
        // The flag passed is true from API 29 (Q) upward. Without permission it returns before
        // registering anything, though the fused client has already been created.
        if (!PermissionUtils.isLocationPermission(application, sdkInt >= Build.VERSION_CODES.Q)) {
            return;
        }
        if (!gnssRegistered) {
            LocationManager manager = this.locationManager;
            MessageHandler<LocationService> handler = new MessageHandler<>(this);
            GnssStatusCompat.Callback callback = this.gnssStatusCallback;
            // On API 30 and above the handler is wrapped as an Executor. Below that it is passed
            // directly as the callback's handler.
            gnssRegistered = sdkInt >= Build.VERSION_CODES.R
                    ? LocationManagerCompat.registerGnssStatusCallback(manager, ExecutorCompat.create(handler), callback)
                    : LocationManagerCompat.registerGnssStatusCallback(manager, callback, handler);
        }
        // The last known location goes to ScanScaleCallback on success and to
        // LastLocationFailureListener on failure. Continuous updates are requested in parallel.
        fusedLocationClient.getLastLocation().addOnSuccessListener(new ScanScaleCallback(this))
                .addOnFailureListener(new LastLocationFailureListener(this));
        // Updates are delivered on the calling thread's looper, so the caller's thread determines
        // where locationCallback runs.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Handler messages are ignored. The handler exists only to dispatch GNSS status callbacks.
     */
    @Override
    public final void onMessage(Message message) {
    }
}

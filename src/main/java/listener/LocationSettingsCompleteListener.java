package listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlaren.homemodule.home.map.LocationService;

/**
 * Ends LocationService's settings check: when the location settings are satisfied, location
 * updates are requested; otherwise the failure is logged and no updates start.
 */
public final class LocationSettingsCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationService service;

    public LocationSettingsCompleteListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        if (task.isSuccessful()) {
            LocationService.log("checkLocationSettings success");
            service.requestLocationUpdates();
            return;
        }
        LocationService.log("checkLocationSettings failure:" + task.getException());
    }
}

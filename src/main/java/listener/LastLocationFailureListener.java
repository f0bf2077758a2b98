package listener;

import com.google.android.gms.tasks.OnFailureListener;
import com.renlaren.homemodule.home.map.LocationService;

/**
 * Logs why LocationService could not read the last known location; the continuous updates go on.
 */
public final class LastLocationFailureListener implements OnFailureListener {
    public final LocationService service;

    public LastLocationFailureListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Exception e) {
        LocationService.log("startLocationUpdates getLastLocation failure:" + e.getMessage());
    }
}

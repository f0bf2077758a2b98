package listener;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.renlaren.baselib.base.utils.LocationHelper;

/**
 * Hands the phone's last known location, when there is one, to the LocationHelper's listeners and
 * stops its timeout, as a fresh location update does.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {
    public final LocationHelper helper;

    public LocationSuccessListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Location location) {
        if (location == null) {
            return;
        }
        helper.notifyLocation(location.getLatitude(), location.getLongitude(), "", (int) location.getAltitude());
        helper.handler.removeMessages(0);
    }
}

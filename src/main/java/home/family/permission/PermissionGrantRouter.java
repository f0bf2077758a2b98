/*
 * Single permission callback whose kind chooses where a grant goes: kind 0 goes to the fragment's
 * notification handler, any other kind to the sport activity's GPS handler. Denials are ignored.
 */
package home.family.permission;

import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;
import com.renlaren.homemodule.home.sport.StartSportActivity;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class PermissionGrantRouter implements PermissionCallback {
    public final Object target;
    public final int kind;

    public PermissionGrantRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // target must match kind: 0 needs a FamilyDataHomeFragment and anything else a
        // StartSportActivity, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                FamilyDataHomeFragment.onNotificationPermissionResult((FamilyDataHomeFragment) target, (ArrayList) permissions, allGranted);
                return;
            default:
                StartSportActivity.onGpsPermissionResult((StartSportActivity) target, (ArrayList) permissions, allGranted);
                return;
        }
    }
}

/*
 * Permission callback that passes a grant to the fragment's static Bluetooth-permission handler
 * with the granted list and the all-granted flag; denials are ignored.
 */
package home.family.permission;

import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class FamilyBluePermissionGrant implements PermissionCallback {
    public final FamilyDataHomeFragment fragment;

    public FamilyBluePermissionGrant(FamilyDataHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // The list is cast to ArrayList, so any other List type fails with ClassCastException.
        FamilyDataHomeFragment.onBluePermissionResult(this.fragment, (ArrayList) permissions, allGranted);
    }
}

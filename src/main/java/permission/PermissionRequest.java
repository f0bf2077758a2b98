/*
 * Checks runtime permissions for the Activity found behind a context and, when some are missing,
 * has a headless RequestFragment ask the system for the whole list. request sorts the collected
 * permissions into held and missing. With none missing, or with no FragmentActivity to host the
 * fragment, it calls report at once; otherwise the fragment asks and calls report from its result.
 * report alone turns the asked and denied lists into onGranted and onDenied calls.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions from the Activity behind the context, through a headless fragment
 * that receives the answer. Permissions already held are reported granted at once.
 */
public final class PermissionRequest {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Appends only names not yet present, so a permission given twice is asked once; returns this
     * for chaining.
     */
    public PermissionRequest permissions(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        FragmentActivity activity = findActivity(context);
        // Taking this path without an activity means report gets null, so any denied permissions
        // come back with doNotAskAgain false.
        if (denied.isEmpty() || activity == null) {
            report(permissions, denied, null, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // A copy, so later permissions() calls on this request leave the fragment's list alone;
        // the fragment asks for every permission, including those already held.
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * Unwraps ContextWrapper layers until a FragmentActivity is found; returns null when the chain
     * ends without one, as for an application context.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * granted is asked minus denied. For asked [A, B] and denied [B], the callback gets
     * onGranted([A], false), then onDenied([B], ...); an empty request still gets onGranted with
     * an empty list and true.
     */
    static void report(List<String> asked, List<String> denied, Activity activity, PermissionCallback callback) {
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty() || denied.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Becomes true if any denied permission no longer has a rationale to show.
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** Makes the system request once it is attached, and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "PermissionRequest";
        List<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A copy that the FragmentManager rebuilds from saved state has neither list nor
            // callback, because only request sets these plain fields; such a copy removes itself
            // without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Starts from every asked permission and drops each one marked granted, so a name
            // absent from the result arrays counts as denied.
            List<String> denied = new ArrayList<>(permissions);
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    denied.remove(names[i]);
                }
            }
            // Read before this fragment queues its own removal, for the rationale check in report.
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(permissions, denied, activity, callback);
        }
    }
}

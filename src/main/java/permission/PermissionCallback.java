package permission;

import java.util.List;

/**
 * Result of a {@link PermissionRequest}: the granted ones (allGranted when every asked permission
 * is held), then the denied ones (doNotAskAgain when the system no longer asks).
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

package com.renlaren.devicemodule.activity;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission callback for MusicControlActivity. A denial is ignored, and a grant is forwarded only
 * if the list is an ArrayList, since the cast requires it.
 */
public final class MusicControlPermissionListener implements PermissionCallback {
    public final MusicControlActivity activity;

    public MusicControlPermissionListener(MusicControlActivity musicControlActivity) {
        this.activity = musicControlActivity;
    }

    @Override
    public final void onDenied(List list, boolean z) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        MusicControlActivity$noticeTipsDialog$2$1.onNotificationPermissionResult(this.activity, (ArrayList) list, z);
    }
}

package com.renlaren.devicemodule.activity;

import com.renlaren.baselib.base.utils.PermissionUtils;

import permission.PermissionCallback;

import java.util.List;

/**
 * Permission callback for MusicControlActivity. A denial is ignored; once every asked permission
 * is granted, the notification access settings open.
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
        if (z) PermissionUtils.gotoNotificationAccessSetting(this.activity.attachContext());
    }
}

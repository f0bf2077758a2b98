/*
 * Keeps the activity, one picture position and the adapter so that a granted permission result can
 * be passed, with those same three values, to the picture adapter's static handler. A denial
 * leaves everything unchanged.
 */
package com.renlaren.personalmodule.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a granted permission result for a given picture position to the feedback picture adapter.
 */
public final class FeedbackPicIndexPermissionCallback implements permissions.PermissionCallback {
    public final FeedbackEditActivity activity;
    public final int position;
    public final BaseQuickAdapter adapter;

    public FeedbackPicIndexPermissionCallback(FeedbackEditActivity activity, int position, BaseQuickAdapter baseQuickAdapter) {
        this.activity = activity;
        this.position = position;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // The permission list is cast to ArrayList, so the permission library must hand over an
        // ArrayList or this cast throws ClassCastException.
        FeedbackEditActivity$picAdapter$2.onPicIndexPermissionGranted(activity, position, adapter, (ArrayList) permissions, allGranted);
    }
}

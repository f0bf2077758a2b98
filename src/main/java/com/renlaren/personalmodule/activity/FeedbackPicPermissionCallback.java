/*
 * Keeps the activity and the adapter so that a granted permission result can be passed to the
 * picture adapter's static handler with no position. A denial changes nothing.
 */
package com.renlaren.personalmodule.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a granted permission result to the feedback picture adapter.
 */
public final class FeedbackPicPermissionCallback implements permissions.PermissionCallback {
    public final FeedbackEditActivity activity;
    public final BaseQuickAdapter adapter;

    public FeedbackPicPermissionCallback(FeedbackEditActivity activity, BaseQuickAdapter baseQuickAdapter) {
        this.activity = activity;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // The cast to ArrayList throws ClassCastException unless the library supplies an
        // ArrayList.
        FeedbackEditActivity$picAdapter$2.onPicPermissionGranted(activity, adapter, (ArrayList) permissions, allGranted);
    }
}

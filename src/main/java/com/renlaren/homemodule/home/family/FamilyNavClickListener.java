/*
 * Click listener with four routes chosen by code: 0 shows the family bind tips dialog on the user
 * migrate screen, 1 runs the sportsman-mode toolbar back handler, 2 the feedback type selector,
 * and any other value calls u on an m_2 target.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.renlaren.homemodule.home.weight.user.SportmanModeActivity;
import com.renlaren.personalmodule.activity.FeedbackEditActivity;
import com.google.android.material.textfield.m_2;

/** Forwards a click to one of several handlers, selected by {@code code}. */
public final class FamilyNavClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    /**
     * Target comes before code; at click time target's class must match the chosen branch or the
     * cast throws.
     */
    public FamilyNavClickListener(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        Object target = this.target;
        switch (code) {
            case 0:
                UserMigrateActivity.showFamilyUserBindTipsDialog((UserMigrateActivity) target, view);
                return;
            case 1:
                SportmanModeActivity.onToolbarBackClick((SportmanModeActivity) target, view);
                return;
            case 2:
                FeedbackEditActivity.onTypeSelectClick((FeedbackEditActivity) target, view);
                return;
            default:
                ((m_2) target).u();
                return;
        }
    }
}

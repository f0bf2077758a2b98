/*
 * Routes a view click to one of three activity handlers, chosen by the selector fixed at
 * construction. The stored activity is cast to whatever type the chosen handler expects. The
 * selector and the activity passed to the constructor must therefore belong together.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.baseframe.activity.XXBaseActivity;
import com.renlaren.homemodule.home.family.UserMigrateActivity;
import com.renlaren.personalmodule.activity.FeedbackEditActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final XXBaseActivity activity;

    public BaseActivityClickListener(XXBaseActivity xXBaseActivity, int i) {
        this.selector = i;
        this.activity = xXBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        XXBaseActivity xXBaseActivity = this.activity;
        // Selector 0 goes to the SportPushActivity retry handler and 1 goes to
        // UserMigrateActivity. Any other value falls through to the feedback log toggle. If the
        // activity does not match its selector, the click throws ClassCastException when tapped,
        // not when the listener is built.
        switch (i) {
            case 0:
                SportPushActivity.onRetryClick((SportPushActivity) xXBaseActivity, view);
                return;
            case 1:
                UserMigrateActivity.showFamilyUserBindTipsDialog2((UserMigrateActivity) xXBaseActivity, view);
                return;
            default:
                FeedbackEditActivity.onLogToggleClick((FeedbackEditActivity) xXBaseActivity, view);
                return;
        }
    }
}

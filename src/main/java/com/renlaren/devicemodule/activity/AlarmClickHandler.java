/*
 * Dispatches a click by action code. Code 0 goes to AlarmActivity's add-alarm handler, 1 goes to
 * DialMineFragment's preview handler, and any other code goes to ActionTipsView's disabled-click
 * handler. The target is cast to the matching type, so pairing a code with the wrong target throws
 * ClassCastException.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.devicemodule.fragment.DialMineFragment;
import com.renlaren.viewlib.layout.ActionTipsView;

public final class AlarmClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public AlarmClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                AlarmActivity.onAddAlarmClick((AlarmActivity) target, view);
                return;
            case 1:
                DialMineFragment.onPreviewClicked((DialMineFragment) target, view);
                return;
            // Every code other than 0 and 1 lands here.
            default:
                ActionTipsView.handleDisableClick((ActionTipsView) target, view);
                return;
        }
    }
}

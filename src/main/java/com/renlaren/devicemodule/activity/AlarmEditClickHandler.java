/*
 * Dispatches a click by action code to a static handler on one of four activities: delete on
 * AlarmEditActivity, install on DialDetailActivity, search on SearchDeviceActivity, and confirm on
 * EmailCodeActivity for any other code.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.baseframe.activity.XXBaseActivity;
import com.renlaren.personalmodule.activity.EmailCodeActivity;

public final class AlarmEditClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Typed as XXBaseActivity, so any such activity compiles. Each branch still casts to a
     * narrower class and throws if the runtime type differs.
     */
    public final XXBaseActivity target;

    public AlarmEditClickHandler(XXBaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        XXBaseActivity activity = this.target;
        switch (action) {
            case 0:
                AlarmEditActivity.onDeleteClick((AlarmEditActivity) activity, view);
                return;
            case 1:
                DialDetailActivity.onInstallClick((DialDetailActivity) activity, view);
                return;
            case 2:
                SearchDeviceActivity.handleSearchClick((SearchDeviceActivity) activity, view);
                return;
            default:
                EmailCodeActivity.onConfirmClick((EmailCodeActivity) activity, view);
                return;
        }
    }
}

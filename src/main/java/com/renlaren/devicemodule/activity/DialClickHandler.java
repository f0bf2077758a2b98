/*
 * Dispatches a click by action code to handlers for baby test, dial list retry, circle photo dial,
 * health data title, share list close and email next. Any code above 4 takes the email branch.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.devicemodule.fragment.DialOnlineFragment;
import com.renlaren.homemodule.home.callback.IHomeDataCallback;
import com.renlaren.homemodule.home.family.ShareDataListActivity;
import com.renlaren.personalmodule.activity.EmailInputActivity;

public final class DialClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Reads the fields directly. They are final, so the values cannot change between calls.
        switch (action) {
            case 0:
                BabyTestActivity.onBabyTestStatusClick((BabyTestActivity) target, view);
                return;
            case 1:
                DialListActivity.onEmptyRetryClick((DialListActivity) target, view);
                return;
            case 2:
                DialOnlineFragment.onCirclePhotoDialClick((DialOnlineFragment) target, view);
                return;
            case 3:
                ((IHomeDataCallback) target).onClickHealthDataTitle(view);
                return;
            case 4:
                ShareDataListActivity.onCloseClick((ShareDataListActivity) target, view);
                return;
            default:
                EmailInputActivity.onEmailNextClick((EmailInputActivity) target, view);
                return;
        }
    }
}

/*
 * Routes view clicks to the dial download handler, the intent model do-not-disturb time handler,
 * an alarm adapter's disable action, or the password confirm handler. The selector fixed at
 * construction chooses the branch, and the target is cast to match.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import app.device.adapter.AlarmAdapter;

import com.renlaren.personalmodule.activity.PasswordActivity;
import com.renlaren.viewlib.listener.OnItemSwitchListener;

public final class PasswordClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public PasswordClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                CreekDialActivity.onDownloadClick((CreekDialActivity) obj, view);
                return;
            case 1:
                IntentModelActivity.onDndTimeClick((IntentModelActivity) obj, view);
                return;
            case 2:
                // For selector 2 the target is an AlarmAdapter. The click is reported through its
                // switch listener as onDisable.
                AlarmAdapter alarmAdapter = (AlarmAdapter) obj;
                OnItemSwitchListener onItemSwitchListener = alarmAdapter.switchListener;
                // If no switch listener has been set on the adapter, the click is silently
                // ignored.
                if (onItemSwitchListener != null) {
                    onItemSwitchListener.onDisable();
                    return;
                }
                return;
            default:
                PasswordActivity.onConfirmClick((PasswordActivity) obj, view);
                return;
        }
    }
}

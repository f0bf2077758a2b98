/*
 * Click listener with three routes chosen by code: 0 calls the add-member screen's back handler, 1
 * the home fragment's header handler, and any other value a bind error dialog's retry handler,
 * each receiving the clicked view.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.renlaren.homemodule.home.fragment.HomeFragment;
import com.renlaren.iotlib.dialog.DeviceBindErrorDialog;

/** Forwards a click to one of several handlers, selected by {@code code}. */
public final class FamilyBindClickListener implements View.OnClickListener {
    public final int code;
    /**
     * Typed as View.OnCreateContextMenuListener, so only objects that implement that interface can
     * be stored; each branch still narrows it to its own concrete class.
     */
    public final View.OnCreateContextMenuListener listener;

    public FamilyBindClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int code) {
        this.code = code;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (code) {
            case 0:
                AddMemberForAccountActivity.onBackClick((AddMemberForAccountActivity) onCreateContextMenuListener, view);
                return;
            case 1:
                HomeFragment.onHeaderClick((HomeFragment) onCreateContextMenuListener, view);
                return;
            default:
                DeviceBindErrorDialog.onRetryClick((DeviceBindErrorDialog) onCreateContextMenuListener, view);
                return;
        }
    }
}

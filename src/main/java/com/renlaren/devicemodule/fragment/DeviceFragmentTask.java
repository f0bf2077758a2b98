/*
 * Runs a posted action picked by kind: 0 casts the target to DeviceFragment and passes it to
 * DeviceFragment.onPostedRun, and any other value casts the target to View and calls requestLayout
 * on it.
 */
package com.renlaren.devicemodule.fragment;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

// Runs one of several posted actions, chosen by kind.
public final class DeviceFragmentTask
implements Runnable {
    public final int kind;
    public final Object target;

    public DeviceFragmentTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                int i = BottomAppBar.G0;
                ((View)target).requestLayout();
                return;
            }
            // Kind 0 leaves the switch and reaches the call below.
            case 0:
        }
        DeviceFragment.onPostedRun((DeviceFragment)target);
    }
}

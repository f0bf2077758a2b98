/*
 * A Runnable that runs one deferred call chosen by taskType. Type 1 sends a list to the stand-time
 * detail fragment, and type 0 sends one to the heart-rate-variation detail fragment. Every other
 * type performs a DRM session-manager step on a reference and a Format. The owner and data casts
 * must match the type.
 */
package com.renlaren.homemodule.home.hrvariation;

import android.os.Looper;

import com.renlaren.homemodule.home.stand.StandTimeDetailFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.List;

public final class HrVarDispatchTask implements Runnable {
    public final int taskType;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        int type = taskType;
        Object data = payload;
        Object owner = target;
        switch (type) {
            default: {
                // Acts only when manager.p is nonzero and reference.d is false. It then gets a
                // session from manager.e on the manager's looper t, stores it in reference.c and
                // adds the reference to manager.n. Otherwise it returns without change.
                DefaultDrmSessionManager.d_2 reference = (DefaultDrmSessionManager.d_2) owner;
                Format format = (Format) data;
                DefaultDrmSessionManager manager = reference.this$0;
                if (manager.p != 0 && !reference.d) {
                    Looper looper = manager.t;
                    reference.c = manager.e(looper, reference.b, format, false);
                    manager.n.add(reference);
                    return;
                }
                return;
            }
            case 1: {
                StandTimeDetailFragment.setData((StandTimeDetailFragment) owner, (List) data);
                return;
            }
            case 0: {
                HrVarDetailFragment.setData((HrVarDetailFragment) owner, (List) data);
                return;
            }
        }
    }

    public HrVarDispatchTask(int type, Object owner, Object data) {
        this.taskType = type;
        this.target = owner;
        this.payload = data;
    }
}

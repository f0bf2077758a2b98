/*
 * A Runnable that defers one of two calls chosen by taskType. Type 0 hands a list to
 * HeartrateDetailFragment.setData. Every other type adds a polyline point on SportRunningActivity.
 * The owner and data casts depend on the type, so callers must pair them correctly.
 */
package com.renlaren.homemodule.home.heartrate;

import com.renlaren.baseframe.bean.LatLngBean;
import com.renlaren.homemodule.home.sport.run.SportRunningActivity;

import java.util.List;

public final class HeartrateDispatchTask implements Runnable {
    public final int taskType;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        int type = taskType;
        Object data = payload;
        Object owner = target;
        // Any type but 0, e.g. 1 or -1, takes the default branch and needs a SportRunningActivity
        // owner and a LatLngBean payload.
        switch (type) {
            default: {
                SportRunningActivity.postAddPolylineAndMove((SportRunningActivity) owner, (LatLngBean) data);
                return;
            }
            case 0: {
                HeartrateDetailFragment.setData((HeartrateDetailFragment) owner, (List) data);
                return;
            }
        }
    }

    /**
     * Arguments come as type, owner, data.
     */
    public HeartrateDispatchTask(int type, Object owner, Object data) {
        this.taskType = type;
        this.target = owner;
        this.payload = data;
    }
}

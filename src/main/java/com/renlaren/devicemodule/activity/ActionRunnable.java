/*
 * Lets one Runnable class run several delayed tasks. It stores a target object and an int
 * selector. run() casts the target to the type that the selector picks and passes it to that
 * type's static runDelayedTask.
 */
package com.renlaren.devicemodule.activity;

import com.renlaren.homemodule.home.map.GoogleMap;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class ActionRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public ActionRunnable(Object object, int selector) {
        this.selector = selector;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Any selector other than 0 or 1 only casts the target and returns.
            default: {
                ((FlutterRenderer.c_2)this.target).getClass();
                return;
            }
            case 1: {
                GoogleMap.runDelayedTask((GoogleMap)this.target);
                return;
            }
            // Case 0 has no body and leaves the switch, so control reaches the CustomDialActivity
            // call below.
            case 0: 
        }
        CustomDialActivity.runDelayedTask((CustomDialActivity)this.target);
    }
}

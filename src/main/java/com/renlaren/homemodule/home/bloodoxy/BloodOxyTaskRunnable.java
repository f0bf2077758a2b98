/*
 * Runnable holding one deferred action chosen by code: 0 hands a loaded list to the blood oxygen
 * detail fragment, 1 passes a Uri to a b_2 object, and any other value moves a task from pending
 * to ready inside a TaskScheduler. target and argument are stored untyped, so a mismatched pairing
 * fails with ClassCastException only when run() executes.
 */
package com.renlaren.homemodule.home.bloodoxy;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tasks.DefaultTaskOwner;
import tasks.Task;
import tasks.TaskConfig;
import tasks.TaskOwner;
import tasks.TaskScheduler;

/** Runs one of several deferred actions, selected by {@code code}. */
public final class BloodOxyTaskRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final Object argument;

    public BloodOxyTaskRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        int retained = 0;
        switch (code) {
            case 0:
                BloodOxyDetailFragment.onDataLoaded((BloodOxyDetailFragment) this.target, (List) this.argument);
                return;
            case 1:
                com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 bundle = (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2) this.target;
                Uri uri = (Uri) this.argument;
                bundle.j = false;
                bundle.b(uri);
                return;
            default:
                TaskScheduler scheduler = (TaskScheduler) this.target;
                Task task = (Task) this.argument;
                // The move from pending to ready, the map removal and all dispatches happen under
                // the scheduler's monitor, so other code that locks the scheduler sees them as one
                // step.
                synchronized (scheduler) {
                    // The copy is taken before the task is added, so the loop below dispatches
                    // again only tasks that were ready earlier, and dispatch can change readyTasks
                    // without disturbing that iteration.
                    HashSet collection = new HashSet(scheduler.readyTasks);
                    scheduler.pendingTasks.remove(task);
                    scheduler.readyTasks.add(task);
                    TaskConfig info = task.config;
                    if (info != null) {
                        TaskOwner owner = info.owner;
                        // A task whose owner's host reports isRetained() keeps its id entry in
                        // taskMap; a non-null owner must be a DefaultTaskOwner or the cast throws.
                        if ((owner != null && ((DefaultTaskOwner) owner).host.isRetained() ? (char) 1 : (char) 0) != 0) {
                            retained = 1;
                        }
                    }
                    if (retained == 0) {
                        TaskConfig info2 = task.config;
                        // Tasks with no config or no id skip the map removal.
                        if ((info2 != null ? info2.getId() : null) != null) {
                            HashMap hashMap = scheduler.taskMap;
                            TaskConfig info3 = task.config;
                            hashMap.remove(info3 != null ? info3.getId() : null);
                        }
                    }
                    scheduler.dispatch(task);
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        scheduler.dispatch((Task) it.next());
                    }
                }
                return;
        }
    }
}

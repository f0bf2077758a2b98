// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): stores sessions and their data in the process's fitness history.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        synchronized (Fitness.DATA_POINTS) {
            Fitness.SESSIONS.add(request.getSession());
            for (DataSet dataSet : request.getDataSets()) {
                Fitness.DATA_POINTS.addAll(dataSet.getDataPoints());
            }
        }
        return Tasks.forResult(null);
    }
}

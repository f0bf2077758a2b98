// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): stores sessions and their data in the application's fitness history.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    private final Fitness.History history;

    SessionsClient(Fitness.History history) {
        this.history = history;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        synchronized (history) {
            history.sessions.add(request.getSession());
            for (DataSet dataSet : request.getDataSets()) {
                history.dataPoints.addAll(dataSet.getDataPoints());
            }
        }
        return Tasks.forResult(null);
    }
}

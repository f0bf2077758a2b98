// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): the clients of the fitness history, which this stand-in keeps in memory for the process,
// so that what SessionsClient.insertSession stored is what HistoryClient.readData reads.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public final class Fitness {

    static final List<Session> SESSIONS = new ArrayList<>();
    static final List<DataPoint> DATA_POINTS = new ArrayList<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }
}

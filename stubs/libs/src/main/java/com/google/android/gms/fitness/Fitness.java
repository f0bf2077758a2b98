// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): the clients of the fitness history, which this stand-in keeps in memory for the
// application, so that what SessionsClient.insertSession stored is what HistoryClient.readData reads.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Fitness {

    private static final Map<Context, History> HISTORIES = new WeakHashMap<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(history(context));
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(history(context));
    }

    private static History history(Context context) {
        synchronized (HISTORIES) {
            return HISTORIES.computeIfAbsent(context.getApplicationContext(), key -> new History());
        }
    }

    /** The sessions and data points inserted in one application. */
    static final class History {
        final List<Session> sessions = new ArrayList<>();
        final List<DataPoint> dataPoints = new ArrayList<>();
    }
}

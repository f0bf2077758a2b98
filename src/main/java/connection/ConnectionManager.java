package connection;

import android.content.Context;

/** Holds the application context for the upgrade SDK's GATT connections; made once. */
public final class ConnectionManager {
    public static ConnectionManager instance;
    public final Context context;

    private ConnectionManager(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new ConnectionManager(context.getApplicationContext());
    }
}

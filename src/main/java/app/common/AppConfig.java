package app.common;

import android.content.Context;

import java.util.ArrayList;

/**
 * Settings of the scale manager, set when it is initialised: the app context, the connect timeout
 * (ms; below 1000 means none), the scan filters used when a search ends, and whether the app may
 * finish a measurement the scale left without impedance.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public Context context;
    public int timeout = 30000;
    public ArrayList<String> scanFilters = new ArrayList<>();
    public boolean enabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}

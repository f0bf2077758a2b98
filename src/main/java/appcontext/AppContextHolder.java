package appcontext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.table.User;

/**
 * App-wide state: the Application, the Activity in front, the signed-in user, the login token and
 * the current device. The Application hands itself in once at start with {@link #init}.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public BaseApplication application;
    /** The last resumed Activity; null once it is destroyed. */
    public Activity currentActivity;
    public User user;
    public String token = "";
    /** MAC address of the current watch, "" when none. */
    public String macAddress = "";
    public boolean connected;

    private AppContextHolder() {
    }

    /**
     * Keeps the Application and follows its Activities, so that currentActivity is the one in
     * front.
     */
    public void init(BaseApplication app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /** Metric units (km, kg, cm) unless the user chose imperial ones. */
    public boolean isMetricUnit() {
        return UserService.getInstance().isMetricUnit();
    }
}

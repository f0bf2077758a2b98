package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The BLE handler's own preferences (its device cache). Empty until open is called.
 */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public void open(Context context) {
        preferences = context.getSharedPreferences("ICDeviceManager", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}

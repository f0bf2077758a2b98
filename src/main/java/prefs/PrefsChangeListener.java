/*
 * Preference listener bound to one key and callback; every change, whatever its key, is handed to
 * ExtensionsKt.onByteArrayPrefChanged with both keys, leaving any matching to that helper.
 */
package prefs;

import android.content.SharedPreferences;

import com.pritezo.wearkit.base.ExtensionsKt;

import reactivex.InitCallback;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final String key;
    public final InitCallback callback;

    public PrefsChangeListener(String key, InitCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        ExtensionsKt.onByteArrayPrefChanged(this.key, callback, sp, key);
    }
}

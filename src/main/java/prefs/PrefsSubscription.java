/*
 * Cancellable that keeps a preference listener together with its SharedPreferences; cancel passes
 * both to ExtensionsKt.removeByteArrayListener. The constructor accepts only a
 * PrefsChangeListener, though the field holds the general listener type.
 */
package prefs;

import android.content.SharedPreferences;

import com.pritezo.wearkit.base.ExtensionsKt;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * 取消时注销偏好设置监听
 */
public final class PrefsSubscription implements Cancellable {

    public final SharedPreferences prefs;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PrefsSubscription(SharedPreferences prefs, PrefsChangeListener listener) {
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        ExtensionsKt.removeByteArrayListener(prefs, listener);
    }
}

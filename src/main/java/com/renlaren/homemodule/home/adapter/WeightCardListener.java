/*
 * Holds two values whose types depend on the entry point. As an EmitterConsumer it passes a weight
 * card provider, a home-data callback and the emitter to collectWeightCards. As an
 * ObservableOnSubscribe it passes SharedPreferences, a key string and the init callback to an
 * extension helper.
 */
package com.renlaren.homemodule.home.adapter;

import android.content.SharedPreferences;

import com.renlaren.homemodule.home.callback.IHomeDataCallback;
import com.pritezo.wearkit.base.ExtensionsKt;

import reactivex.InitCallback;
import reactivex.ObservableOnSubscribe;

import ye.Emitter;
import ye.EmitterConsumer;

public final class WeightCardListener
        implements EmitterConsumer, ObservableOnSubscribe {

    // 依所实现的接口，分别是 SharedPreferences 与键，或体重卡片提供者与回调
    public final Object prefs;
    public final Object key;

    public WeightCardListener(Object prefs, Object key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public void subscribe(Emitter emitter) {
        WeightCardProvider.collectWeightCards(
                (WeightCardProvider) prefs,
                (IHomeDataCallback) key,
                emitter
        );
    }

    @Override
    public void subscribe(InitCallback callback) {
        // The casts run at subscribe time, so an instance built for the emitter path fails here
        // with ClassCastException.
        ExtensionsKt.a(
                (SharedPreferences) prefs,
                (String) key,
                callback
        );
    }

}

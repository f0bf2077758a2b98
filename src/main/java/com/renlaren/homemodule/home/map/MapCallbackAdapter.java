/*
 * An adapter with two stored objects that serves three callback roles, each casting them
 * differently. On camera idle it resumes a map camera animation. On subscription it hands a
 * Bluetooth device and an emitter to a bonding helper. On a player event it reports a format
 * change to a listener.
 */
package com.renlaren.homemodule.home.map;

import android.bluetooth.BluetoothDevice;

import com.pritezo.wearkit.base.utils.BondProfileHelper;

import f7.p_2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import reactivex.ObservableOnSubscribe;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import l6.n_2;

public final class MapCallbackAdapter implements com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, p_2.a_2, r_2 {
    public final Object first;
    public final Object second;

    @Override
    public final void onCameraIdle() {
        // first must be the app's GoogleMap wrapper and second the Maps SDK map, both passed
        // unchanged.
        GoogleMap.invokeAnimateCameraResume((GoogleMap) this.first, (com.google.android.gms.maps.GoogleMap) this.second);
    }

    @Override
    public final void subscribe(q_2 emitter) {
        // The helper receives the device together with the subscriber's emitter, so results reach
        // the subscriber through that emitter.
        BondProfileHelper.a((BondProfileHelper) this.first, (BluetoothDevice) this.second, emitter);
    }

    @Override
    public final void invoke(Object object) {
        // first is the event data and second the format data. Both go to onDownstreamFormatChanged
        // on each listener the event is invoked with.
        o0_2.a_2 event = (o0_2.a_2) this.first;
        n_2 data = (n_2) this.second;
        ((o0_2) object).onDownstreamFormatChanged(event, data);
    }

    public MapCallbackAdapter(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }
}

/*
 * Implements several unrelated callback interfaces with static map and char helpers and no shared
 * state. c returns a new one-element array from createExtractors, onCallBack forwards a
 * device-removal result to ICScaleSdk.onRemoveDeviceResult, d shifts a view vertically by an
 * animator's current Float value, a forwards its arguments unchanged, and e subscribes an emitter
 * via SyncHealthDataUtils.subscribeBloodOxy.
 */
package com.renlaren.baseframe.utils;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.View;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.renlaren.iotlib.sdk.ICScaleSdk;
import com.pritezo.wearkit.base.rx.ObservableRetryDelay;

import io.flutter.embedding.android.KeyboardMap$1;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MiscCallbackHandler implements ye.n_2, ICConstant.ICRemoveDeviceCallBack,
        p5.l_2, com.google.android.material.internal.j_2.a_2, ib.a_2, kf.p_2, g6.a_2.a_3 {
    public /* synthetic */ MiscCallbackHandler() {
    }

    @Override // p5.l_2
    public p5.h_2[] c(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void onCallBack(ICDevice iCDevice, ICConstant.ICRemoveDeviceCallBackCode iCRemoveDeviceCallBackCode) {
        ICScaleSdk.onRemoveDeviceResult(iCDevice, iCRemoveDeviceCallBackCode);
    }

    @Override // kf.p_2
    public boolean test(Object obj) {
        return ((ObservableRetryDelay.Companion) null).a((Throwable) obj);
    }

    /**
     * Every combination of arguments returns false.
     */
    @Override
    public boolean b(int area, int strength, int noise, int recognition, int deviceColor) {
        return false;
    }

    @Override // com.google.android.material.internal.j_2.a_2
    public void d(ValueAnimator animation, View animatedView) {
        // The animated value must be a Float; otherwise the cast throws ClassCastException.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        animatedView.setTranslationY(value);
    }

    @Override
    public void a(int i, String str, String str2) {
        com.pritezo.fitcloud.sdk.v2.dfu.f_2.a_2.a(i, str, str2);
    }

    @Override
    public void e(ye.m_2 emitter) {
        SyncHealthDataUtils.subscribeBloodOxy(emitter);
    }

    /**
     * Stores x boxed under key, replacing any earlier value, and returns j boxed, unrelated to the
     * map.
     */
    public static Long putLongMapEntry(long x, KeyboardMap$1 keyboardMap, Long key, long j) {
        keyboardMap.put(key, Long.valueOf(x));
        return j;
    }

    /**
     * The char at index is boxed as Character before function1 sees it.
     */
    public static Object applyToChar(CharSequence charSequence, int index, Function1 function1) {
        char currentChar = charSequence.charAt(index);
        return function1.invoke(Character.valueOf(currentChar));
    }

    /**
     * Any list already under key is replaced by the new empty one that is returned.
     */
    public static ArrayList putNewArrayListEntry(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * The constructor argument is fixed at 0 for every array created.
     */
    public p5.h_2[] createExtractors() {
        p5.h_2[] extractorArray = new p5.h_2[1];
        extractorArray[0] = new u5.d_2(0);
        return extractorArray;
    }
}

/*
 * Bundles two callback implementations with two static helpers that share no state: accept hands
 * any value to SyncHealthDataUtils.handleSyncResult, and d writes an animator's current Float
 * value to a view's alpha.
 */
package com.renlaren.baseframe.utils;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AlphaAnimationListener implements bf.g_2, com.google.android.material.internal.j_2.a_2 {
    @Override
    public void accept(Object obj) {
        SyncHealthDataUtils.handleSyncResult(obj);
    }

    @Override
    public void d(ValueAnimator animation, View animatedView) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        animatedView.setAlpha(value);
    }

    public static int lengthPlus(String string, int value) {
        // A null string becomes "null" here, so lengthPlus(null, 1) returns 5 instead of throwing.
        int length = String.valueOf(string).length();
        return length + value;
    }

    /**
     * Any list already stored under key is replaced by the new empty list that is returned.
     */
    public static ArrayList putNewListEntry(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
}

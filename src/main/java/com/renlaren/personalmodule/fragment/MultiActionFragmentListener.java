/*
 * Serves three callback interfaces with one target object and an action code. The message callback
 * encodes a list of strings through the plugin's encoder, puts a fixed prefix in front, stores the
 * result under a key in shared preferences, and replies with the commit result or a wrapped error.
 * The event callback reports a player's loading value when the action is 1, and otherwise calls
 * onPlayerReleased. Item clicks go to the mine screen's family user handler.
 */
package com.renlaren.personalmodule.fragment;

import android.view.View;

import analytics.RxObservable;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.t0_2;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;

import te.b_2;
import te.c_2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * 按 action 分发的监听器，同一个 target 供多个回调接口使用。
 */
public final class MultiActionFragmentListener implements
        OnItemClickListener,
        ListenerSet.Event,
        c_2.c_3 {

    public final Object target;
    public final int action;

    public MultiActionFragmentListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void c(Object message, b_2 result) {
        Messages.a_2 api = (Messages.a_2) target;
        ArrayList args = (ArrayList) message;
        java.util.List<Object> wrapped = new java.util.ArrayList<>();
        String key = (String) args.get(0);
        java.util.List<String> list = (java.util.List<String>) args.get(1);
        try {
            io.flutter.plugins.sharedpreferences.a_2 plugin = (io.flutter.plugins.sharedpreferences.a_2) api;
            boolean success = plugin.b
                    .edit()
                    .putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu"
                            + ((io.flutter.plugins.sharedpreferences.a_2.a_3) plugin.c).a(list))
                    .commit();
            wrapped.add(0, success);
        } catch (Throwable throwable) {
            wrapped = Messages.a(throwable);
        }
        result.d(wrapped);
    }

    @Override
    public final void invoke(Object event) {
        switch (action) {
            // Although default is written first, Java still matches case 1 by value, so only
            // action 1 goes to the player branch and every other value, 0 included, takes this
            // release path.
            default:
                ((RxObservable) event).onPlayerReleased((RxObservable.RxObserver) target);
                break;
            case 1:
                r0_2 player = (r0_2) target;
                t0_2.b_2 listener = (t0_2.b_2) event;
                // Both loading callbacks receive the same value, one after the other.
                listener.onLoadingChanged(player.g);
                listener.onIsLoadingChanged(player.g);
                break;
        }
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        MineFragment.onFamilyUserItemClick((MineFragment) target, adapter, view, position);
    }

}

/*
 * One adapter serves three callback interfaces, and each casts the single stored target to a
 * different type. For a pull-to-refresh it is the HomeFragment, for a message-channel handler a
 * preferences API that stores a double, and for a player event the metadata to broadcast. Only the
 * method matching the interface the instance was built for will work.
 */
package com.renlaren.homemodule.home.fragment;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.t0_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f7.p_2;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;

import te.b_2;

public final class HomeFragmentCallbackAdapter implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, p_2.a_2, te.c_2.c_3 {
    public final Object target;

    @Override
    public final void a(SmartRefreshLayout smartRefreshLayout) {
        HomeFragment.onRefreshLayoutRefresh((HomeFragment) this.target, smartRefreshLayout);
    }

    @Override
    public final void c(Object message, b_2 reply) {
        // The message must be a list [key, value]. The value is stored as a string, the fixed
        // prefix followed by Double.toString of the value, e.g. 1.5 becomes the prefix plus "1.5".
        // The reply's index 0 holds commit's Boolean result.
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList list = new ArrayList<>();
        ArrayList args = (ArrayList) message;
        String key = (String) args.get(0);
        Double value = (Double) args.get(1);
        try {
            io.flutter.plugins.sharedpreferences.a_2 plugin = (io.flutter.plugins.sharedpreferences.a_2) api;
            String text = Double.toString(value.doubleValue());
            list.add(0,
                    Boolean.valueOf(plugin.b.edit().putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + text).commit()));
        } catch (Throwable e) {
            // Any Throwable inside the try, including a null value failing at doubleValue,
            // replaces the reply with the error list built by Messages.a.
            list = Messages.a(e);
        }
        reply.d(list);
    }

    @Override
    public final void invoke(Object object) {
        // Passes the stored target to onMediaMetadataChanged on each listener object the event is
        // invoked with.
        j0_2 metadata = (j0_2) this.target;
        ((t0_2.b_2) object).onMediaMetadataChanged(metadata);
    }

    public HomeFragmentCallbackAdapter(Object object) {
        this.target = object;
    }
}

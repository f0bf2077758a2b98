/*
 * A shared callback shell whose one target is cast per interface. It delivers a stored exception
 * to a consumer and routes sport-list child clicks to HomeFragment. It also reports a stored
 * playback state to player listeners and serves a message-channel handler that stores a list under
 * a key. Which cast succeeds depends on the interface the instance was created for.
 */
package com.renlaren.homemodule.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.t0_2;

import f7.p_2;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragmentItemClickAdapter implements OnItemChildClickListener, p_2.a_2, f7.g_2, te.c_2.c_3 {
    public final Object target;

    @Override
    public final void accept(Object object) {
        // Hands the stored exception to the given object's e method.
        Exception exception = (Exception) this.target;
        ((b_2.a_2) object).e(exception);
    }

    public HomeFragmentItemClickAdapter(Object object) {
        this.target = object;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Passes the stored RecyclerView along with the adapter, clicked child view and position
        // to the fragment's click handler.
        HomeFragment.onSportChildClick((RecyclerView) this.target, baseQuickAdapter, view, position);
    }

    @Override
    public final void invoke(Object object) {
        // Reads fields l and e from the stored object and passes them, in that order, to
        // onPlayerStateChanged.
        r0_2 playbackInfo = (r0_2) this.target;
        ((t0_2.b_2) object).onPlayerStateChanged(playbackInfo.l, playbackInfo.e);
    }

    @Override
    public final void c(Object message, te.b_2 reply) {
        // The message must be [key, list]. The casts before the try run unguarded, so a malformed
        // message throws here instead of producing an error reply. Failures inside a() become the
        // Messages.a error list.
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList<Object> list = new ArrayList<>();
        ArrayList args = (ArrayList) message;
        String key = (String) args.get(0);
        List values = (List) args.get(1);
        try {
            list.add(0, ((io.flutter.plugins.sharedpreferences.a_2) api).a(key, values));
        } catch (Throwable e) {
            list = Messages.a(e);
        }
        reply.d(list);
    }
}

/*
 * Lets one target object answer six callback interfaces: inset padding, a player-listener event, a
 * title action, an adapter item click, a subscription and a message-channel request. Each method
 * casts target to the type only that method expects. An instance is therefore usable only through
 * the method that matches its object; the other methods throw ClassCastException.
 */
package com.renlaren.homemodule.home.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.renlaren.personalmodule.activity.NickNameActivity;
import com.renlaren.viewlib.layout.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.t0_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.pritezo.fitcloud.sdk.v2.ota.j_2;

import ye.Emitter;
import async.OnSubscribe;

import channel.MessageChannel;
import channel.Reply;

import util.ItemClickSource;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;

public final class SettingsCallbackHandler
        implements OnItemClickListener,
        TitleBarView.OnTitleActionListener,
        ItemClickSource.ItemClickListener,
        z_2.b_2,
        OnSubscribe,
        MessageChannel.MessageHandler {
    public final Object target;

    public SettingsCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final j2_2 d(View view, j2_2 insets, z_2.c_2 padding) {
        // Pads the search view's field h. insets.b() plus one side padding goes on the left, and
        // insets.c() plus the other goes on the right. padding.b and padding.d stay as the top and
        // bottom.
        View paddingView = ((SearchView) this.target).h;
        // The boolean from z_2.f decides which of padding.a and padding.c lands on the left. For
        // example, a=8 and c=16 with it true give left 16 and right 8 before the insets are added.
        boolean isRtl = z_2.f(paddingView);
        int left = isRtl ? padding.c : padding.a;
        int right = isRtl ? padding.a : padding.c;
        paddingView.setPadding(insets.b() + left, padding.b, insets.c() + right, padding.d);
        // The insets are returned exactly as they were received.
        return insets;
    }

    @Override
    public final void invoke(Object listener) {
        // Each call reports the target's current f field; nothing is cached here.
        r0_2 playbackInfo = (r0_2) this.target;
        ((t0_2.b_2) listener).onPlayerErrorChanged(playbackInfo.f);
    }

    @Override
    public final void onActionClick(View view) {
        NickNameActivity.onTitleActionClick((NickNameActivity) this.target, view);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageActivity.onItemClick((MessageActivity) this.target, adapter, view, position);
    }

    @Override
    public final void onMessage(Object message, Reply reply) {
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList<Object> list = new ArrayList<>();
        // The message must be a list with the key string first. The cast runs before the try, so a
        // bad message throws instead of producing an error reply.
        String key = (String) ((ArrayList) message).get(0);
        try {
            // Removes the key through an editor obtained from the target's b field, then replies
            // with the boolean that commit returns, at index 0.
            list.add(0, ((io.flutter.plugins.sharedpreferences.a_2) api).b.edit().remove(key).commit());
        } catch (Throwable throwable) {
            list = Messages.a(throwable);
        }
        reply.reply(list);
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // Hands the target and the emitter to a static helper, which performs the emission.
        j_2.b_2.a((j_2.b_2) this.target, emitter);
    }
}

/*
 * Bridges one stored target object to two callback interfaces: a message-channel handler and an
 * adapter child-click listener. Each method casts target to the type that method needs, so an
 * instance works only through the method that matches the object it was built with.
 */
package com.renlaren.homemodule.home.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import channel.MessageChannel;
import channel.Reply;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;

public final class ChildClickHandler
        implements OnItemChildClickListener,
        MessageChannel.MessageHandler {
    public final Object target;

    public ChildClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onMessage(Object message, Reply reply) {
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList<Object> list = new ArrayList<>();
        ArrayList args = (ArrayList) message;
        // The message must be a list whose first two entries are strings. These casts run before
        // the try, so a malformed message throws instead of producing a reply.
        String key = (String) args.get(0);
        String value = (String) args.get(1);
        try {
            // On success, the call's result is the only reply entry; any throwable instead swaps
            // in the list that Messages.a returns for it.
            list.add(0, ((io.flutter.plugins.sharedpreferences.a_2) api).c(key, value));
        } catch (Throwable throwable) {
            list = Messages.a(throwable);
        }
        reply.reply(list);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageListActivity.onItemChildClick((MessageListActivity) this.target, adapter, view, position);
    }
}

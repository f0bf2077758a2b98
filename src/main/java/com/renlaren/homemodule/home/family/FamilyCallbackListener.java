/*
 * Wraps a single target and serves four callback interfaces: a title-bar action, a list item
 * click, an item-click source callback and a message-channel receiver. Each callback casts target
 * to a different type, so an instance works only in the role whose type matches the object it was
 * built with.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.renlaren.homemodule.home.fragment.HomeFragment;
import com.renlaren.viewlib.layout.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import channel.MessageChannel;
import channel.Reply;

import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;
import java.util.List;

import analytics.RxObservable;

import util.ItemClickSource;

public final class FamilyCallbackListener implements TitleBarView.OnTitleActionListener, OnItemClickListener, ItemClickSource.ItemClickListener, MessageChannel.Receiver {
    public final Object target;

    public FamilyCallbackListener(Object target) {
        this.target = target;
    }

    @Override // com.renlaren.viewlib.layout.TitleBarView.OnTitleActionListener
    public final void onActionClick(View view) {
        EditFamilyUserActivity.onSaveClick((EditFamilyUserActivity) this.target, view);
    }

    @Override // channel.MessageChannel.Receiver
    public final void replyMessage(Object message, Reply reply) {
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList result = new ArrayList();
        ArrayList args = (ArrayList) message;
        String key = (String) args.get(0);
        List values = (List) args.get(1);
        try {
            result.add(0, ((io.flutter.plugins.sharedpreferences.a_2) api).b(key, values));
        } catch (Throwable th) {
            result = Messages.a(th);
        }
        reply.reply(result);
    }

    @Override // util.ItemClickSource.ItemClickListener
    public final void invoke(Object obj) {
        RxObservable.RxObserver observer = (RxObservable.RxObserver) this.target;
        ((RxObservable) obj).onSeekStarted(observer);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomeFragment.onCardItemClick((HomeFragment) this.target, baseQuickAdapter, view, position);
    }
}

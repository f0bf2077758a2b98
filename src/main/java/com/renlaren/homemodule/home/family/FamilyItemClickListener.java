/*
 * Serves two callbacks on one target: as an item-click source callback it calls onDrmKeysRestored
 * on the received observable with target as the observer, and as a list item listener it forwards
 * adapter, view and position to the share-data list's toggle handler.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.ItemClickSource;

import analytics.RxObservable;

public final class FamilyItemClickListener implements ItemClickSource.ItemClickListener, OnItemClickListener {
    public final Object target;

    public FamilyItemClickListener(Object target) {
        this.target = target;
    }

    @Override // util.ItemClickSource.ItemClickListener
    public final void invoke(Object obj) {
        RxObservable.RxObserver observer = (RxObservable.RxObserver) this.target;
        ((RxObservable) obj).onDrmKeysRestored(observer);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ShareDataListActivity.onItemToggleClick((ShareDataListActivity) this.target, baseQuickAdapter, view, position);
    }
}

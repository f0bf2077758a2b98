/*
 * Wraps one target object for three callbacks, each casting it. An accepted value goes with the
 * target, as a Function1, to TaskUtils.invokeIOCallback. An emitter subscription is tied to the
 * target View by ToolsKt.subscribeView, and list item clicks are forwarded to
 * DeviceListActivity.onItemClick. Which cast applies depends on the callback the instance was
 * created for.
 */
package com.renlaren.baselib.base.utils;

import android.view.View;

import bf.Consumer;

import com.renlaren.devicemodule.activity.DeviceListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralnorel.preview.utils.ToolsKt;

import kotlin.jvm.functions.Function1;

import ye.Emitter;
import ye.EmitterConsumer;

public final class DeviceListCallback implements Consumer, OnItemClickListener, EmitterConsumer {
    public final Object target;

    @Override
    public final void accept(Object obj) {
        TaskUtils.invokeIOCallback(obj, (Function1) this.target);
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ToolsKt.subscribeView((View) this.target, emitter);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DeviceListActivity.onItemClick((DeviceListActivity) this.target, baseQuickAdapter, view, i);
    }

    public DeviceListCallback(Object target) {
        this.target = target;
    }
}

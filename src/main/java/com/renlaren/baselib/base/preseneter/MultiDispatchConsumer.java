package com.renlaren.baselib.base.preseneter;

import android.view.View;

import bf.Consumer;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.Logger;
import com.renlaren.devicemodule.utils.WeatherSyncManager;
import com.renlaren.homemodule.home.weight.user.ManagerUserActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks. The mode chosen at construction fixes what the target must be,
 * and a mismatch fails with ClassCastException.
 */
public final class MultiDispatchConsumer implements Consumer, OnItemClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Mode 0 treats target as a Function1. Every other mode treats target as a
        // WeatherSyncManager and obj as a Throwable.
        switch (mode) {
            case 0:
    {
        BasePresenter.deliverResult(obj, (Function1)target);
        break;
    }
            default:
    {
        WeatherSyncManager that = (WeatherSyncManager)target;
        Throwable throwable = (Throwable)obj;
        // The current sync is ended before the next one is scheduled, so a failed fetch still
        // leads to a retry.
        that.endSync();
        that.scheduleNextSync();
        Object[] contents = {"WeatherUtils", ErrorHelper.describeError(throwable, new StringBuilder("获取天气错误 "))};
        Logger.log(Logger.level, contents);
        break;
    }
        }
    }

    /**
     * Only valid when target is a ManagerUserActivity, whatever the mode.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        ManagerUserActivity.onItemClick((ManagerUserActivity)target, baseQuickAdapter, v, position);
    }
    public MultiDispatchConsumer(Object target,int mode ) {
        this.mode = mode;
        this.target = target;
    }
}

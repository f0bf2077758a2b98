package com.renlaren.baseframe.utils;

import android.view.View;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.devicemodule.utils.WeatherSyncManager;
import com.renlaren.homemodule.home.family.MyFamilyUserHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.functions.Function1;

/**
 * The type of target depends on which method is called and on mode. A mismatch throws
 * ClassCastException.
 */
public final class TaggedActionHandler implements bf.g_2, OnItemClickListener, f7.p_2.a_2 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int mode;

    /**
     * mode 0 expects a Function1 target; any other value expects a WeatherSyncManager.
     */
    public /* synthetic */ TaggedActionHandler(Object functionOrModel, int id) {
        this.mode = id;
        this.target = functionOrModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyFamilyUserHomeActivity.onFamilyItemClick((MyFamilyUserHomeActivity) this.target, adapter, view, position);
    }

    @Override
    public void invoke(Object obj) {
        // target must be the object passed to onDrmKeysLoaded.
        k5.o0_2.a_2 observer = (k5.o0_2.a_2) this.target;
        ((k5.o0_2) obj).onDrmKeysLoaded(observer);
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.target;
                SyncHealthDataUtils.consumeSportResult(obj, function1);
                break;
            default:
                WeatherSyncManager manager = (WeatherSyncManager) this.target;
                Throwable throwable = (Throwable) obj;
                // The sync is closed and the next one scheduled before logging, so one failed
                // fetch does not stop later syncs.
                manager.endSync();
                manager.scheduleNextSync();
                StringBuilder errMsg = new StringBuilder("获取天气错误 ");
                // The prefixed builder is passed to describeError, and the result is logged under
                // the "WeatherUtils" tag.
                Object[] args = {"WeatherUtils", ErrorHelper.describeError(throwable, errMsg)};
                LogUtils.log(LogUtils.level, args);
        }
    }
}

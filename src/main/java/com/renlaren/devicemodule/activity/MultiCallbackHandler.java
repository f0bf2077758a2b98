/*
 * Implements several unrelated callback interfaces over one untyped target. Each callback casts
 * that target to the type it needs, so an instance only works for the callbacks that match the
 * object it was built with. Refresh, item click and task success events are forwarded to static
 * handlers. One callback answers a path request, and invoke notifies the listener it receives.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import com.renlaren.baseframe.utils.SyncHealthDataUtils;
import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.flutter.plugins.pathprovider.Messages;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MultiCallbackHandler implements OnItemClickListener, OnRefreshListener, f7.p_2.a_2, te.c_2.c_3, OnSuccessListener, e0_2.e_2, l6.z_2.a_2 {
    public final Object target;

    public MultiCallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(SmartRefreshLayout smartRefreshLayout) {
        FamilyDataHomeFragment.onPullDownRefresh((FamilyDataHomeFragment) this.target, smartRefreshLayout);
    }

    public final void b(String str, String str2) {
        ((te.j_2.d_2) this.target).a(str, str2, null);
    }

    /**
     * Ignores the incoming message. It replies with a one-element list holding the absolute path
     * of the app's external files directory, or a null element when getExternalFilesDir returns
     * null.
     */
    @Override
    public final void c(Object obj, te.b_2 binaryReply) {
        Messages.a_2 pathProviderApi = (Messages.a_2) this.target;
        ArrayList<Object> arrayList = new ArrayList<>();
        try {
            File externalFilesDir = ((io.flutter.plugins.pathprovider.a_2) pathProviderApi).b.getExternalFilesDir(null);
            arrayList.add(0, externalFilesDir == null ? null : externalFilesDir.getAbsolutePath());
        } catch (Throwable th) {
            // On any failure, the list is replaced by what Messages.a builds from the throwable.
            // The reply below is therefore sent on both the success path and the failure path.
            arrayList = Messages.a(th);
        }
        binaryReply.d(arrayList);
    }

    /**
     * The argument is the listener being notified; it receives field n of the PlaybackInfo held as
     * the target.
     */
    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.t0_2.b_2) obj).onPlaybackParametersChanged(((PlaybackInfo) this.target).n);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WatchTypeActivity.onItemClick((WatchTypeActivity) this.target, baseQuickAdapter, view, i);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task result goes to SyncHealthDataUtils together with the stored function. This only
        // works when the handler was built with a Function1.
        SyncHealthDataUtils.consumeUploadResult(obj, (Function1) this.target);
    }
}

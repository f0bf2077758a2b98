/*
 * Implements four callback types over one untyped target. Only invoke and onGranted read the
 * selector; onCallBack and onItemClick always cast the target to a fixed type. A given instance is
 * therefore usable only for the callbacks whose expected target type matches the one it holds.
 */
package com.renlaren.devicemodule.activity;

import android.view.View;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment;
import com.renlaren.homemodule.home.sport.SportTargetActivity;
import com.renlaren.iotlib.sdk.ICScaleSdk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ScanDeviceCallbackListener implements OnItemClickListener, ICConstant.ICAddDeviceCallBack, f7.p_2.a_2, PermissionCallback {
    public final int selector;
    public final Object target;

    public ScanDeviceCallbackListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.selector;
        Object obj2 = this.target;
        // Selector 2 casts the target to the player info type and passes its field C to the
        // listener's onMediaMetadataChanged. Every other selector, including 0 and 1, treats the
        // target as an AnalyticsListener event time.
        switch (i) {
            case 2:
                com.google.android.exoplayer2.a0_2 playerInfo = (com.google.android.exoplayer2.a0_2) obj2;
                ((com.google.android.exoplayer2.t0_2.b_2) obj).onMediaMetadataChanged(playerInfo.C);
                return;
            default:
                // Here the argument is the AnalyticsListener being notified, and the stored target
                // is the event time it receives.
                AnalyticsListener.a_2 eventTime = (AnalyticsListener.a_2) obj2;
                ((AnalyticsListener) obj).onSeekProcessed(eventTime);
                return;
        }
    }

    @Override // cn.galvilio.icdevicemanager.model.other.ICConstant.ICAddDeviceCallBack
    public final void onCallBack(ICDevice iCDevice, ICConstant.ICAddDeviceCallBackCode iCAddDeviceCallBackCode) {
        // Reports the outcome of adding a scale device, together with its result code, back to the
        // ICScaleSdk instance held as the target.
        ICScaleSdk.addDeviceCallback((ICScaleSdk) this.target, iCDevice, iCAddDeviceCallBackCode);
    }

    /**
     * A denied request is ignored, so neither screen learns that permission was refused.
     */
    @Override
    public final void onDenied(List list, boolean z) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 0 sends the grant to the family data fragment's location handler, and any other
        // value sends it to SportTargetActivity. The granted list is cast to ArrayList in both
        // branches.
        switch (i) {
            case 0:
                FamilyDataHomeFragment.onLocationPermissionResult((FamilyDataHomeFragment) obj, (ArrayList) list, z);
                return;
            default:
                SportTargetActivity.onPermissionGranted((SportTargetActivity) obj, (ArrayList) list, z);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Item clicks ignore the selector and always expect a ScanDeviceActivity target.
        ScanDeviceActivity.onDeviceItemClick((ScanDeviceActivity) this.target, baseQuickAdapter, view, i);
    }
}

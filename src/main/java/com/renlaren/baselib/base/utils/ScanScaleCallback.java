package com.renlaren.baselib.base.utils;

import android.app.Application;
import android.location.Location;
import android.view.View;

import bf.Consumer;

import com.renlaren.devicemodule.activity.ScanScaleDeviceActivity;
import com.renlaren.homemodule.home.map.LocationService;
import com.renlaren.iotlib.sdk.FCFitCloudSdk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import reactivex.InitCallback;
import reactivex.ObservableOnSubscribe;

public final class ScanScaleCallback implements Consumer, OnItemClickListener, OnSuccessListener, ObservableOnSubscribe {
    public final Object target;

    @Override
    public final void accept(Object object) {
        TaskUtils.invokeAsyncBackAlt(object, (Function1)this.target);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        ScanScaleDeviceActivity.onDeviceItemClick((ScanScaleDeviceActivity)this.target, baseQuickAdapter, view, n);
    }

    @Override
    public final void onSuccess(Object object) {
        LocationService locationService = (LocationService)this.target;
        Location location = (Location)object;
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("startLocationUpdates the last google location is:");
            stringBuilder.append(location.toString());
            LocationService.log(stringBuilder.toString());
            locationService.postLocationEvent(location);
        }
    }

    @Override
    public final void subscribe(InitCallback initCallback) {
        FCFitCloudSdk.copyDialBins((Application)this.target, initCallback);
    }

    public ScanScaleCallback(Object object) {
        this.target = object;
    }
}

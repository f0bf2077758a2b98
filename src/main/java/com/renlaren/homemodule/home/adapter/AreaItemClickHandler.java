/*
 * Bundles three unrelated callbacks into one object whose two constructor values are cast
 * differently by each entry point. subscribe treats them as a health-data item provider and a
 * home-data callback. invoke treats them as event info and a disposable. onItemClick treats them
 * as an area bean and an area adapter. Only the entry point matching how the instance was built
 * can run.
 */
package com.renlaren.homemodule.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.renlaren.homemodule.home.callback.IHomeDataCallback;
import com.renlaren.personalmodule.adapter.AreaAdapter;
import com.renlaren.personalmodule.bean.AreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.ItemClickSource;

import analytics.RxObservable;

import io.reactivex.rxjava3.disposables.Disposable;

import ye.Emitter;
import ye.EmitterConsumer;

/**
 * 持有两个构造参数的回调，按所实现的接口分别处理
 * 健康数据发射、上游丢弃事件与区域选择点击事件
 */
public final class AreaItemClickHandler implements EmitterConsumer, OnItemClickListener, ItemClickSource.Event {

  /**
   * The meaning of this field and of second is decided only by the cast in whichever callback
   * fires, so a wrong pairing throws ClassCastException at call time, not at construction.
   */
  public final Object first;

  public final Object second;

  public AreaItemClickHandler(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void subscribe(Emitter emitter) {
    BaseHomeHealthDataItemProvider.subscribeHealthData((BaseHomeHealthDataItemProvider) first, (IHomeDataCallback) second, emitter);
  }

  @Override
  public void invoke(Object o) {
    ((RxObservable) o).onUpstreamDiscarded((RxObservable.EventInfo) first, (Disposable) second);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {

    AreaAdapter.onAreaItemClick((AreaBean) first, (AreaAdapter) second, quickAdapter, view, position);

  }
}

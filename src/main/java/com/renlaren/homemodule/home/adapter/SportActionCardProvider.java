/*
 * Binds the start-workout card with view type 7 by tagging its walk, run and ride icons with
 * integer values.
 */
package com.renlaren.homemodule.home.adapter;

import androidx.annotation.NonNull;

import com.renlaren.homemodule.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 运动动作卡片提供者
// 显示开始运动的动作按钮（步行、跑步、骑行）
public final class SportActionCardProvider extends BaseItemProvider {

  @Override
  public int getItemViewType() {
    return 7;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_sport_action;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull Object o) {
    // Tags 4, 2 and 1 are set again on every bind; getViewOrNull returns null for an id missing
    // from the layout, which would throw NullPointerException here.
    baseViewHolder.getViewOrNull(R.id.iv_walk).setTag(4);
    baseViewHolder.getViewOrNull(R.id.iv_run).setTag(2);
    baseViewHolder.getViewOrNull(R.id.iv_ride).setTag(1);
  }
}

/*
 * Supplies a spacer row for beans with itemType 99; the inflated layout alone provides the gap.
 */
package com.renlaren.homemodule.home.adapter;

import androidx.annotation.NonNull;

import com.renlaren.homemodule.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 空间卡片提供者
public final class SpaceCardProvider extends BaseItemProvider {

  @Override
  public int getItemViewType() {
    return 99;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_space;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull Object o) {
  }
}

/*
 * Binds the more-health-data home card: items with itemType 6 inflate the more-health-data layout
 * and show the bean's title on its action view.
 */
package com.renlaren.homemodule.home.adapter;

import androidx.annotation.NonNull;

import com.renlaren.homemodule.R;
import com.renlaren.viewlib.layout.ActionView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import homecard.HomeCardBean;

public final class MoreHealthDataCardProvider extends BaseItemProvider {

  @Override
  public int getItemViewType() {
    // Must equal the itemType of beans meant for this card; the second more-health-data provider
    // shares the layout but uses 9.
    return 6;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_more_health_data;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull Object o) {
    HomeCardBean item = (HomeCardBean) o;

    ActionView actionView = baseViewHolder.getView(R.id.action_view);
    actionView.setAcTitle(item.title, 0);
  }
}

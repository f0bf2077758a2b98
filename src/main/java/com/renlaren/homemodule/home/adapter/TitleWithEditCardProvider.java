/*
 * Binds title cards of view type 2. Every card shows its title. Only the card whose title equals
 * the localized fit string also gets an edit label and a click handler built from the home
 * adapter's callback.
 */
package com.renlaren.homemodule.home.adapter;

import androidx.annotation.NonNull;

import com.renlaren.devicemodule.activity.DialClickHandler;
import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.callback.IHomeDataCallback;
import com.renlaren.homemodule.home.helper.HomeHelperKt;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import homecard.HomeCardBean;

// 标题编辑卡片提供者
// 显示标题和编辑按钮，用于可编辑的卡片
public final class TitleWithEditCardProvider extends BaseItemProvider {

  @Override
  public int getItemViewType() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_title;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull Object o) {
    HomeCardBean item = (HomeCardBean) o;
    // The cast assumes this provider is registered only in HomeAdapter, and requireNonNull fails
    // fast if the provider is not yet attached.
    HomeAdapter adapter = (HomeAdapter) getAdapter();
    Objects.requireNonNull(adapter);
    baseViewHolder.setText(R.id.tv_title, item.title);
    // The match is on displayed text, so the edit action appears only when the title equals the
    // current locale's fit string; a null title throws NullPointerException.
    if (item.title.equals(HomeHelperKt.getString(com.renlaren.reslib.R.string.str_fit))) {
      baseViewHolder.setText(R.id.tv_edit, HomeHelperKt.getString(com.renlaren.reslib.R.string.str_edit_contact));
      IHomeDataCallback callback = adapter.callback;
      Objects.requireNonNull(callback);
      // A new handler is created on every bind, taking the adapter's callback and 3 as its mode
      // argument.
      baseViewHolder.getViewOrNull(R.id.tv_edit).setOnClickListener(new DialClickHandler(callback, 3));
    } else {
      // Clearing both text and listener is required because views are recycled; otherwise a
      // non-fit card could keep a previous fit card's edit action.
      baseViewHolder.setText(R.id.tv_edit, "");
      baseViewHolder.getViewOrNull(R.id.tv_edit).setOnClickListener(null);
    }

  }
}

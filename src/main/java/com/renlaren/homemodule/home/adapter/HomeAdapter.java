/*
 * Builds the home screen list as a multi-type adapter. Each card provider is registered once in
 * the constructor. getItemType reads the itemType stored on each HomeCardBean so the base adapter
 * can pick the provider whose view type matches. The fragment passed in is kept as the callback
 * that providers reach through getAdapter().
 */
package com.renlaren.homemodule.home.adapter;

import androidx.annotation.NonNull;

import com.renlaren.homemodule.home.callback.IHomeDataCallback;
import com.renlaren.homemodule.home.fragment.HomeFragment;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import homecard.HomeCardBean;

public class HomeAdapter extends BaseProviderMultiAdapter<HomeCardBean> {

    /**
     * Stored as the interface type; TitleWithEditCardProvider reads it through getAdapter() to
     * wire its edit button, so it must be set before any item is bound.
     */
    public final IHomeDataCallback callback;

    public HomeAdapter(List<HomeCardBean> data, HomeFragment callback) {
        super(data);

        this.callback = callback;

        // Registration happens before any binding; an item whose itemType matches no provider here
        // has nothing to render it. For example, itemType 6 maps to MoreHealthDataCardProvider,
        // 109 to MoreWeightDataCardProvider and 99 to SpaceCardProvider.
        addItemProvider(new UserCardProvider());//用户卡片
        addItemProvider(new MsgCardProvider());//消息卡片
        addItemProvider(new TitleWithEditCardProvider());//标题编辑卡片
        addItemProvider(new TitleHasSubCardProvider());//带副标题的标题卡片
        addItemProvider(new ActivityCardProvider());//今日活动卡片
        addItemProvider(new DayDataCardProvider());//天数据概览卡片
        addItemProvider(new SleepCardProvider());//睡眠卡片
        addItemProvider(new HealthDataCardProvider());//健康数据卡片
        addItemProvider(new MoreHealthDataCardProvider());//更多健康数据卡片
        addItemProvider(new WeightCardProvider());//体重数据卡片
        addItemProvider(new MoreWeightDataCardProvider());//更多体重数据卡片
        addItemProvider(new SportActionCardProvider());//开始一次运动卡片
        addItemProvider(new SportRecordCardProvider());//运动记录卡片
        addItemProvider(new MoreHealthDataSecondCardProvider());//更多健康数据卡片
        addItemProvider(new StepTrendCardProvider());//计步趋势卡片
        addItemProvider(new SportTrendCardProvider());//运动趋势卡片
        addItemProvider(new SleepTrendCardProvider());//睡眠趋势卡片
        addItemProvider(new HealthDataEmptyCardProvider());//健康数据空卡片
        addItemProvider(new TrendDataEmptyCardProvider());//趋势数据空卡片
        addItemProvider(new SpaceCardProvider());//空间卡片
    }

    @Override
    public final int getItemType(@NonNull List<? extends HomeCardBean> data, int position) {
        // No bounds or null check: position comes from the base adapter and must lie within data,
        // and a null bean would throw here.
        return data.get(position).itemType;
    }
}

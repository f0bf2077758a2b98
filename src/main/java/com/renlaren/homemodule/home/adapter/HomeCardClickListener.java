/*
 * One click listener serves two screens. mode selects whether the stored target and data go to a
 * home card provider's show-click handler or a weight activity's item handler, along with the
 * clicked view.
 */
package com.renlaren.homemodule.home.adapter;

import android.view.View;

import com.renlaren.databaselib.table.WeightData;
import com.renlaren.homemodule.home.weight.WeightHomeActivity;

import cardbean.EditableCardBean;

/**
 * 首页卡片与体重页条目的点击监听，mode 决定由谁处理
 *
 */
public final class HomeCardClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public final Object data;

    public HomeCardClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 casts to the home card types; any other mode assumes a WeightHomeActivity and
        // WeightData, so a mismatched pair throws ClassCastException on click.
        switch (mode) {
            case 0:
                HomeCardDataProvider.handleShowClick((HomeCardDataProvider) target, (EditableCardBean) data, v);
                break;
            default:
                WeightHomeActivity.handleBabyItemClick((WeightHomeActivity) target, (WeightData) data, v);
                break;
        }
    }

}

/*
 * Routes a weight user row click to one of two ChooseWeightUserAdapter classes, selected by mode,
 * passing the stored adapter, the user and the clicked view.
 */
package com.renlaren.homemodule.home.adapter;

import android.view.View;

import com.renlaren.databaselib.table.WeightUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 体重用户点击监听，mode 决定由哪个 ChooseWeightUserAdapter 处理
 *
 */
public final class WeightUserClickListener implements View.OnClickListener {

    public final BaseQuickAdapter adapter;
    public final WeightUser user;

    public final int mode;

    public WeightUserClickListener(BaseQuickAdapter adapter, WeightUser user, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 uses the home module's adapter; any other value uses the view library's class of
        // the same simple name, so adapter must be an instance of whichever class the mode
        // selects.
        switch (mode) {
            case 0:
                ChooseWeightUserAdapter.dispatchItemClick((ChooseWeightUserAdapter) adapter, user, v);
                break;
            default:
                com.renlaren.viewlib.adapter.ChooseWeightUserAdapter.handleItemClick((com.renlaren.viewlib.adapter.ChooseWeightUserAdapter) adapter, user, v);
                break;

        }
    }

}

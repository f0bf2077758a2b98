/*
 * Binds each SportDetailItemBean into the SportDetailItemView of an item_sport_card row, resolving
 * string resource ids and clearing each text slot whose id or text is absent, so a reused row
 * keeps no stale text.
 */
package com.renlaren.homemodule.home.sport.newdetail

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.viewlib.view.SportDetailItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportDetailCardAdapter(data: MutableList<SportDetailItemBean>) :
    BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(R.layout.item_sport_card, data) {
    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        val sportItemView = holder.getView<SportDetailItemView>(R.id.sportItemViewId)
        sportItemView.setTitle(item.title)
        // With icon 0 the view's current icon is left unchanged.
        if (item.icon != 0) sportItemView.setIcon(item.icon)
        // A des of 0 means no resource; the des resource fills the view's unit slot, while the
        // unit resource fills its des slot below.
        sportItemView.setUnit(if (item.des != 0) getString(item.des) else "")
        if (item.unit != 0) {
            // 平均配速的单位前加 "/"
            if (item.des == com.renlaren.reslib.R.string.str_pace_avg)
                sportItemView.setDes("/" + getString(item.unit))
            else sportItemView.setDes(getString(item.unit))
        } else
            sportItemView.setDes("")
        if (item.title2.isNotEmpty())
            sportItemView.setTitle2(item.title2)
        else
            sportItemView.setTitle2("")
        if (item.unit2 != 0)
            sportItemView.setDes2(getString(item.unit2))
        else
            sportItemView.setDes2("")
    }
}

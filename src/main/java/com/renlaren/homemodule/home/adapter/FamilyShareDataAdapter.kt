/*
 * Shows one row per FamilyShareDataBean, with its desc as the label and a check mark only when
 * isShow is true.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.bean.FamilyShareDataBean
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyShareDataAdapter(data: MutableList<FamilyShareDataBean>) :
    BaseQuickAdapter<FamilyShareDataBean, BaseViewHolder>(
        R.layout.activity_family_share_data_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: FamilyShareDataBean) {
        holder.run {
            setText(R.id.tv_name, item.desc)
            if (item.isShow) {
                setImageResource(R.id.iv_check, mipmap.ic_check)
            } else {
                // Resource id 0 clears the ImageView, so a recycled row never keeps a mark from a
                // shown item.
                setImageResource(R.id.iv_check, 0)
            }
        }
    }
}

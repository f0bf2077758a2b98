/*
 * Lists weight users for management, binding each row's name and avatar through GlideUtils.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlaren.baselib.base.utils.GlideUtils

class ManagerWeightUserAdapter(data: MutableList<WeightUser>) :
    BaseQuickAdapter<WeightUser, BaseViewHolder>(
        R.layout.activity_manager_weight_user_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, bean: WeightUser) {
        holder.setText(R.id.tv_name, bean.name)
        // The drawable is chosen by sex: 1 picks the male one and any other value the female one.
        // A null avatar is passed to GlideUtils.load as an empty string.
        GlideUtils.load(
            context,
            holder.getView(R.id.iv_avatar),
            when (bean.sex) {
                1 -> {
                    mipmap.ic_normal_male
                }
                else -> {
                    mipmap.ic_normal_female
                }
            }, bean.avatar ?: ""
        )

    }
}

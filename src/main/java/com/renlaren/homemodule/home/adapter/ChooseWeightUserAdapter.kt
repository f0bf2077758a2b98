/*
 * Single-choice list of weight users with a name, an avatar and a check mark. The selection is
 * held in `mCheckedUser`. A row click replaces it and redraws the whole list, so at most one row
 * shows as checked.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baselib.base.utils.GlideUtils

import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseWeightUserAdapter(
    data: MutableList<WeightUser>
) : BaseQuickAdapter<WeightUser, BaseViewHolder>(R.layout.dialog_weight_user_item,data) {

    /**
     * Null means nothing is selected; rows are matched to it by `user_id`, not by object identity.
     */
    var mCheckedUser: WeightUser? = null

    override fun convert(holder: BaseViewHolder, item: WeightUser) {
        holder.setText(R.id.tv_name,item.name)
        GlideUtils.load(context,holder.getView(R.id.iv_avatar),
            when(item.sex) {
                1 -> mipmap.ic_normal_male
                2 -> mipmap.ic_normal_female
                else -> mipmap.ic_avatar_normal
            },item.avatar ?: ""
        )
        if (item.user_id == mCheckedUser?.user_id) holder.setImageResource(R.id.iv_check,mipmap.ic_check_on)
        else holder.setImageResource(R.id.iv_check,mipmap.ic_check_off)
        holder.itemView.setOnClickListener {
            mCheckedUser = item
            // A full refresh is needed so the row that was checked before is redrawn unchecked.
            notifyDataSetChanged()
        }
    }
}

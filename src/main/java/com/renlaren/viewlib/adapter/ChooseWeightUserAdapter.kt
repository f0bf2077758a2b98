/*
 * Binds weight users into a single-choice list. Tapping a row makes it mCheckedUser and redraws
 * every row, so only the matching row shows a checked icon.
 */
package com.renlaren.viewlib.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.reslib.R.mipmap
import com.renlaren.viewlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChooseWeightUserAdapter(data: MutableList<WeightUser>) :
    BaseQuickAdapter<WeightUser, BaseViewHolder>(R.layout.dialog_weight_user_item, data) {
    var mCheckedUser: WeightUser? = null

    override fun convert(holder: BaseViewHolder, item: WeightUser) {
        holder.setText(R.id.tv_name, item.name)
        // sex 1 picks the male placeholder, 2 the female one, and any other value the generic
        // avatar, while a null avatar is passed as an empty string.
        GlideUtils.load(
            context, holder.getView(R.id.iv_avatar),
            if (item.sex == 1) mipmap.ic_normal_male else if (item.sex == 2) mipmap.ic_normal_female else mipmap.ic_avatar_normal,
            item.avatar ?: ""
        )
        // Matching is by user_id, so a separate object with the same id still shows as selected.
        if (item.user_id == mCheckedUser?.user_id) {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_on)
        } else {

            holder.setImageResource(R.id.iv_check, mipmap.ic_check_off)
        }
        holder.itemView.setOnClickListener {
            mCheckedUser = item
            notifyDataSetChanged()
        }
    }
}

/*
 * Lists family members with their nickname and an avatar loaded through GlideUtils.
 */
package com.renlaren.personalmodule.adapter

import android.widget.ImageView
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.personalmodule.R
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlaren.baselib.base.utils.GlideUtils

class FamilyUserAdapter(data: MutableList<FamilyUser>) :
    BaseQuickAdapter<FamilyUser, BaseViewHolder>(R.layout.item_family_user, data) {

    override fun convert(holder: BaseViewHolder, item: FamilyUser) {
        holder.setText(R.id.tv_name, item.nickName)
        // sex: 1 male, 2 female, anything else gets the default avatar
        val imageRes = if (item.sex == 1) {
            mipmap.ic_normal_male
        } else if (item.sex == 2) {
            mipmap.ic_normal_female
        } else {
            mipmap.ic_avatar_normal
        }
        // The resource chosen by sex is passed alongside the avatar string, and a null avatar is
        // passed as an empty string.
        GlideUtils.load(context, holder.getView<ImageView>(R.id.iv_avatar), imageRes, item.avatar ?: "")
    }
}

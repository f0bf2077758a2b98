/*
 * Shows family users as avatar-and-name entries, highlighting the one whose familyUserId matches
 * mCheckedUser with a circle background and a darker name colour. No click handler is set here, so
 * mCheckedUser is assigned from outside, and the highlight moves only after the adapter is
 * refreshed.
 */
package com.renlaren.homemodule.home.adapter

import android.widget.ImageView
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.loadAvatar
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFamilyUserHomeAdapter(data: MutableList<FamilyUser>):
    BaseQuickAdapter<FamilyUser, BaseViewHolder>(R.layout.activity_family_user_home_item, data) {

    var mCheckedUser: FamilyUser? = null
    override fun convert(holder: BaseViewHolder, item: FamilyUser) {
        holder.setText(R.id.tv_name, item.nickName)
        val imgView = holder.getView<ImageView>(R.id.iv_avatar)
        loadAvatar(context, imgView, item.sex, item.avatar)

        // user that is selected
        if (item.familyUserId == mCheckedUser?.familyUserId) {
            holder.setBackgroundResource(R.id.iv_avatar, drawable.shape_bg_circle_001ca5)
            holder.setTextColor(R.id.tv_name, context.resources.getColor(color.color_000000))
        } else {
            // Background 0 removes the highlight, which recycled views may still carry from an
            // earlier bind.
            holder.setBackgroundResource(R.id.iv_avatar, 0)
            holder.setTextColor(R.id.tv_name, context.resources.getColor(color.color_bababa))
        }
    }
}

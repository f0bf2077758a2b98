/*
 * Binds family members into a multi-select list in which each row shows a name, an avatar and a
 * check icon. Selected members are kept in mCheckedUsers, and tapping a row toggles that member
 * there and redraws the whole list. The current app user's row always shows as checked and ignores
 * taps.
 */
package com.renlaren.viewlib.adapter

import android.widget.ImageView
import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.reslib.R.mipmap
import com.renlaren.viewlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import appcontext.AppContextHolder

class ChooseFamilyUserAdapter(data: MutableList<FamilyUser>) :
    BaseQuickAdapter<FamilyUser, BaseViewHolder>(R.layout.dialog_family_user_item, data) {
    //已经选中的
    var mCheckedUsers = mutableListOf<FamilyUser>()
    override fun convert(holder: BaseViewHolder, item: FamilyUser) {
        holder.setText(R.id.tv_name, item.name)
        // sex 1 picks the male placeholder and any other value the female one, and a null avatar
        // is passed as an empty string.
        GlideUtils.load(
            context, holder.getView(R.id.iv_avatar),
            if (item.sex == 1) mipmap.ic_normal_male else mipmap.ic_normal_female,
            item.avatar ?: ""
        )
        // contains relies on FamilyUser's equality to decide whether a row is selected.
        if (mCheckedUsers.contains(item)) {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_on)
        } else {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_off)
        }
        //自己不允许修改
        if (item.familyUserId == AppContextHolder.getInstance().user.userId) {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_on)
            holder.getView<ImageView>(R.id.iv_check).isEnabled = false
        } else {
            holder.getView<ImageView>(R.id.iv_check).isEnabled = true
        }
        // The listener is replaced on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener {
            if (item.familyUserId != AppContextHolder.getInstance().user.userId) {
                if (mCheckedUsers.contains(item)) {
                    mCheckedUsers.remove(item)
                } else {
                    mCheckedUsers.add(item)
                }
                notifyDataSetChanged()
            }
        }
    }
}

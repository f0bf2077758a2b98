/*
 * Renders a selectable list of family users, each row showing name, avatar and a check icon.
 * Tapping a row adds or removes that user in one selection list shared by all rows, then passes
 * the whole list to onChooseUserListener. The signed-in user's own row is always drawn checked,
 * dimmed to half alpha and disabled, and taps on it are ignored, so tapping never adds that user
 * to the selection.
 */
package com.renlaren.homemodule.home.adapter

import android.widget.ImageView

import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.loadAvatar
import com.renlaren.reslib.R.mipmap
import com.renlaren.homemodule.home.callback.OnChooseFamilyUserListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import appcontext.AppContextHolder

class FamilyChooseUserAdapter(data: MutableList<FamilyUser>, var onChooseUserListener: OnChooseFamilyUserListener) :
    BaseQuickAdapter<FamilyUser, BaseViewHolder>(R.layout.activity_family_choose_user_item, data) {
    /**
     * Selection shared by every row. It uses List.contains and remove, so it relies on FamilyUser
     * equality, and rows read it on bind to pick their icon.
     */
    var mCheckedUsers: MutableList<FamilyUser> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: FamilyUser) {
        holder.setText(R.id.tv_name, item.name)
        loadAvatar(context, holder.getView(R.id.iv_avatar), item.sex, item.avatar)
        holder.run {
            if (mCheckedUsers.contains(item)) {
                this.setImageResource(R.id.iv_check, mipmap.ic_check_on)
            } else {
                this.setImageResource(R.id.iv_check, mipmap.ic_check_off)
            }
            // Runs after the checked/unchecked branch so it overrides the icon for the current
            // user. The else branch restores enabled and alpha because a recycled view may still
            // be dimmed from that user's row.
            if (item.familyUserId == AppContextHolder.getInstance().user.userId) {
                this.setImageResource(R.id.iv_check, mipmap.ic_check_on).getView<ImageView>(R.id.iv_check).isEnabled =
                    false
                getView<ImageView>(R.id.iv_check).alpha = 0.5f
            } else {
                getView<ImageView>(R.id.iv_check).isEnabled = true
                getView<ImageView>(R.id.iv_check).alpha = 1f
            }
            itemView.setOnClickListener {
                //如果是自己  则不做任何响应操作
                if (item.familyUserId == AppContextHolder.getInstance().user.userId) return@setOnClickListener
                if (mCheckedUsers.contains(item)) {
                    mCheckedUsers.remove(item)
                    this.setImageResource(R.id.iv_check, mipmap.ic_check_off)
                } else {
                    mCheckedUsers.add(item)
                    this.setImageResource(R.id.iv_check, mipmap.ic_check_on)
                }
                // The listener gets the adapter's own mutable list, which later taps keep
                // changing.
                onChooseUserListener.onChecked(mCheckedUsers)
            }
        }

    }
}

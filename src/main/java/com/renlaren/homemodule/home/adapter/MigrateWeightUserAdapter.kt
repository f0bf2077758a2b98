/*
 * Lists weight users for a migration step, with a check mark per row. The public mCheckedUsers
 * list holds the selection. Tapping a row adds or removes that user and calls
 * notifyDataSetChanged, and each bind redraws the check from list membership. The main user is
 * drawn as checked and disabled and ignores taps.
 */
package com.renlaren.homemodule.home.adapter

import android.widget.ImageView
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.loadAvatar
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MigrateWeightUserAdapter(data: MutableList<WeightUser>) :
    BaseQuickAdapter<WeightUser, BaseViewHolder>(
        R.layout.activity_user_migrate_item,
        data,
    ) {

    /**
     * Membership uses contains and remove, so it follows WeightUser equality; taps never add the
     * main user.
     */
    var mCheckedUsers: MutableList<WeightUser> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: WeightUser) {
        holder.setText(R.id.tv_name, item.name)
        loadAvatar(context, holder.getView<ImageView>(R.id.iv_avatar), item.sex, item.avatar)
        if (mCheckedUsers.contains(item)) {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_on)
        } else {
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_off)
        }

        // The main user is always migrated and cannot be unchecked
        if (item.isMain) {
            // Main row: drawn checked whatever mCheckedUsers holds, dimmed to 30% and disabled.
            // The else branch resets both values because a recycled holder keeps the previous
            // row's state.
            holder.setImageResource(R.id.iv_check, mipmap.ic_check_on)
            holder.getView<ImageView>(R.id.iv_check).isEnabled = false
            holder.getView<ImageView>(R.id.iv_check).alpha = 0.3f
        } else {
            holder.getView<ImageView>(R.id.iv_check).isEnabled = true
            holder.getView<ImageView>(R.id.iv_check).alpha = 1f
        }
        holder.itemView.setOnClickListener {
            if (!item.isMain) {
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

/*
 * Lists family users as selectable rows for device binding, showing name, bound device count and
 * avatar, with a check mark on the one user held in mCheckedUser. Tapping a row makes it the
 * selection and redraws the whole list so the old check clears.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.helper.loadAvatar
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFamilyUserAdapter(data: MutableList<FamilyUser>):
    BaseQuickAdapter<FamilyUser, BaseViewHolder>(R.layout.activity_my_family_user_for_bind_device_item, data) {

    /**
     * Matched by familyUserId rather than object identity; null means nothing is checked.
     */
    var mCheckedUser: FamilyUser? = null
    override fun convert(holder: BaseViewHolder, item: FamilyUser) {
        holder.setText(R.id.tv_name, item.name)
        when {
            // Zero devices shows the unbound text; any other count, e.g. 3, is filled into
            // str_family_user_bind_num.
            item.deviceNum == 0 -> holder.setText(R.id.tv_device_num, getString(string.str_family_user_unbind))
            else -> holder.setText(R.id.tv_device_num, String.format(getString(string.str_family_user_bind_num), item.deviceNum.toString()))
        }
        loadAvatar(context, holder.getView(R.id.iv_avatar), item.sex, item.avatar)

        // user that is selected
        if (item.familyUserId == mCheckedUser?.familyUserId) {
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

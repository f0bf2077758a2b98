/*
 * Lists contacts by name and number and switches each row's edit area and check mark according to
 * flags on its ContactBean.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.ContactBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContactAdapter(data: MutableList<ContactBean>) : BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.item_contact, data) {
    override fun convert(holder: BaseViewHolder, item: ContactBean) {
        // The edit layout and check mark are both driven per item, so one row can be in edit mode
        // while others are not.
        holder.setGone(R.id.edit_layout, !item.isEdit)
        holder.setGone(R.id.iv_check, !item.isSelected)
        holder.setText(R.id.tv_contact_name, item.contactName)
        holder.setText(R.id.tv_contact_num, item.contactNum)
    }
}

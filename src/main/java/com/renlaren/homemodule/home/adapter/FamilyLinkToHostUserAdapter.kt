/*
 * Binds each ShareMemberToHostBean to a row of the link-to-host user list. Only its nickname is
 * shown, in tv_name, and the adapter itself adds no click or selection handling.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.databaselib.bean.ShareMemberToHostBean
import com.renlaren.homemodule.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyLinkToHostUserAdapter(data: MutableList<ShareMemberToHostBean>) :
    BaseQuickAdapter<ShareMemberToHostBean, BaseViewHolder>(
        R.layout.activity_family_link_to_host_user_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ShareMemberToHostBean) {
        holder.setText(R.id.tv_name, item.nickname)
    }
}

/*
 * Renders the section header rows of the family member list for TYPE_CATEGORY, using the item's
 * nickName as the heading text.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFamilyMembersTitleProvider: BaseItemProvider<MyFamilyMembersPresenter.MemberInfo>() {
    override val itemViewType: Int get() {
        return MyFamilyMembersPresenter.TYPE_CATEGORY
    }

    override val layoutId: Int get() {
        return R.layout.activity_my_family_members_title_item
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: MyFamilyMembersPresenter.MemberInfo) {
        // The description shows only when accountType is 0 or 1 and is hidden otherwise; both
        // branches are needed because header views are recycled.
        if(bean.accountType == 0 || bean.accountType == 1){
            baseViewHolder.setGone(R.id.tv_des, false)
        } else {
            baseViewHolder.setGone(R.id.tv_des, true)
        }
        baseViewHolder.setText(R.id.tv_title, bean.nickName)
    }
}

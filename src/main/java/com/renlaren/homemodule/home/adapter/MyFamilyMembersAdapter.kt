/*
 * Multi-type family members list that routes each MemberInfo by its type field to one of three
 * providers: a title, a member and a wait-invite row.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

class MyFamilyMembersAdapter(data: MutableList<MemberInfo>) :
    BaseProviderMultiAdapter<MemberInfo>(data) {

    /**
     * Contract for reporting a tapped MemberInfo.
     */
    interface OnItemClickListener {

        fun onItemClick(memberInfo: MemberInfo)
    }

    init {
        addItemProvider(MyFamilyMembersTitleProvider())
        addItemProvider(MyFamilyMembersProvider())
        addItemProvider(MyFamilyMembersWaitInviteProvider())
    }

    /**
     * Made public so code outside the adapter can look up a provider by view type; the lookup
     * itself is the base adapter's.
     */
    public override fun getItemProvider(viewType: Int): BaseItemProvider<MemberInfo>? {
        return when (viewType) {
            else -> super.getItemProvider(viewType)
        }
    }

    override fun getItemType(data: List<MemberInfo>, position: Int): Int {
        return data[position].type
    }
}

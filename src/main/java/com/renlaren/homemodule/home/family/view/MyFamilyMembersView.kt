/*
 * Declares callbacks for a members list screen: the loaded MemberInfo list, load and network
 * failures, opening a possibly null user's detail, and a family init flag.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter

interface MyFamilyMembersView : BaseView {
    fun onGetMemberListSuccess(list: List<MyFamilyMembersPresenter.MemberInfo>)
    fun onGetMemberListFail()
    fun onNetError()
    fun jumpDetail(familyUser: FamilyUser?)
    fun onFamilyInitInfo(it: Boolean)
}

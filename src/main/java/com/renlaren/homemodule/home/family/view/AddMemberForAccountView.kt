/*
 * Declares screen callbacks for showing a member profile found by search and for signalling a
 * successful send.
 */
package com.renlaren.homemodule.home.family.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.FamilyServerBean

interface AddMemberForAccountView : BaseView {
    fun onUserInfo(user: FamilyServerBean.MemberProfileBySearch)
    fun sendSuccessView()
}

/*
 * Looks up a family account by its account string and sends invitations, each through a
 * UserInfoService observable subscribed with an HttpObserver. The observer is built from the
 * view's context, the shared UserResponseHandler and the flag true. Each callback first dismisses
 * the view's dialog and logs the outcome. It then either passes the result to the view or shows a
 * message.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.homemodule.home.family.view.AddMemberForAccountView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.InviteBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R

class AddMemberForAccountPresenter(addMemberForAccountView:
                                   AddMemberForAccountView)
    : BasePresenter<AddMemberForAccountView>(addMemberForAccountView) {

    private val TAG = AddMemberForAccountPresenter::class.simpleName

    override fun release() {
    }

    fun getInfoByAccount(account: String) {
        // A successful search ends in exactly one of two calls: onUserInfo with the found profile,
        // or a not-exist message.
        UserInfoService.searchFamilyAccountMem(account).subscribe(object :
            HttpObserver<HttpModel<FamilyServerBean.MemberProfileBySearch>?>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(t: HttpModel<FamilyServerBean.MemberProfileBySearch>?) {
//                分别判断去show成员信息还是alert提示
                baseView.dismissDialog()
                LogUtils.log(LogUtils.level, TAG, "addFamilyAccount success--${t?.results}")
                // A null response and a response with null results both take this branch, because
                // t?.results is null in either case.
                if (t?.results == null) {
                    //没搜索到
                    baseView.showMessage(baseView.attachContext().getString(R.string.str_family_account_not_exist))
                } else {
                    // This branch is only reached when results was non-null at the check above,
                    // which the non-null assertion relies on.
                    baseView.onUserInfo(t.results!!)
                }
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                LogUtils.log(LogUtils.level, TAG,
                    "addFamilyAccount failed--" +
                            "$errorCode," +
                            "${e?.message}")
                // The server's message is shown when present; a null throwable or a null message
                // falls back to the network retry string.
                val msg = e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                baseView.showMessage(msg)
            }
        })
    }

    fun inviteMember(bean: InviteBean) {
        // The String payload is only logged; the view is told of success without receiving it.
        UserInfoService.sendInviteMessage(bean).subscribe(object : HttpObserver<HttpModel<String>?>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
            override fun onSuccess(t: HttpModel<String>?) {
                baseView.dismissDialog()
                LogUtils.log(LogUtils.level, TAG, "inviteMember success--${t?.results}")
                baseView.sendSuccessView()
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                LogUtils.log(LogUtils.level, TAG,
                    "inviteMember failed--" +
                            "$errorCode," +
                            "${e?.message}")
                // Same fallback as the search: the exception message first, otherwise the network
                // retry string.
                val msg = e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                baseView.showMessage(msg)
            }
        })
    }
}

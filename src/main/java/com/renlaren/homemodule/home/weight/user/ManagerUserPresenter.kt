/*
 * Loads the members stored for the logged-in user and hands them to the view, with any member
 * whose name matches the account name placed first.
 */
package com.renlaren.homemodule.home.weight.user

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import appcontext.AppContextHolder

class ManagerUserPresenter(
    managerUserView: ManagerUserView
) : BasePresenter<ManagerUserView>(managerUserView) {

    private val TAG = ManagerUserPresenter::class.simpleName

    fun getUsers() {
        // startAsyncTask receives the user id as its input. The first lambda runs the
        // WeightUserImpl query with that id, and the second lambda receives the query result.
        startAsyncTask(
            AppContextHolder.getInstance().user.userId,
            {
                WeightUserImpl.getWeightUsersByLoginUserId(it)
            },
            {
                val listLogin = mutableListOf<WeightUser>()
                val listOther = mutableListOf<WeightUser>()
                it?.let {
                    for (dbWeightUser in it) {
                        val name = dbWeightUser.name
                        // Members whose name equals the account name go first, and the rest follow
                        // in query order; for example, A, B (account name), C becomes B, A, C.
                        if (name.equals(AppContextHolder.getInstance().user.name)) {
                            listLogin.add(dbWeightUser)
                        } else {
                            listOther.add(dbWeightUser)
                        }
                    }
                    listLogin.addAll(listOther)
                }
                // A null query result still reaches the view, as an empty list.
                baseView.loadDatas(listLogin)
            }
        )
    }

    override fun release() {
    }
}

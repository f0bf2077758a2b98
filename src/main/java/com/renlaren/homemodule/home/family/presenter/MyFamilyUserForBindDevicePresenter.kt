/*
 * Loads the family users created by the logged-in user, then counts the devices of each before
 * showing them. Two async tasks run in sequence: the first queries the users, and its completion
 * starts the second. The second sets deviceNum and fills any empty name from nickName, mutating
 * the same list objects. That list is then handed to the view.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.family.view.MyFamilyUserForBindDeviceView

import appcontext.AppContextHolder

/**
 * 获取家派用户：
 * 通过当前用户获取创建的用户，并统计各用户的设备数
 *
 */
class MyFamilyUserForBindDevicePresenter(myFamilyUserView:
                                         MyFamilyUserForBindDeviceView)
    : BasePresenter<MyFamilyUserForBindDeviceView>(myFamilyUserView) {


    override fun release() {
    }


    fun getUser() {
        startAsyncTask(AppContextHolder.getInstance().user.userId,
            { loginUserId ->
                FamilyUserImpl.getCreateUsersByLoginUserId(loginUserId) },
            { users ->
                if (users == null) {
                    baseView.setUsers(emptyList())
                } else {
                    getDevices(users)
                }
            }
        )
    }

    private fun getDevices(users: List<FamilyUser>) {
        // The "" input is ignored; users is captured from the caller and modified in place, so
        // setUsers receives the same objects with counts filled in.
        startAsyncTask("", { loginUserId ->
                for (i in users.indices) {
                    val user = users[i]
                    val familyUserId = user.familyUserId
                    val devices = DeviceImpl.getDevices(familyUserId)
                    // deviceNum is the size of the list DeviceImpl returns for this family user
                    // id.
                    user.deviceNum = devices.size
                    // For example, name "" with nickName "abc" becomes name "abc"; a non-empty
                    // name is kept.
                    if (user.name.isNullOrEmpty()) {
                        user.name = user.nickName
                    }
                }
        },
            { _ -> baseView.setUsers(users) }
        )
    }
}

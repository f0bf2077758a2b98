/*
 * Declares personal-module navigation: nickname editing, help, keep-alive, login flows, targets,
 * settings, sync settings and user info.
 */
package com.renlaren.baseframe.route.api

import com.renlaren.databaselib.table.User

interface PersonalRouteApi : RouteApi {

    fun toEditNickName(
        nickName: String,
        isFamilyAccount: Boolean
    )

    fun toHelp()

    /**
     * Opens the keep-live screen.
     */
    fun toKeepLive()

    /**
     * 跳转到登录页面
     */
    fun toLogin()

    /**
     * @param user {@link com.renlaren.databaselib.table.User}
     */
    fun toSetTarget(
        user: User
    )

    /**
     * 跳转到设置页面
     */
    fun toSetting()

    fun toSyncSetting()

    fun toUserInfo()

    /**
     * 游客登录
     */
    fun toVisitorLogin()
}

/*
 * Handles the file-access tips dialog: confirming passes the activity's context to
 * PermissionUtils.toSetting, while pass and close do nothing.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.viewlib.listener.OnDialogTipsListener

/**
 * 相册文件访问权限
 */
class FileDeniedTipsListener(private val activity: EditFamilyUserActivity) : OnDialogTipsListener {
    override fun onSure() {
        activity.apply { PermissionUtils.toSetting(attachContext()) }
    }

    override fun onPass() = Unit
    override fun onClose() = Unit
}

/*
 * Logs an image-pick error under the edit activity's tag, prefixed with "error pick".
 */
package com.renlaren.homemodule.home.family

import com.renlaren.baselib.base.utils.LogUtils

object PickErrorLogger : Function1<String, Unit> {
    override fun invoke(error: String) {
        LogUtils.log(LogUtils.level, EditFamilyUserActivity.TAG, "error pick $error")
    }
}

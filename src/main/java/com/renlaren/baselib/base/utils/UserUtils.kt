package com.renlaren.baselib.base.utils

import com.renlaren.databaselib.table.User

object UserUtils {

    /**
     * A user is logged in when one is held (guests included).
     */
    @JvmStatic
    fun isLoggedIn(user: User?): Boolean = user != null
}

/*
 * Background action that ignores its input and returns the current user's unread message count
 * from the local store.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.databaselib.impl.MessageImpl
import appcontext.AppContextHolder

internal object UpdateLocalMsgAction : (String) -> Long {

    override fun invoke(input: String): Long {
        return MessageImpl.getUnReadMessageCount(AppContextHolder.getInstance().user.userId)
    }
}

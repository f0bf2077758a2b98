/*
 * Returns a new, empty mutable list of ShareMemberToHostBean on each call.
 */
package com.renlaren.homemodule.home.family

import com.renlaren.databaselib.bean.ShareMemberToHostBean

object EmptyShareMemberList : Function0<ArrayList<ShareMemberToHostBean>> {
    override fun invoke() = arrayListOf<ShareMemberToHostBean>()
}

/*
 * RxJava predicate passing only message infos of type 10006, the type MessagePacketParser builds
 * for key 0xc1 with status 1.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.functions.Predicate

internal object ExitNaviFilter : Predicate<FcMessageInfo> {
    override fun test(t: FcMessageInfo): Boolean {
        return isExitNavi(t)
    }

    fun isExitNavi(messageInfo: FcMessageInfo): Boolean {
        return (messageInfo.type == 10006)
    }
}

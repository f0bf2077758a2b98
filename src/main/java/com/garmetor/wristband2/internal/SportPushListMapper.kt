/*
 * Builds one SportPush for each supported sport UI type. Matching sport spaces then mark a push as
 * existing and, when pushable, as enabled with its binFlag.
 */
package com.garmetor.wristband2.internal

import android.util.SparseArray
import com.garmetor.wristband2.bean.SportPush
import io.reactivex.rxjava3.functions.Function

internal object SportPushListMapper :
    Function<WristbandManagerImpl.SportPushInfo, List<SportPush>> {

    override fun apply(it: WristbandManagerImpl.SportPushInfo): List<SportPush> {
        val pushMap = SparseArray<SportPush>(it.supportSportUiTypes.size).apply {
            for (sportUiType in it.supportSportUiTypes) {
                put(sportUiType, SportPush().apply { this.sportType = sportUiType })
            }
        }
        // Spaces whose sport type is not among the supported types are ignored
        for (sportSpace in it.sportSpaces) {
            val push = pushMap[sportSpace.sportUiType] ?: continue
            push.setExist(true)
            if (sportSpace.isPushable) {
                push.setPushEnabled(true)
                push.binFlag = sportSpace.binFlag
            }
        }
        // SparseArray keeps its keys sorted, so types [5, 2] yield pushes for 2 and then 5. With
        // no supported types the result is an empty mutable list.
        return pushMap.size().takeIf { it > 0 }?.let { size ->
            MutableList(size) { pushMap.valueAt(it) }
        } ?: emptyList<SportPush>().toMutableList()
    }
}

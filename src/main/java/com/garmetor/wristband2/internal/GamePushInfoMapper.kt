/*
 * Converts each SDK game space, in order, into a new GameSpace bean carrying game type, skin
 * number, bin flag and space size, and returns them as a mutable list.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.GameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import io.reactivex.rxjava3.functions.Function

internal object GamePushInfoMapper :
    Function<List<FcGameSpace>, MutableList<GameSpace>> {
    override fun apply(it: List<FcGameSpace>): MutableList<GameSpace> {
        return it.map {
            GameSpace().apply {
                gameType = it.gameType
                skinNum = it.skinNum
                binFlag = it.binFlag
                spaceSize = it.spaceSize
            }
        }.toMutableList()
    }
}

/*
 * Wraps an SDK screen descriptor in an LcdShape by passing its lcd and shape values straight to
 * the constructor.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.LcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import io.reactivex.rxjava3.functions.Function

internal object LcdShapeMapper : Function<FcLcdShape, LcdShape> {

    override fun apply(it: FcLcdShape): LcdShape {
        return LcdShape(it.lcd, it.shape)
    }
}

/*
 * Reads the app-wide metric-unit setting again on each call.
 */
package com.renlaren.homemodule.home.family

import appcontext.AppContextHolder

object KmUnitFlag : Function0<Boolean> {
    override fun invoke() = AppContextHolder.getInstance().isMetricUnit
}

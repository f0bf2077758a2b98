/*
 * Int codes for a sport session being stopped, resumed or paused.
 */
package com.pritezo.fitcloud.sdk.model.data

@Retention(AnnotationRetention.BINARY)
annotation class FcSportState {
    companion object {
        const val STOPPED: Int = 0
        const val RESUMED: Int = 1
        const val PAUSED: Int = 2
    }
}

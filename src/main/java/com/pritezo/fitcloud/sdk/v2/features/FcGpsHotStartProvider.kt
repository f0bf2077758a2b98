/*
 * Supplies GPS hot-start inputs: EPO and location info, each as a Single of Optional so that
 * missing data arrives as an empty Optional, since an RxJava Single cannot emit null.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsEpoInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsLocationInfo
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Single
import java.io.File

interface FcGpsHotStartProvider {
    /**
     * 日志是否打开
     */
    val logEnabled: Boolean

    val fileDir: File?

    /**
     * get gps epo info
     */
    fun requestGpsEpoInfo(): Single<Optional<FcGpsEpoInfo>>

    /**
     * get gps location info
     */
    fun requestGpsLocationInfo(): Single<Optional<FcGpsLocationInfo>>
}

/*
 * View callback for showing an app update with its version, description and store link.
 */
package com.renlaren.trade.view

import com.renlaren.baselib.base.view.BaseView

interface ContainerView : BaseView {
    fun onAppUpdateShow(
        versionCode: String?,
        versionName: String?,
        updateDescription: String?,
        appStoreUrl: String?
    )
}

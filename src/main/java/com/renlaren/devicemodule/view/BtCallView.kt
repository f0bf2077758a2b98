/*
 * View callbacks reporting connection state, the phone switch status and whether a permission was
 * allowed.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView

interface BtCallView : BaseView {

    fun onBtConnect(isConnect: Boolean)

    fun onPhoneStatus(isOpen: Boolean)

    fun onPermissionAllow(isAllow: Boolean)
}

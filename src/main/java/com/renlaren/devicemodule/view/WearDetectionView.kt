/*
 * View contract receiving whether wear detection is currently switched on.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView

interface WearDetectionView : BaseView{
    fun onWareStatus(isOpen: Boolean)
}

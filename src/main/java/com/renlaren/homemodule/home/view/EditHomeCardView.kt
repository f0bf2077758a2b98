/*
 * Callback reporting whether the home card order changed when saving.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView

interface EditHomeCardView : BaseView {

    /**
     * 保存新的卡片排序
     */
    fun saveData(isChange: Boolean)
}

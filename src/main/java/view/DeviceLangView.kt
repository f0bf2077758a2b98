package view

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the watch language screen.
 */
interface DeviceLangView : BaseView

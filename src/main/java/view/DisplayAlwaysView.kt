package view

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the always-on display screen.
 */
interface DisplayAlwaysView : BaseView

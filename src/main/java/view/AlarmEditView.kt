package view

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the alarm edit screen.
 */
interface AlarmEditView : BaseView

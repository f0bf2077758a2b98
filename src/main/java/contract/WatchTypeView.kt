package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the watch model list.
 */
interface WatchTypeView : BaseView

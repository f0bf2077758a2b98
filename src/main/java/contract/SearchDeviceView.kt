package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the find-watch screen.
 */
interface SearchDeviceView : BaseView

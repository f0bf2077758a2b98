package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the firmware update screen.
 */
interface OtaView : BaseView

package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the night-mode screen (DisplayNightActivity): only the base calls.
 */
interface DeviceBaseView : BaseView

package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the heart-rate zone explanation screen.
 */
interface HrZoneKnowView : BaseView

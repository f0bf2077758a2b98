package homeview

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the family member's device page (FamilyDeviceHomeFragment): nothing beyond BaseView.
 */
interface FamilyDeviceHomeView : BaseView

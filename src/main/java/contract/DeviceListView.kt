package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the device type list (DeviceListActivity).
 */
interface DeviceListView : BaseView

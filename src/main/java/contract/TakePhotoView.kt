package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the remote camera screen.
 */
interface TakePhotoView : BaseView

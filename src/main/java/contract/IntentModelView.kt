package contract

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the focus-mode screen (do-not-disturb and sleep).
 */
interface IntentModelView : BaseView

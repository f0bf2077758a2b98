/*
 * View contract for the web screen, adding nothing to BaseView.
 */
package com.renlaren.baseframe.activity.web

import com.renlaren.baselib.base.view.BaseView

interface WebContentView : BaseView {
}

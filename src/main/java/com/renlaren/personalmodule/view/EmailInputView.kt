/*
 * Contract for a BaseView told whether sending an email succeeded or failed.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface EmailInputView : BaseView {
    fun onSendEmailSuccess()
    fun onSendEmailFail()
}

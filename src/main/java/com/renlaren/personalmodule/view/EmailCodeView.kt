/*
 * Contract for a BaseView told whether email checking and sending succeeded; a failed check
 * carries an error code.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface EmailCodeView : BaseView {
    fun onCheckEmailSuccess()

    fun onCheckEmailFail(errorCode: Int)

    fun onSendEmailSuccess()
    fun onSendEmailFail()
}

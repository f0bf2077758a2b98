/*
 * Contract for a BaseView notified of email send success or failure.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface EmailTipsView: BaseView {
    fun onSendEmailSuccess()
    fun onSendEmailFail()
}

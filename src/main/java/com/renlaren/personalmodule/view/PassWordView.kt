/*
 * Contract for a BaseView notified through one parameterless callback, onCreatePw.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface PassWordView: BaseView {

    fun onCreatePw()
}

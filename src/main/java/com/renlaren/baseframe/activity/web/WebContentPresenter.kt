/*
 * Presenter for the web screen; it holds nothing, so release() does nothing.
 */
package com.renlaren.baseframe.activity.web

import com.renlaren.baselib.base.preseneter.BasePresenter

class WebContentPresenter(webContentView: WebContentView) :
    BasePresenter<WebContentView>(webContentView) {
    override fun release() {
    }
}

/*
 * Presenter for the sportsman mode screen that holds only the view passed to BasePresenter;
 * release has nothing to free.
 */
package com.renlaren.homemodule.home.weight.user

import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.view.BaseView

class SportmanModePresenter(baseView: BaseView): BasePresenter<BaseView>(baseView) {

    private val TAG = SportmanModePresenter::class.simpleName

    override fun release() {

    }

}

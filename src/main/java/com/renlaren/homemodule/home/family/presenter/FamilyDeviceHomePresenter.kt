/*
 * Presenter for the family device home view that only binds the view through BasePresenter;
 * release does nothing.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter

import homeview.FamilyDeviceHomeView

class FamilyDeviceHomePresenter(familyDeviceHomeView: FamilyDeviceHomeView)
    : BasePresenter<FamilyDeviceHomeView>(familyDeviceHomeView) {

    private val TAG = FamilyDeviceHomePresenter::class.simpleName

    override fun release() {
    }

}

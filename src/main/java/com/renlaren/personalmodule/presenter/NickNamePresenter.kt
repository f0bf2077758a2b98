/*
 * Presenter for a ProfileView with no behaviour of its own beyond an empty release.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baselib.base.preseneter.BasePresenter
import app.view.screens.ProfileView

class NickNamePresenter(nickNameView: ProfileView) :
    BasePresenter<ProfileView>(nickNameView) {



    override fun release() {

    }
}

/*
 * Presenter for an IntentModelView that adds nothing beyond an empty release.
 */
package com.renlaren.devicemodule.presenter

import contract.IntentModelView

class IntentModelPresenter(intentModelView: IntentModelView) :
    DeviceBasePresenter<IntentModelView>(intentModelView) {
    override fun release() {
    }
}

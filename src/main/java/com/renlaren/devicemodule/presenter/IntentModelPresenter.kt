package com.renlaren.devicemodule.presenter

import ui.IntentModelView

class IntentModelPresenter(intentModelView: IntentModelView) :
    DeviceBasePresenter<IntentModelView>(intentModelView) {
    /**
     * This presenter holds nothing that needs freeing.
     */
    override fun release() {
    }
}

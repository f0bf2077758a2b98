/*
 * Binds the heart-rate zone info view to the base presenter, adding nothing.
 */
package com.renlaren.devicemodule.presenter

import contract.HrZoneKnowView

class HrZoneKnowPresenter(hrZoneKnowView: HrZoneKnowView) : DeviceBasePresenter<HrZoneKnowView>(hrZoneKnowView) {
    override fun release() {

    }
}

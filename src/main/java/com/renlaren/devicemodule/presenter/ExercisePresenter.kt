/*
 * Binds an ExerciseView to the device base presenter and has nothing to release.
 */
package com.renlaren.devicemodule.presenter

import app.view.ExerciseView

class ExercisePresenter(exerciseView: ExerciseView) : DeviceBasePresenter<ExerciseView>(exerciseView) {
    override fun release() {}
}

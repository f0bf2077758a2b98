package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.EphemerisGPSModel

/** Builds the ephemeris GPS model, with coordinates scaled by 1e6, and reports success. */
internal class CreekSdkSyncEphemerisPosition(
    private val `callback`: ResultCallback<Boolean>?,
    private val `lat`: Double,
    private val `lon`: Double,
    private val `altitude`: Int,
) : Function0<EphemerisGPSModel> {
  override fun invoke(): EphemerisGPSModel {
    // Success is reported before the model is even built.
    `callback`?.onSuccess(true)
    // Degrees become integers, e.g. 12.5 becomes 12500000; toInt drops any remaining fraction.
    return EphemerisGPSModel(true, (`lat` * 1000000).toInt(), (`lon` * 1000000).toInt(), `altitude`)
  }
}

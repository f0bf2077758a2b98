package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * A device setting passed on in the device's own bytes.
 */
class FcBloodPressureConfig(initBytes: ByteArray?) : BytesModel(initBytes?.size ?: 0, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(initBytes?.size ?: 0, initBytes) {
        fun create(): FcBloodPressureConfig = FcBloodPressureConfig(bytes)
    }
}

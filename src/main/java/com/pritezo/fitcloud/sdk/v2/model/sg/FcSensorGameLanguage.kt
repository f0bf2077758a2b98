package com.pritezo.fitcloud.sdk.v2.model.sg

/** Language of the sensor-game pages; anything but CHINESE is shown in English. */
enum class FcSensorGameLanguage {
    CHINESE,
    ENGLISH
}

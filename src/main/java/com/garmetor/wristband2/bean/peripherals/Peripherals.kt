package com.garmetor.wristband2.bean.peripherals

/** A device the wristband talks to through the phone. */
enum class Peripherals {
    BLOOD_GLUCOSE_METER
}

package com.garmetor.wristband2.bean.peripherals

/** A peripheral's reading for the wristband (blood glucose in mmol/L). */
class PeripheralsData(val value: Float)

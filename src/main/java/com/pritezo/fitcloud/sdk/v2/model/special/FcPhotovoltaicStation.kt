package com.pritezo.fitcloud.sdk.v2.model.special

/** A solar power station the watch shows: its name and the power it makes now (W). */
class FcPhotovoltaicStation(val name: String, val power: Int)

package com.pritezo.fitcloud.sdk.v2.model.navi

/**
 * The next manoeuvre; [value] is the byte the watch receives after sub-command 2 and picks its
 * arrow by.
 */
enum class FcNaviDirection(val value: Byte) {
    STRAIGHT(0x01),
    TURN_LEFT(0x02),
    TURN_RIGHT(0x03),
    TURN_SLIGHT_LEFT(0x04),
    TURN_SLIGHT_RIGHT(0x05),
    TURN_SHARP_LEFT(0x06),
    TURN_SHARP_RIGHT(0x07),
    U_TURN(0x08),
    ROUNDABOUT(0x09),
    ARRIVE(0x0A)
}

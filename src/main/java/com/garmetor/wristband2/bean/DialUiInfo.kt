/*
 * Dial UI number, serial and style index, as requestDialUiInfo returns them.
 */
package com.garmetor.wristband2.bean

class DialUiInfo {
    var uiNum = 0
    var uiSerial = 0
    var styleIndex = 0
}

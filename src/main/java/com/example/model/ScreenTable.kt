/*
 * Holds three screen flags set from funcTable bits, each false until assigned.
 */
package com.example.model

class ScreenTable {
    var night: Boolean = false
    var option: Boolean = false
    var steady: Boolean = false
}

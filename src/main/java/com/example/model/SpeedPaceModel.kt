/*
 * Pairs one speed value with one pace value, both nullable.
 */
package com.example.model

data class SpeedPaceModel(
    var speed: Int?,

    var pace: Int?
){
    override fun toString(): String {
        return "SpeedPaceItem(speed=$speed, pace=$pace)"
    }
}

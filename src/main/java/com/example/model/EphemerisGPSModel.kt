/*
 * Holds a validity flag plus integer latitude, longitude and altitude, each nullable and mutable.
 */
package com.example.model

data class EphemerisGPSModel(
    var isVaild: Boolean?,
    var latitude: Int?,
    var longitude: Int?,
    var altitude: Int?
) {

    override fun toString(): String {
        return "EphemerisGPSModel(isVaild=$isVaild, latitude=$latitude, longitude=$longitude, altitude=$altitude)"
    }
}

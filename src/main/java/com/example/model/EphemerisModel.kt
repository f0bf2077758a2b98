/*
 * Holds one ephemeris record with a name, integer start and end UTC times, a validity flag,
 * integer coordinates with separate direction strings, and a file size and path, each nullable and
 * mutable.
 */
package com.example.model

data class EphemerisModel(
    var socName: String?,

    var startUtcTime: Int?,

    var endUtcTime: Int?,

    var isVaild: Boolean?,

    var latitude: Int?,

    var latitudeDire: String?,

    var longitude: Int?,

    var longitudeDire: String?,

    var altitude: Int?,

    var fileSize: Int?,

    var filePath: String?
) {

    /**
     * Lists every constructor field in declaration order, and a null field prints as null.
     */
    override fun toString(): String {
        return "EphemerisModel(socName=$socName, startUtcTime=$startUtcTime, endUtcTime=$endUtcTime, " +
                "isVaild=$isVaild, latitude=$latitude, latitudeDire=$latitudeDire, longitude=$longitude, " +
                "longitudeDire=$longitudeDire, altitude=$altitude, fileSize=$fileSize, filePath=$filePath)"
    }
}

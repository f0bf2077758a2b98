package location

/**
 * Answers of LocationHelper: a position (latitude, longitude, address, altitude), an error, or no
 * fix in time.
 */
interface LocationHelperCallback {
    fun onLocation(lat: Double, lng: Double, address: String?, altitude: Int)

    fun onLocationError()

    fun onLocationTimeOut()
}

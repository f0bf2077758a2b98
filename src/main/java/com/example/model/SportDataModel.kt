/*
 * Holds one starting point as nullable integer latitude and longitude.
 */
package com.example.model

data class SportDataModel(
    var latitude: Int?, // 起始纬度
    var longitude: Int?    //起始经度

){
    override fun toString(): String {
        return "SportDataModel(latitude=$latitude, longitude=$longitude)"
    }
}

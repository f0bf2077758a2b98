/*
 * Pairs a stress value with its offset; either may be null.
 */
package com.example.model

data class StressDataModel(
    var offset: Int?,     //偏移量
    var value: Int?           //压力值

){
    override fun toString(): String {
        return "StressDataModel(offset=$offset, value=$value)"
    }
}

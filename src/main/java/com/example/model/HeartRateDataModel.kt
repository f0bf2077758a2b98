/*
 * Pairs a nullable integer offset with a nullable integer value.
 */
package com.example.model

data class HeartRateDataModel(
    var offset: Int?,
    var value: Int?
) {
    override fun toString(): String {
        return "HeartRateDataModel(offset=$offset, value=$value)"
    }
}

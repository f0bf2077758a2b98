/*
 * Pairs a nullable offset with a nullable value for one noise reading.
 */
package com.example.model

data class NoiseDataModel(
    var offset: Int?,
    var value: Int?
)

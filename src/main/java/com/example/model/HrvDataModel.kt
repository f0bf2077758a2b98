/*
 * Pairs a nullable offset with a nullable value as one reading.
 */
package com.example.model

data class HrvDataModel(
    var offset: Int?,
    var value: Int?
)

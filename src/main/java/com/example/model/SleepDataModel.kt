/*
 * Pairs a sleep stage code with its duration, and both values are nullable and mutable.
 */
package com.example.model

data class SleepDataModel(
    var stage: Int?,
    var duration: Int?
)

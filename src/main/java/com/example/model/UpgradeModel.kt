/*
 * Pairs two nullable, mutable integers, totalResource and step, with data-class equality and copy.
 */
package com.example.model

data class UpgradeModel(
    var totalResource: Int?,
    var step: Int?
)

/*
 * Pairs a message type with the list view type that shows it.
 */
package com.renlaren.homemodule.home.bean

data class MessageInfo(
    val type: Int,
    val adapterType: Int
)

/*
 * Holds one detail card's texts and resource ids; 0 means none.
 */
package com.renlaren.homemodule.home.sport.newdetail

data class SportDetailItemBean(
    var title: String,
    val icon: Int,
    val des: Int,
    val unit: Int,
    var title2: String = "",
    var unit2: Int = 0
)

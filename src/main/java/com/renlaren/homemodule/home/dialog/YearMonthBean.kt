/*
 * Pairs a year and a month, both mutable and zero by default.
 */
package com.renlaren.homemodule.home.dialog

data class YearMonthBean(var year: Int = 0, var month: Int = 0)

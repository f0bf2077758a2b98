/*
 * Empty open base type; RateMulColorBarChartInfo extends it.
 */
package com.renlaren.viewlib.bean

open class BaseChartInfo {}

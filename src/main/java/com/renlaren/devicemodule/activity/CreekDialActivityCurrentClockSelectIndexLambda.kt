/*
 * Builds a new mutable list holding exactly two zeros on every invocation, so callers never share
 * one list.
 */
package com.renlaren.devicemodule.activity

internal object CreekDialActivityCurrentClockSelectIndexLambda : () -> MutableList<Int> {
  override operator fun invoke(): MutableList<Int> {
    val list: MutableList<Int> = ArrayList<Int>()
    list.add(0)
    list.add(0)
    return list
  }
}

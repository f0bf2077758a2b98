package com.renlaren.devicemodule.activity

/**
 * Each call builds its own list of two zeros, never a shared one.
 */
internal object CreekDialActivityCurrentClockSelectIndexLambda : () -> MutableList<Int> {
  override operator fun invoke(): MutableList<Int> {
    val `list`: MutableList<Int> = ArrayList<Int>()
    val i: Int = 0
    list.add(i)
    list.add(i)
    return list
  }
}

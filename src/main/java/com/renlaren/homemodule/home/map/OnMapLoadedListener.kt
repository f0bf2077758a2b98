/*
 * Callback reporting whether a map has finished loading or not.
 */
package com.renlaren.homemodule.home.map

interface OnMapLoadedListener {
    fun  onMapLoad(isLoad: Boolean)
}

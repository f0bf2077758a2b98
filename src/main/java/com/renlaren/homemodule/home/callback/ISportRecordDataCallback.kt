/*
 * Supplies a BaseMap typed on View, with its second type left open.
 */
package com.renlaren.homemodule.home.callback

import android.view.View
import com.renlaren.homemodule.home.map.BaseMap

interface ISportRecordDataCallback {

    fun getMap(): BaseMap<View, *>
}

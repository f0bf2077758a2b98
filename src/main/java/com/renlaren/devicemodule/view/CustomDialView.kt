/*
 * Extends DfuBaseView for building custom dials: available sizes as an int array, position types,
 * fonts, and the path of the created dial.
 */
package com.renlaren.devicemodule.view

import com.renlaren.devicemodule.bean.DialFontBean
import com.renlaren.devicemodule.bean.DialPositionBean

interface CustomDialView : DfuBaseView {

    fun onDialSize(sizes: IntArray)

    fun onDialType(types: MutableList<DialPositionBean>)

    fun onDialFont(font: MutableList<DialFontBean>)

    fun onDialCreated(dialPath: String)
}

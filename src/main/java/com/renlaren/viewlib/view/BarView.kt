package com.renlaren.viewlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The handle bar at the top of a bottom dialog; its look comes from the layout (size and
 * background), a click on it closes the dialog.
 */
class BarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

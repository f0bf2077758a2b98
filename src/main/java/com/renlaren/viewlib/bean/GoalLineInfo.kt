/*
 * Describes a goal line for a chart: its orientation, value, position, label text, color, label
 * gravity and an optional path effect. The constructor arguments are copied into mutable
 * properties, so callers can change any of them after the object is built.
 */
package com.renlaren.viewlib.bean

import android.graphics.Color
import android.graphics.PathEffect
import android.view.Gravity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class GoalLineInfo @JvmOverloads constructor(
        mLineOrientation: Int,
        mValue: Float,
        mPosition: Float,
        mGoalLabel: String,
        mColor: Int,
        var labelGravity: Int = Gravity.START
) {
    @GoalLineInfoFlags
    var lineOrientation: Int = mLineOrientation
    var value: Float = mValue
    var position: Float = mPosition
    var goalLabel: String = mGoalLabel
    var color: Int = mColor
    /**
     * No constructor sets this, so it stays null unless assigned afterwards.
     */
    var pathEffect: PathEffect? = null

    /**
     * The four-argument form uses white as the color, and labelGravity keeps its START default.
     */
    constructor(lineOrientation: Int, value: Float, position: Float, goalLabel: String) :
            this(lineOrientation, value, position, goalLabel, Color.WHITE)

    @Retention(AnnotationRetention.SOURCE)
    annotation class GoalLineInfoFlags
}

/*
 * Describes a dial screen as a shape code, width, height and corner value that can be passed
 * through an Android Parcel. The companion factories build circles or rectangles, and
 * createFromLcd picks sizes from a fixed table of codes. After that lookup it adjusts the corners
 * of non-square rectangles. Fields are written to and read from a Parcel in one fixed order:
 * shape, width, height, corners.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.dial

import android.os.Parcel
import android.os.Parcelable

data class FcShape(
        val shape: Int,
        val width: Int,
        val height: Int,
        var corners: Int
) : Parcelable {
    companion object {
        const val SHAPE_RECTANGLE = 0
        const val SHAPE_CIRCLE = 1

        /**
         * A circle stores size as both width and height and always has corners 0.
         */
        fun createCircle(size: Int): FcShape {
            return FcShape(SHAPE_CIRCLE, size, size, 0)
        }

        fun createRectangle(width: Int, height: Int, corners: Int = 0): FcShape {
            return FcShape(SHAPE_RECTANGLE, width, height, corners)
        }

        // Maps an LCD type code to its screen shape; non-square rectangles get rounded corners.
        fun createFromLcd(lcd: Int): FcShape? {
            // Every code from 0 to 36 has an entry; any other code falls to null, which callers
            // must handle.
            var shape = when (lcd) {
                0 -> createRectangle(240, 240, 0)
                1 -> createCircle(240)
                2 -> createRectangle(320, 320, 0)
                3 -> createCircle(360)
                4 -> createRectangle(320, 385, 0)
                5 -> createRectangle(320, 360, 0)
                6 -> createRectangle(240, 284, 0)
                7 -> createRectangle(240, 280, 0)
                8 -> createRectangle(348, 442, 0)
                9 -> createRectangle(280, 240, 0)
                10 -> createRectangle(200, 320, 0)
                11 -> createRectangle(368, 448, 0)
                12 -> createRectangle(320, 390, 0)
                13 -> createRectangle(172, 320, 0)
                14 -> createCircle(454)
                15 -> createRectangle(128, 220, 0)
                16 -> createRectangle(160, 80, 0)
                17 -> createRectangle(128, 128, 0)
                18 -> createRectangle(167, 320, 0)
                19 -> createRectangle(80, 160, 0)
                20 -> createRectangle(320, 380, 0)
                21 -> createRectangle(240, 286, 0)
                22 -> createCircle(466)
                23 -> createRectangle(240, 296, 0)
                24 -> createRectangle(410, 502, 0)
                25 -> createCircle(416)
                26 -> createRectangle(240, 288, 0)
                27 -> createCircle(340)
                28 -> createRectangle(228, 460, 0)
                29 -> createCircle(390)
                30 -> createRectangle(390, 450, 0)
                31 -> createRectangle(286, 240, 0)
                32 -> createRectangle(192, 490, 0)
                33 -> createRectangle(320, 172, 0)
                34 -> createRectangle(385, 320, 0)
                35 -> createCircle(480)
                36 -> createRectangle(194, 368, 0)
                else -> null
            }
            // For example, code 4 gives a 320x385 rectangle, so corners becomes 48, while code 13
            // (172x320) gets 18. Code 0 (240x240) and all circles keep 0.
            if (shape != null && shape.isShapeRectangle() && shape.width != shape.height) {
                shape.corners = if (lcd == 13) 18 else 48
            }
            return shape
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FcShape> {
            override fun createFromParcel(parcel: Parcel): FcShape {
                return FcShape(parcel)
            }

            override fun newArray(size: Int): Array<FcShape?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These reads must stay in the same order as writeToParcel, or values land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shape)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(corners)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This checks for an exact code match, so a shape value other than 0 or 1 is neither a circle
     * nor a rectangle.
     */
    fun isShapeCircle(): Boolean = shape == SHAPE_CIRCLE

    fun isShapeRectangle(): Boolean = shape == SHAPE_RECTANGLE
}

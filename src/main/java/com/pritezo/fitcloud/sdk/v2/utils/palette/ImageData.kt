package com.pritezo.fitcloud.sdk.v2.utils.palette

/**
 * A picture for the watch as [width] x [height] palette frames: one item for a still image, one per
 * frame for a GIF, shown [duration] ms each (0 for a still image).
 */
class ImageData(
    val width: Int,
    val height: Int,
    val items: List<PaletteData>,
    val duration: Int = 0
)

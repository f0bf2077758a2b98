package com.pritezo.fitcloud.sdk.v2.utils.palette

/**
 * One palette-indexed frame: [palette] holds ARGB colours (at least 16 entries, unused ones 0) and
 * [data] one palette index per pixel, row by row.
 */
class PaletteData(val palette: IntArray, val data: ByteArray)

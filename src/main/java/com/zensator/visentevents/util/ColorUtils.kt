/*
 * A null or malformed string yields the default instead of throwing.
 */
package com.zensator.visentevents.util

import android.graphics.Color

/** The colour that a string such as "#FF0000" names, or the default when it names none. */
fun parseColorOr(color: String?, default: Int): Int =
    try {
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        default
    }

/**
 * Keeps the RGB bits and puts alpha in the top byte: "#FF0000" with alpha 128 gives 0x80FF0000.
 */
fun parseColorWithAlphaOr(color: String?, alpha: Int, default: Int): Int =
    (parseColorOr(color, default) and 0xFFFFFF) or (alpha shl 24)

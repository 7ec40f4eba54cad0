/*
 * Scales 8dp by the screen's density into pixels.
 */
package com.zensator.visentevents.util

import androidx.recyclerview.widget.RecyclerView

/** Pads a list by the standard 8dp at the sides and bottom, and at the top when asked. */
fun RecyclerView.setStandardOffset(top: Boolean) {
    val offset = (8 * resources.displayMetrics.density).toInt()
    setPadding(offset, if (top) offset else 0, offset, offset)
    // Rows scroll through the padding instead of being cut at it.
    clipToPadding = false
}

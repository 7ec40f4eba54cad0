package com.zensator.visentevents.feature.event.fragments.map.library

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The map's drawing surface in fragment_map_details. */
class MapView(context: Context, attrs: AttributeSet?) : View(context, attrs)

/*
 * Subclasses of RecyclerView and ConstraintLayout that add nothing; NetworkingTest tells the empty
 * layout apart by its class.
 */
package com.zensator.visentevents.util.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)

class CustomEmptyConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

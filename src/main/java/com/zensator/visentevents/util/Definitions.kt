/*
 * BaseBackgroundFragment binds every layout it inflates to configuration, and updateConfiguration
 * is the only way to change it.
 */
package com.zensator.visentevents.util

import android.content.Context
import com.zensator.visentevents.model.Configuration

/** The configuration the screens are drawn with; the default colours until an event is applied. */
object Definitions {
    val defaultColors = Configuration(
        mainColor = "#FFFFFF",
        secondColor = "#3F51B5",
        secondContrastColor = "#FFFFFF",
        viewBackgroundContrastColor = "#212121"
    )

    /**
     * May become null, since updateConfiguration accepts null.
     */
    var configuration: Configuration? = defaultColors
        private set

    fun updateConfiguration(configuration: Configuration?, @Suppress("UNUSED_PARAMETER") context: Context) {
        this.configuration = configuration
    }
}

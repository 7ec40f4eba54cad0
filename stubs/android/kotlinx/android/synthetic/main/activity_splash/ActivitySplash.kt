/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin (gone from current Kotlin)
 * generated for layout activity_splash: one property per view id, found in the activity.
 */
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import com.zensator.visentevents.R

/**
 * Searches each read; the plugin's accessors cached views.
 */
val Activity.banner: ImageView get() = findViewById(R.id.banner)

val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)

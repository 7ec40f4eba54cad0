/*
 * Fetches an image off the main thread and applies it on the main looper, and folds bursts of
 * EditText edits into one delayed callback.
 */
package com.zensator.visentevents.util

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import java.net.URL
import kotlin.concurrent.thread

/** Loads the image at url into imageView, with progressBar shown meanwhile; onDone runs in any outcome. */
fun showBitmapImage(imageView: ImageView, progressBar: ProgressBar, url: String?, onDone: () -> Unit) {
    progressBar.isVisible = true
    // Network reads may not run on the main thread, so the download and decode run on a new
    // thread, and views are touched only inside the post.
    thread {
        // Any failure, including a null or malformed url, leaves bitmap null, so the old image
        // stays but the bar still hides and onDone still runs.
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            progressBar.isVisible = false
            bitmap?.let { imageView.setImageBitmap(it) }
            onDone()
        }
    }
}

/** Runs action once the typing has ended: half a second after the last change of the text. */
fun EditText.afterEndTextChanged(action: () -> Unit) {
    // One Runnable is kept so that removeCallbacks can cancel it: typing "abc" quickly fires
    // action once, 500 ms after the "c".
    val afterEnd = Runnable(action)
    addTextChangedListener(afterTextChanged = {
        removeCallbacks(afterEnd)
        postDelayed(afterEnd, 500)
    })
}

/*
 * Starts a view intent for the link through App.getInstance() as a new task; null or blank links
 * are ignored.
 */
package com.zensator.visentevents.util

import android.content.Intent
import android.net.Uri
import com.zensator.visentevents.App

object UrlUtils {
    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        App.getInstance().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

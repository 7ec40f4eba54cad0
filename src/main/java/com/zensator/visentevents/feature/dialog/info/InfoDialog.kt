/*
 * The OK listener is empty, so pressing it only dismisses the dialog, as AlertDialog buttons do.
 */
package com.zensator.visentevents.feature.dialog.info

import android.content.Context
import androidx.appcompat.app.AlertDialog

enum class InfoType { SIMPE }

/** A dialog that shows a title and a message, closed by OK. */
class InfoDialog(context: Context, type: InfoType, title: String, message: String) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(message)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> }
    }
}

/*
 * Both public functions go through show() and differ only in the title. The text is read from the
 * EditText only when OK is pressed, so the callback gets what was typed at that moment, possibly
 * empty.
 */
package com.zensator.visentevents.feature.dialog.input

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zensator.visentevents.R

/** Asks for a text; OK hands it on, cancel drops it. */
object InputDialog {
    fun getInvitationContent(context: Context, onDone: (String) -> Unit) =
        show(context, R.string.invitation_content, onDone)

    fun getRejectCause(context: Context, onDone: (String) -> Unit) = show(context, R.string.reject_cause, onDone)

    private fun show(context: Context, title: Int, onDone: (String) -> Unit) {
        // A fresh EditText per dialog, so no text carries over from an earlier one.
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDone(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

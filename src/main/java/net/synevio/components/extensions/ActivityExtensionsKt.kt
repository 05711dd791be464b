/*
 * Holds Activity helpers: one hides the soft keyboard after a 100 ms delay, the other builds a
 * mailto intent from EmailData and opens it through a chooser.
 */
@file:JvmName("ActivityExtensionsKt")

package net.synevio.components.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import net.synevio.components.R
import net.synevio.components.logic.models.EmailData

/**
 * Hides the soft keyboard for the current activity.
 */
fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new View stands in so there is still a view to post on.
    val view = currentFocus ?: View(this)
    view.postDelayed({
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus() // This needs to be run on the UI thread
    }, 100)
}

fun Activity.sendEmail(emailData: EmailData) {
    Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_SUBJECT, emailData.subject)
        putExtra(Intent.EXTRA_TEXT, emailData.body)
        // EXTRA_EMAIL expects a String array, hence toTypedArray.
        putExtra(Intent.EXTRA_EMAIL, emailData.recipients.toTypedArray())
        // ACTION_SENDTO with a mailto: URI limits handlers to email apps.
        data = Uri.parse("mailto:")
    }.also { startActivity(Intent.createChooser(it, this.getString(R.string.contact_send))) }
}

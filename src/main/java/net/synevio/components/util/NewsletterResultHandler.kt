/*
 * Tells the user how a newsletter subscription ended. An error shows a long toast naming the
 * newsletter ID. Success shows a dialog that includes result.data when it is non-blank and uses
 * the other message otherwise. Loading shows nothing. Because it creates a toast and a dialog, it
 * has to run on the main thread.
 */
package net.synevio.components.util

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import net.synevio.components.R
import net.synevio.components.logic.models.AppResult

internal fun showNewsletterResult(
    result: AppResult<String>,
    activity: FragmentActivity,
    newsletterId: String
) {
    when (result) {
        is AppResult.Error -> {
            val message = activity.getString(R.string.push_error_message_subscribe, newsletterId)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
        is AppResult.Success -> {
            val message = if (result.data.isNullOrBlank()) {
                activity.getString(R.string.newsletter_subscription_confirmation_without_email_address)
            } else {
                activity.getString(R.string.newsletter_subscription_confirmation_with_email_address, result.data)
            }

            AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(R.string.common_close, null)
                .show()
        }
        is AppResult.Loading -> Unit
    }
}

/*
 * Shows a dialog asking the user to update the app, with a button that opens the store listing and
 * a close button. Back cannot cancel it. Nothing is shown for a finishing or destroyed activity.
 * onDismiss runs whenever the dialog closes, including after either button.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import net.synevio.components.R

class ForceAppUpdateUtil {

    fun showAppUpdateDialog(activity: Activity, onDismiss: (() -> Unit)? = null) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.force_update_dialog_title)
            .setMessage(R.string.force_update_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.force_update_dialog_button) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                // Every occurrence of .dev and .qa is removed from the package name, not just a
                // suffix. For example, a.b.dev becomes a.b.
                intent.data = Uri.parse(
                    "market://details?id=" + activity.packageName
                        .replace(".dev", "")
                        .replace(".qa", "")
                )
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.common_close, null)
            .setOnDismissListener {
                onDismiss?.invoke()
            }
            .show()
    }
}

/*
 * Shows the audio paywall at most once at a time and sizes dialog windows relative to the screen.
 * DialogHelper keeps a flag that is set when the paywall opens and cleared only by
 * onAudioPaywallDialogDismissed. That call must follow each dismissal, or later requests are
 * ignored. The extensions read the system display metrics and do nothing until the dialog exists.
 */
package net.synevio.components.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.synevio.components.screens.paywall.AudioPaywallDialogFragment

class DialogHelper {

    companion object {
        private const val PAYWALLDIALOG_FRAGMENT_TAG = "tag_fragment_paywalldialog"
    }

    private var paywallDialogShowing = false

    fun showAudioPaywall(activity: FragmentActivity) {
        if (paywallDialogShowing) return
        paywallDialogShowing = true

        val dialog = AudioPaywallDialogFragment()
        val ft = activity.supportFragmentManager.beginTransaction()
        dialog.show(ft, PAYWALLDIALOG_FRAGMENT_TAG)
    }

    fun onAudioPaywallDialogDismissed() {
        paywallDialogShowing = false
    }
}

fun DialogFragment.setWidthPercent(percentage: Int) {
    // For example, 80 on a 1080-pixel-wide display gives 0.8 × 1080 = 864 pixels.
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}


fun DialogFragment.setWidthPercentAndHeight(percentageWidth: Int, requestedHeight: Int) {
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width().toFloat() * percentageWidth / 100
    dialog?.window?.setLayout(percentWidth.toInt(), requestedHeight)
}

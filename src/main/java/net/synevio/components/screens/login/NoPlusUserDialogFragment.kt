/*
 * Shows a dialog with two buttons: one records a "Shop Viewed" event, opens a web page and closes
 * the dialog, and the other only closes it. The companion's showDialog is the entry point; it
 * skips showing once the activity's state is saved and replaces any earlier copy found under the
 * same tag.
 */
package net.synevio.components.screens.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentNoPlusUserBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.android.ext.android.inject

/**
 * The same tag is used to find and to register the dialog, so showDialog can locate an earlier
 * copy.
 */
private const val TAG = "NoPlusUserDialogFragment"

class NoPlusUserDialogFragment : DialogFragment() {
    private val navigationHelper: NavigationHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()

    companion object {
        fun showDialog(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.isStateSaved) {
                // FragmentManager will not allow new transactions.
                return
            }
            val transaction = fragmentManager.beginTransaction()
            val prevFrag = fragmentManager.findFragmentByTag(TAG)

            // The old copy is removed in the same transaction that shows the new one, so repeated
            // calls do not stack dialogs.
            if (prevFrag != null) {
                transaction.remove(prevFrag)
            }
            transaction.addToBackStack(null)

            NoPlusUserDialogFragment().show(transaction, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNoPlusUserBinding.inflate(inflater, container, false)
        // The event is tracked before the page opens, and the dialog closes only after the URL has
        // been handed off.
        binding.buttonOpenMyAbo.setOnClickListener {
            localyticsHelper.trackEvent("Shop Viewed", hashMapOf())
            val activity = requireActivity()
            // The address joins the configured base URL and the string resource with no separator
            // between them.
            navigationHelper.openUrl(
                activity,
                "${BaseFazApp.instance.config.communication.getBaseUrl()}${getString(R.string.url_abo)}"
            )
            dismiss()
        }
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}

/*
 * Shows the audio paywall as a dialog and turns the view model's actions into navigation. The
 * layout binding gets the view model, and the view model observes the fragment lifecycle. Each
 * emitted action closes the dialog, hands off to login or starts a purchase, and is then reported
 * back as done. A purchase goes through the IAP manager and falls back to the CTA deep link when
 * there is no product id or the purchase is not processed. A successful post-purchase refresh
 * dismisses the dialog, and destruction is reported to the dialog helper.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.FragmentAudioPaywallBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.iap.IAPManager
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import de.renvivex.mvplib.view.MVPDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPaywallDialogFragment : MVPDialogFragment<BasePresenter>() {

    private val loginHelper: LoginHelper by inject()
    private val dialogHelper: DialogHelper by inject()
    private val iapManager: IAPManager by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val viewModel: AudioPaywallDialogViewModel by viewModel()

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAudioPaywallBinding.inflate(inflater, container, false).apply {
            viewModel = this@AudioPaywallDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Registers the view model as a lifecycle observer of the fragment, not of the view, so it
        // follows the whole fragment lifecycle.
        lifecycle.addObserver(viewModel)
        viewModel.actions.observe(this) {
            when (it) {
                is AudioPaywallActions.None -> {}
                is AudioPaywallActions.Close -> dismiss()
                is AudioPaywallActions.Login -> onLoginClicked(it.data)
                is AudioPaywallActions.Buy -> onStartBuyProcess(it)
            }
            // Every action, including None, is reported back to the view model after the branch
            // above has run.
            viewModel.onActionDone()
        }
        viewModel.refreshAfterPurchase.observe(this) { isSuccessful ->
            if (isSuccessful) {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reads the width percentage from a resource each time the fragment starts.
        setWidthPercent(percentage = resources.getInteger(R.integer.paywall_dialog_width_percent))
    }

    private fun onLoginClicked(data: LoginRegisterData) {
        // The dialog is dismissed first; if the fragment has no activity by then, no login dialog
        // is shown.
        dismiss()
        activity?.let { loginHelper.showLoginDialog(it, data) }
    }

    private fun onStartBuyProcess(action: AudioPaywallActions.Buy) {
        // If the host is not a BaseActivity, the buy action does nothing.
        val baseActivity = activity as? BaseActivity<*> ?: return
        // The purchase runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // A null productId skips the purchase and goes straight to the CTA link.
            action.productId?.let {
                val isProcessed = iapManager.purchaseProduct(
                    productId = it,
                    activity = baseActivity,
                    sourcePage = action.trackingIapSource,
                    sourceElement = null,
                    onPurchaseSuccessful = action.onPurchased
                )
                // Fall back to the CTA link when the purchase could not be handled
                if (!isProcessed) {
                    deepLinkHelper.handleCtaLink(action.ctaLink, baseActivity)
                }
            } ?: deepLinkHelper.handleCtaLink(action.ctaLink, baseActivity)
        }
    }

    override fun onDestroy() {
        // The dialog helper is notified before the superclass teardown runs.
        dialogHelper.onAudioPaywallDialogDismissed()
        super.onDestroy()
    }
}

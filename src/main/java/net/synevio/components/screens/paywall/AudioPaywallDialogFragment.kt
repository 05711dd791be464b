/*
 * Shows the audio paywall as a dialog bound to AudioPaywallDialogViewModel and turns the view
 * model's actions into dismissal, the login dialog or a purchase. A purchase goes through
 * IAPManager when a product id is given and falls back to the CTA link otherwise. The dialog also
 * closes when the view model signals a refresh after purchase, and it reports its destruction to
 * DialogHelper.
 */
package net.synevio.components.screens.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import de.renvivex.mvplib.view.MVPDialogFragment

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.FragmentAudioPaywallBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.iap.IAPManager
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Simple dialog that is used as a paywall for audio.
 */
class AudioPaywallDialogFragment : MVPDialogFragment<BasePresenter>() {
    private val loginHelper: LoginHelper by inject()
    private val dialogHelper: DialogHelper by inject()
    private val iapManager: IAPManager by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()

    private val viewModel: AudioPaywallDialogViewModel by viewModel()

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAudioPaywallBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bindings follow view model changes only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registered on the fragment's lifecycle, not the view's, so the view model gets the
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        observe(viewModel.actions) {
            // The when is an expression, so onActionDone runs after every branch, including None.
            when (it) {
                is AudioPaywallActions.None -> {}
                is AudioPaywallActions.Close -> dismiss()
                is AudioPaywallActions.Login -> onLoginClicked(it.data)
                is AudioPaywallActions.Buy -> onStartBuyProcess(it)
            }.also { viewModel.onActionDone() }
        }

        observe(viewModel.refreshAfterPurchase) {
            // A false value is ignored.
            if (it) {
                dismiss()
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(resources.getInteger(R.integer.paywall_dialog_width_percent))
    }

    private fun onLoginClicked(data: LoginRegisterData) {
        // The dialog closes first; login is shown only if a host activity is still attached.
        dismiss()
        activity?.let {
            loginHelper.showLoginDialog(it, data)
        }
    }

    private fun onStartBuyProcess(action: AudioPaywallActions.Buy) {
        // Without a BaseActivity host, neither the purchase nor the CTA link happens.
        val activity = (activity as? BaseActivity<*>) ?: return
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            var iapStarted = false

            if (action.productId != null) {
                // iapStarted stays false if productId is null or purchaseProduct returns false;
                // either way ctaLink goes to handleCtaLink.
                iapStarted = iapManager.purchaseProduct(
                    action.productId,
                    activity,
                    action.trackingIapSource,
                    null,
                    action.onPurchased
                )
            }

            // Fall back to the CTA link when no in-app purchase was started
            if (!iapStarted) deepLinkHelper.handleCtaLink(action.ctaLink, activity)
        }
    }

    override fun onDestroy() {
        // Reports the dismissal before super tears the fragment down.
        dialogHelper.onAudioPaywallDialogDismissed()
        super.onDestroy()
    }
}

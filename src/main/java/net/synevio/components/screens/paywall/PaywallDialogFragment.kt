/*
 * Shows a paywall dialog whose content is drawn by Compose inside an inflated layout, backed by a
 * view model that Koin builds from the paywall type and tracking source kept in the fragment
 * arguments. createInstance writes both values into the arguments, and the viewModel delegate
 * reads them back when the view model is first used. The offer, prices and login-button flows
 * drive the screen; buy clicks go to the view model, and login clicks open a login dialog whose
 * dismissal is reported back. The dialog closes once refreshAfterPurchaseOrLogin emits true, and
 * both showing and dismissal are reported to the view model.
 */
package net.synevio.components.screens.paywall

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.paywall.components.Paywall
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val ARG_PAYWALL_TYPE = "arg.paywall.type"
private const val ARG_SOURCE_FOR_TRACKING = "arg.source.for.tracking"

class PaywallDialogFragment: DialogFragment(), ComposeDelegate by ComposeDelegateImpl(){

    /**
     * The lambda runs on first access, so arguments must be set by then. API 33 and above use the
     * typed getSerializable, and older versions use the untyped one. Missing arguments pass null
     * parameters.
     */
    val viewModel: PaywallViewModel by viewModel {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parametersOf(arguments?.getSerializable(ARG_PAYWALL_TYPE, PaywallType::class.java),
                arguments?.getSerializable(ARG_SOURCE_FOR_TRACKING, TrackingIapSource::class.java))
        } else {
            parametersOf(arguments?.getSerializable(ARG_PAYWALL_TYPE),
                arguments?.getSerializable(ARG_SOURCE_FOR_TRACKING))
        }
    }

    private val loginHelper: LoginHelper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_paywall, container, false).apply {

            // If the layout has no compose_view, the safe call skips it and no content is set.
            findViewById<ComposeView>(R.id.compose_view)?.setContent {
                PaywallScreen()
            }

            // Only a true value closes the dialog; false is ignored.
            observe(viewModel.refreshAfterPurchaseOrLogin) {
                if (it) {
                    // dismiss dialog
                    dismiss()
                }
            }

            // Runs on every view creation, so a recreated view reports showing again.
            viewModel.onPaywallDialogShowing()
        }
    }

    @Composable
    fun PaywallScreen() {
        // Nothing is drawn until the offer is non-null, because the composable returns early.
        val offer: PaywallConfig.Product = viewModel.offer.collectAsStateWithLifecycle().value ?: return
        // fontScale comes through the ComposeDelegate delegation; EXTRA_SMALL is used until it
        // first emits.
        val fontScaleState = fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
        val googlePlayPrices = viewModel.googlePlayPrices.collectAsStateWithLifecycle()
        val showLoginButton = viewModel.showLoginButton.collectAsStateWithLifecycle()
        FazTheme(
            fontScale = fontScaleState.value,
        ) {
            val fazUIConfig = LocalFazUIConfig.current
            // The close button calls dismiss, which reaches onDismiss and so informs the view
            // model.
            Paywall(viewModel.paywallType, offer, googlePlayPrices.value, fazUIConfig.paywallLogo, showLoginButton.value, onBuyClick = {viewModel.onBuyClick(it)}, onLoginClick = {showLoginDialog()}, modifier = Modifier.verticalScroll(rememberScrollState()), onCloseClick = { dismiss() })
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is a percentage read from an integer resource, which lets it vary by device
        // configuration.
        setWidthPercent(resources.getInteger(R.integer.paywall_dialog_width_percent))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onPaywallDialogDismissed()
    }

    private fun showLoginDialog() {
        // If the fragment is no longer attached, no login dialog is shown.
        val activity = activity ?: return
        loginHelper.showLoginDialog(
            activity,
            LoginRegisterData(
                source = LoginTrackingSource.PAYWALL,
                callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                    // This lets the view model react when the login dialog closes, whether or not
                    // login succeeded.
                    override fun onDialogDismissed() {
                        viewModel.onLoginDialogDismissed()
                    }
                })
        )
    }

    companion object {
        /**
         * Use this factory so that both arguments the view model needs are present.
         */
        fun createInstance(paywallType: PaywallType, sourceForTracking: TrackingIapSource) : PaywallDialogFragment =
            PaywallDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PAYWALL_TYPE, paywallType)
                    putSerializable(ARG_SOURCE_FOR_TRACKING, sourceForTracking)
                }
            }
    }
}

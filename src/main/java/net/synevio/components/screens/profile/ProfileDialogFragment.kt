package net.synevio.components.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.synevio.components.databinding.ActivityProfileBinding
import net.synevio.components.extensions.sendEmail
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.components.FazFeatureWall
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.profile.components.LoginStatus
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileDialogFragment : DialogFragment(), ComposeDelegate by ComposeDelegateImpl() {

    /**
     * The close icon resource is passed to the view model as a Koin parameter when it is created.
     */
    private val viewModel: ProfileViewModel by viewModel { parametersOf(net.synevio.components.R.drawable.ic_close) }
    private val registerHelper by inject<RegisterHelper>()
    private val loginHelper by inject<LoginHelper>()
    private val paywallHelper by inject<PaywallHelper>()
    private var binding: ActivityProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityProfileBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        // This lets the view model receive this fragment's lifecycle events. It must be registered
        // before the bindings and observers below need its state.
        lifecycle.addObserver(viewModel)
        binding?.profileStatusComposeView?.setContent {
            FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
                val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle().value
                val userName = viewModel.userName.collectAsStateWithLifecycle().value
                val subscriptionStatus =
                    viewModel.subscriptionStatus.collectAsStateWithLifecycle().value
                // The login status row stays absent until the subscription status is known, so a
                // null value renders nothing rather than a placeholder.
                if (subscriptionStatus != null) {
                    LoginStatus(
                        loggedIn = loggedIn,
                        userName = userName,
                        subscriptionStatus = subscriptionStatus,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .clickable(onClick = remember(this) {
                                {
                                    viewModel.onLoginStatusClick()
                                }
                            })
                    )
                }
            }
        }
        binding?.featureWall?.setContent {
            FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
                val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle().value
                FazFeatureWall(
                    featureWallType = viewModel.showFeatureWall.collectAsStateWithLifecycle().value,
                    showLoginButton = !loggedIn,
                    onButtonClick = remember(this) {
                        {
                            // The dialog height comes from the root view and is null if the
                            // binding has already been released.
                            viewModel.onFeatureWallPrimaryButtonClick(null) {
                                val activity = requireActivity()
                                registerHelper.showRegisterDialog(
                                    activity,
                                    loginRegisterData,
                                    binding?.root?.height
                                )
                            }
                        }
                    },
                    onLoginClick = remember(this) {
                        {
                            viewModel.onFeatureWallLoginClick {
                                val activity = requireActivity()
                                loginHelper.showLoginDialog(
                                    activity,
                                    loginRegisterData,
                                    binding?.root?.height
                                )
                            }
                        }
                    },
                    onDismissRequest = remember(viewModel) { viewModel::onBottomSheetDismissed }
                )
            }
        }
        binding?.manageMembers?.setOnClickListener { viewModel.onManageMembersClick() }

        binding?.privacySettings?.setOnClickListener {
            viewModel.openPrivacyManager()
            dismiss()
        }

        binding?.accessibilityDeclaration?.setOnClickListener {
            viewModel.openAccessibilityDeclaration()
            dismiss()
        }

        // Each contact view's own label becomes the email title, so changing the label text
        // changes what is sent.
        listOf(binding?.contactAbo, binding?.contactApp, binding?.contactEditorial).forEach { view ->
            if (view != null) {
                view.setOnClickListener { sendSupportEmail(view.text) }
            }
        }

        setupObservers()
        return binding?.root
    }

    private fun setupObservers() {
        observe(viewModel.profileAction) { action ->
            when (action) {
                is ProfileAction.Login -> {
                    val activity = requireActivity()
                    loginHelper.showLoginDialog(activity, loginRegisterData, binding?.root?.height)
                }

                is ProfileAction.Registration -> {
                    val activity = requireActivity()
                    registerHelper.showRegisterDialog(
                        activity,
                        loginRegisterData,
                        binding?.root?.height
                    )
                }

                is ProfileAction.Url ->
                    activity?.let {
                        WebViewActivity.showUrl(
                            it,
                            action.url,
                            title = getString(action.titleResId)
                        )
                    }

                is ProfileAction.Paywall -> {
                    paywallHelper.showPaywallDialog(
                        lifecycleOwner = this,
                        fragmentManager = childFragmentManager,
                        paywallType = action.paywallType,
                        sourceForTracking = TrackingIapSource.PROFILE
                    )
                }

                is ProfileAction.Close -> dismiss()
            }
        }

        // combine emits only after all four flows have produced a value. Visibility work happens
        // inside the transform, so the collector is intentionally empty.
        observe(
            combine(
                viewModel.adobeTargetHtml,
                viewModel.profileItems,
                viewModel.subscribeButtonText,
                viewModel.showManageSubscriptionButton
            ) { adobeTargetHtml, profileItems, subscribeButtonText, showManageSubscriptionButton ->
                binding?.setVisibilities(
                    adobeTargetHtml,
                    profileItems,
                    subscribeButtonText != null,
                    showManageSubscriptionButton
                )
            }
        ) { }

        observe(viewModel.subscribeButtonText) { textRes ->
            if (textRes != null) {
                binding?.subscribePlus?.setText(textRes)
            } else {
                // A null resource means no button text, so the text is cleared rather than left
                // stale.
                binding?.subscribePlus?.text = null
            }
        }

        observe(viewModel.subscribeButtonIcon) { icon ->
            binding?.subscribePlus?.setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
        }
        observe(viewModel.manageSubscriptionButtonIcon) { icon ->
            binding?.manageSubscription?.setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
        }
    }

    private fun sendSupportEmail(title: CharSequence) {
        // The activity is captured before launching because the coroutine may resume later. A
        // detached fragment sends nothing.
        val activity = activity ?: return
        // lifecycleScope cancels a pending email lookup if the fragment is destroyed.
        lifecycleScope.launch {
            val data = viewModel.getEmailData(activity, title)
            activity.sendEmail(data)
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is reapplied on every start from a resource percentage, so it can differ by
        // configuration.
        setWidthPercent(resources.getInteger(net.synevio.components.R.integer.menu_dialog_width_percent))
    }

    /**
     * The login and registration dialogs share this one instance, so their dismissal always routes
     * back here.
     */
    val loginRegisterData = LoginRegisterData(
        LoginTrackingSource.MENU,
        object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
            override fun onDialogDismissed() {
                this@ProfileDialogFragment.onLoginRegistrationDialogDismissed()
            }
        })

    private fun onLoginRegistrationDialogDismissed() {
        // The profile dialog closes only if the user ended up logged in. Cancelling login or
        // registration leaves it open.
        if (viewModel.loggedIn.value)
            dismiss()
    }

    companion object {
        fun newInstance() = ProfileDialogFragment()
    }
}

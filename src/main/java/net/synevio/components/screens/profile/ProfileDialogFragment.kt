/*
 * Shows the profile menu as a dialog whose content and actions are driven by ProfileViewModel.
 * onCreateView inflates the binding, hands the view model to it and to the Compose content, wires
 * the click listeners and then starts the observers. The view model reports user intents through
 * profileAction, and setupObservers turns each one into a login or registration dialog, a web
 * page, a paywall or a dismissal. Both the login and registration dialogs share loginRegisterData,
 * whose dismiss callback closes this dialog once the user is logged in.
 */
package net.synevio.components.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.synevio.components.databinding.ActivityProfileBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileDialogFragment : DialogFragment(), ComposeDelegate by ComposeDelegateImpl() {

    /**
     * Koin passes the close icon's drawable id to the view model as its constructor parameter.
     */
    private val viewModel: ProfileViewModel by viewModel { parametersOf(net.synevio.components.R.drawable.ic_close) }
    private val registerHelper by inject<RegisterHelper>()
    private val loginHelper by inject<LoginHelper>()
    private val paywallHelper by inject<PaywallHelper>()
    /**
     * Set in onCreateView; every access uses safe calls, so a call made while it is null does
     * nothing.
     */
    private var binding: ActivityProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityProfileBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Lets bound observable values update according to this fragment's lifecycle.
        binding?.lifecycleOwner = this
        // Registers the view model as an observer, so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        // The root height is passed to the login and registration helpers; it is null when the
        // binding is missing.
        binding?.setComposeContent(
            viewModel,
            fontScale,
            openRegistration = {
                registerHelper.showRegisterDialog(requireActivity(), loginRegisterData, binding?.root?.height)
            },
            openLogin = {
                loginHelper.showLoginDialog(requireActivity(), loginRegisterData, binding?.root?.height)
            }
        )
        binding?.manageMembers?.setOnClickListener { viewModel.onManageMembersClick() }

        binding?.privacySettings?.setOnClickListener {
            viewModel.openPrivacyManager()
            // Privacy settings and the accessibility declaration each close the profile dialog
            // right after the view model opens them.
            dismiss()
        }

        binding?.accessibilityDeclaration?.setOnClickListener {
            viewModel.openAccessibilityDeclaration()
            dismiss()
        }

        // The activity is supplied through a lambda, so it is read when a contact row is clicked
        // and may be null then.
        binding?.setContactClickListeners(this, viewModel) { activity }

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
                        // Uses activity?.let, so nothing is shown if the fragment is detached,
                        // whereas the Login and Registration branches use requireActivity, which
                        // throws in that case.
                        WebViewActivity.showUrl(
                            it,
                            action.url,
                            title = getString(action.titleResId)
                        )
                    }

                is ProfileAction.Paywall -> {
                    // Passing childFragmentManager makes the paywall a child of this dialog, and
                    // purchases are tracked as coming from the profile.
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

        binding?.observeProfileRows(this, viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the dialog width is reapplied as a percentage taken from an
        // integer resource.
        setWidthPercent(resources.getInteger(net.synevio.components.R.integer.menu_dialog_width_percent))
    }

    /**
     * Built when the fragment is constructed and reused for both the login and registration
     * dialogs.
     */
    val loginRegisterData = LoginRegisterData(
        LoginTrackingSource.MENU,
        object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
            override fun onDialogDismissed() {
                this@ProfileDialogFragment.onLoginRegistrationDialogDismissed()
            }
        })

    private fun onLoginRegistrationDialogDismissed() {
        // The profile stays open if the user dismissed login or registration without ending up
        // logged in.
        if (viewModel.loggedIn.value)
            dismiss()
    }

    companion object {
        fun newInstance() = ProfileDialogFragment()
    }
}

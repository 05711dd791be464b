/*
 * Hosts the Android Auto profile and settings screen as a Compose UI. Each state flow from the
 * view model is collected and passed into AutomotiveSettingsScreen. The screen's callbacks go back
 * to the view model for login, logout and tracking choices, or to the activity's navigation
 * helpers. A separate observer handles the view model's profile actions: after a login, the
 * activity preloads audio data for Android Auto and then closes itself.
 */
package net.synevio.components.screens.profile

import net.synevio.components.util.audioplayer.preloadAudioDataForAndroidAuto
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.automotive.AutomotiveSettingsScreen
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutomotiveProfileActivity : BaseActivity<BasePresenter>(), ComposeDelegate by ComposeDelegateImpl() {

    companion object {
        /**
         * Starts the activity from the given one with a plain explicit intent, with no extras or
         * flags.
         */
        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, AutomotiveProfileActivity::class.java))
        }
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    private val viewModel: AutomotiveProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only Login triggers work here. The None and Logout actions are ignored by this activity.
        observe(viewModel.profileAction) { action ->
            when (action) {
                ProfileActionAutomotive.None -> Unit
                ProfileActionAutomotive.Logout -> Unit
                ProfileActionAutomotive.Login -> {
                    // This reads the current flow value once, when the action arrives. If the user
                    // lacks Android Auto access, the activity stays open after login.
                    if (viewModel.userCanUseAndroidAuto.value) {
                        // finish() is passed as the completion callback, so the screen closes only
                        // after the preload reports back.
                        audioPlayerManager.preloadAudioDataForAndroidAuto(true) { finish() }
                    }
                }
            }
        }

        setContent {
            // EXTRA_SMALL is only the placeholder until the font scale flow first emits.
            val fontScale = fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value
            val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle().value
            val isLoading = viewModel.isLoading.collectAsStateWithLifecycle().value
            val canUseAutoAndroid = viewModel.userCanUseAndroidAuto.collectAsStateWithLifecycle().value
            val userName = viewModel.userName.collectAsStateWithLifecycle().value
            // The status flow starts as null, and orEmpty() below turns null into an empty label
            // for the screen.
            val statusLabel = viewModel.statusLabel.collectAsStateWithLifecycle(null).value
            // The initial value of true keeps the tracking consent dialog hidden until the real
            // "already set" state arrives. This stops the dialog from flashing open on first
            // composition.
            val isAdobeTrackingSet = viewModel.isAdobeTrackingSet.collectAsStateWithLifecycle(true).value
            val adobeTrackingEnabled = viewModel.isAdobeTrackingEnabled.collectAsStateWithLifecycle(true).value
            FazTheme(fontScale) {
                AutomotiveSettingsScreen(
                    userName = userName,
                    loggedIn = loggedIn,
                    accessToFplusContent = canUseAutoAndroid,
                    statusLabel = statusLabel.orEmpty(),
                    isLoading = isLoading,
                    isAdobeTrackingEnabled = adobeTrackingEnabled,
                    showAllowAdobeTrackingDialog = !isAdobeTrackingSet,
                    onCloseClick = { finish() },
                    onLoginClick = viewModel::onLoginClicked,
                    onAgbClick = { openAgbScreen(true) },
                    onImprintClick = { openImprintScreen(true) },
                    onAdobePrivacyClick = ::openPrivacyAdobeScreen,
                    onPrivacyClick = { openPrivacyAutomotiveScreen(true) },
                    onLogoutClick = viewModel::logout,
                    onAllowTrackingClick = ::enableAdobeTracking,
                    onDenyTrackingClick = ::denyAdobeTracking
                )
            }
        }
    }

    /**
     * The call runs in lifecycleScope, so it is cancelled if the activity is destroyed before it
     * completes.
     */
    fun enableAdobeTracking() {
        lifecycleScope.launch {
            viewModel.setAdobeTrackingEnabled(true)
        }
    }

    fun denyAdobeTracking() {
        lifecycleScope.launch {
            viewModel.setAdobeTrackingEnabled(false)
        }
    }
}

/*
 * Holds the in-car profile screen's state as StateFlows: login status, display name, Android Auto
 * entitlement, the pending navigation action and a loading flag. It also handles login, logout and
 * tracking consent. The derived flows use stateIn with WhileSubscribed, so the repository flows
 * are collected only while the UI observes them. Login input is checked here, then passed to
 * LoginHelper with a callback. A successful result runs login(), which publishes the Login action
 * and resets the audio service state.
 */
package net.synevio.components.screens.profile

import net.synevio.components.util.audioplayer.clearData
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.AudioPlayerService

class AutomotiveProfileViewModel(
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val loginHelper: LoginHelper,
    private val audioPlayerManager: AudioPlayerManager,
) : BaseViewModel() {

    private val featureConfig = BaseFazApp.instance.config.features

    val extendedNotificationsMenu = featureConfig.extendedNotificationsMenu

    /**
     * Starts false, so the UI treats the user as logged out until the repository first emits.
     */
    val loggedIn = userStateRepository.isLoggedIn().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Emits the stored name only while loggedIn is true, otherwise the localized not-logged-in
     * text. combine waits until both sources have emitted at least once.
     */
    val userName =
        combine(userStateRepository.getUserName(), loggedIn) { userName, loggedIn ->
            if (loggedIn) {
                userName
            } else {
                BaseFazApp.instance.getString(R.string.profile_not_logged_in)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )

    val statusLabel = userStateRepository.getUserStatusLabel()

    /**
     * True if the permission is granted or a trial is active. For example, no permission with
     * TrialPeriodState.Active still gives true.
     */
    val userCanUseAndroidAuto = combine(
        userStateRepository.isAccessGranted(FazPermission.ANDROID_AUTO),
        userStateRepository.getTrialPeriodState(),
    ) { isAndroidAutoEnabled, trialPeriodState ->
        isAndroidAutoEnabled || trialPeriodState is TrialPeriodState.Active
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Being a StateFlow, it keeps the last action. Setting the same action again, such as Login
     * twice, emits nothing new.
     */
    private val _profileAction = MutableStateFlow<ProfileActionAutomotive>(ProfileActionAutomotive.None)
    val profileAction = _profileAction.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Runs once per ViewModel instance, when it is created.
     */
    init {
        adobeTrackingHelper.trackPage(null, "Menu", pageType = "Menu", pageTitle = "Menu")
    }

    val isAdobeTrackingSet = adobeTrackingHelper.isAdobeTrackingSet()
    val isAdobeTrackingEnabled = adobeTrackingHelper.isAdobeTrackingEnabled()

    /**
     * Reached from a successful login callback. Clearing the loading flag here also covers that
     * path.
     */
    fun login() {
        _profileAction.update { ProfileActionAutomotive.Login }
        AudioPlayerService.instance?.setStateToNone()
        _isLoading.update { false }
    }

    /**
     * LoginHelper logs out first. The Logout action is then published from a coroutine, and the
     * player data and service session are cleared.
     */
    fun logout() {
        loginHelper.logout(audioPlayerManager)
        viewModelScope.launch {
            _profileAction.update { ProfileActionAutomotive.Logout }
        }
        audioPlayerManager.clearData()
        AudioPlayerService.instance?.logOut()
    }

    /**
     * Does nothing without a current activity. The login must not be blank and the password must
     * not be empty. Both are trimmed before being passed on.
     */
    fun onLoginClicked(login: String, password: String) {
        val activity = BaseFazApp.currentActivity?.get() ?: return

        if (login.isBlank()) {
            Toast.makeText(activity, R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        if (password.isEmpty()) {
            Toast.makeText(activity, R.string.error_no_password, Toast.LENGTH_LONG).show()
            return
        }

        // The callback resets this flag whatever the outcome, so the spinner stops after a failure
        // too.
        _isLoading.update { true }
        loginHelper.login(
            activity,
            login.trim(),
            password.trim(),
            object : LoginHelper.ILoginCallback {
                override fun onLoginResult(success: Boolean) {
                    _isLoading.update { false }

                    // Only success changes the action. A failure just ends loading.
                    if (success) {
                        login()
                    }
                }
            },
        )
    }

    suspend fun setAdobeTrackingEnabled(enabled: Boolean) {
        adobeTrackingHelper.setAdobeTrackingEnabled(enabled)
    }
}

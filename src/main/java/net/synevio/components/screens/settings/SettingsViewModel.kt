/*
 * Backs the settings screen by turning repository preference flows into StateFlows for the UI and
 * writing each toggle back through a launched coroutine. It also runs the account-deletion dialog
 * sequence, with _alertDialogContent as the shared state. deleteAccountClick shows either a
 * deletion prompt or a subscription notice. The prompt's positive button calls deleteAccount,
 * which on success swaps in a confirmation dialog. Dismissing that confirmation logs out and emits
 * a Home navigation event.
 */
package net.synevio.components.screens.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent

class SettingsViewModel(
    getUiThemeUseCase: GetUiThemeUseCase,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val loginHelper: LoginHelper,
    private val registerHelper: RegisterHelper,
    private val sourcePointHelper: SourcePointHelper,
    private val audioPlayerManager: AudioPlayerManager,
) : BaseViewModel(), KoinComponent {
    /**
     * Eagerly starts collecting when the ViewModel is built, so the theme is tracked even before
     * any screen subscribes; it reads LIGHT until the first emission.
     */
    val uiTheme = getUiThemeUseCase
        .getUiTheme()
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiTheme.LIGHT)

    /**
     * WhileSubscribed() without a timeout stops the upstream as soon as the last collector leaves,
     * and the value stays false until the repository first emits.
     */
    val personaliseHomepage: StateFlow<Boolean> = settingsRepository
        .showPersonalisation()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val fontScale: StateFlow<FontScale> = settingsRepository
        .getFontScale()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FontScale.EXTRA_SMALL)

    val showNewArticles: StateFlow<Boolean> = settingsRepository
        .showNewArticles()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val autoplayPodcast: StateFlow<Boolean> = settingsRepository
        .autoplayPodcast()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val allowExternalContent: StateFlow<Boolean> = settingsRepository
        .showExternalContent()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * deleteAccountClick reads .value directly, which only follows the repository while something
     * collects this flow; otherwise it holds the last cached value or the false default.
     */
    val hasPurSubscription: StateFlow<Boolean> = userStateRepository.hasPurSubscription()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val isLoggedIn: StateFlow<Boolean> = userStateRepository.isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Null means no dialog is shown; a non-null value is the dialog currently on screen.
     */
    private val _alertDialogContent = MutableStateFlow<AlertDialogContent?>(null)
    val alertDialogContent = _alertDialogContent.asStateFlow()

    /**
     * Holds a string resource id rather than text, so the UI resolves it.
     */
    private val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Without replay or buffer, emit suspends until current collectors receive the event, and an
     * event emitted while nobody collects is dropped.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent = _navigationEvent.asSharedFlow()

    /**
     * Texts are resolved once at construction, and the button lambdas call back into this
     * ViewModel.
     */
    private val alertDialogContentActiveSubscription = AlertDialogContent(
        BaseFazApp.instance.getString(R.string.account_deletion_title),
        BaseFazApp.instance.getString(R.string.account_deletion_message_active_subscription),
        positiveButton = R.string.account_deletion_open_subscription_management,
        positiveButtonAction = { openSubscriptionManagement() },
        negativeButton = R.string.common_close,
    )

    private val alertDialogContentConfirmationPrompt = AlertDialogContent(
        BaseFazApp.instance.getString(R.string.account_deletion_title),
        BaseFazApp.instance.getString(R.string.account_deletion_message_confirmation_prompt),
        positiveButton = R.string.common_delete,
        positiveButtonAction = { deleteAccount() },
        negativeButton = R.string.common_close,
    )

    /**
     * Has no positive action and is matched in onAlertDialogDismissed to trigger logout.
     */
    private val alertDialogContentDeletionConfirmed = AlertDialogContent(
        BaseFazApp.instance.getString(R.string.account_deletion_title),
        BaseFazApp.instance.getString(R.string.account_deletion_message_confirmation),
        positiveButton = R.string.common_ok,
    )

    /**
     * Runs once per ViewModel instance, so the page is tracked when the ViewModel is created, not
     * on every redisplay of the screen.
     */
    init {
        adobeTrackingHelper.trackPage(
            null,
            pageName = "menu/einstellungen",
            pageTitle = "Einstellungen",
        )
    }

    /**
     * Re-reads the app config on every access instead of caching it.
     */
    val isNewArticlesSettingVisible: Boolean
        get() = BaseFazApp.instance.config.features.supportsNewArticlesWidget

    fun arePodcastSettingsVisible(): Boolean =
        BaseFazApp.instance.config.settings.podcastsSettingsVisible

    fun areSnacksSettingsVisible(): Boolean =
        BaseFazApp.instance.config.settings.snacksSettingsVisible

    fun updateShowPersonalisationSetting(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setShowPersonalisation(checked)
        }
    }

    fun updateFontScale(scale: FontScale) {
        viewModelScope.launch {
            FontScale.entries.firstOrNull { fontScale -> fontScale == scale }?.let { fontScale ->
                settingsRepository.setFontScale(fontScale)
            }
        }
    }

    fun updateUiTheme(uiTheme: UiTheme) {
        viewModelScope.launch {
            settingsRepository.setUiTheme(uiTheme)
        }
        // Tracking runs immediately, before the launched write to the repository has finished.
        localyticsHelper.trackNightModeChange(uiTheme)
    }

    fun updateShowNewArticles(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setShowNewArticles(checked)
        }
    }

    fun updateAutoplayPodcast(checked: Boolean) {
        viewModelScope.launch {
            // The toggle is tracked before persisting and without the new value, for both on and
            // off.
            adobeTrackingHelper.trackPodcastAutoPlayToggle()
            settingsRepository.setAutoplayPodcast(checked)
        }
    }

    fun updateDisplayExternalContent(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.updateShowExternalContent(checked)
        }
    }

    private fun performLogout() {
        // Logout runs synchronously, while the consent reset and Home navigation follow later in
        // the coroutine.
        loginHelper.logout(audioPlayerManager)
        viewModelScope.launch {
            sourcePointHelper.reset()
            _navigationEvent.emit(NavTarget.Home)
        }
    }

    fun deleteAccountClick() {
        viewModelScope.launch {
            // The || chain short-circuits, so a later flow is only awaited when earlier ones are
            // false; each first() suspends until that flow emits.
            val hasSubscription = userStateRepository.hasFazPlusWebSubscription().first()
                    || userStateRepository.hasPremiumWebSubscription().first()
                    || userStateRepository.hasGamesWebSubscription().first()

            // Accounts with any active subscription are sent to subscription management instead of deletion
            _alertDialogContent.update {
                // For example, if all three web checks and PUR are false, the delete prompt is
                // shown; if any one of them is true, the user gets the subscription-management
                // dialog.
                if (!hasSubscription && !hasPurSubscription.value) {
                    alertDialogContentConfirmationPrompt
                } else {
                    alertDialogContentActiveSubscription
                }
            }
        }
    }

    private fun openSubscriptionManagement() {
        viewModelScope.launch {
            _navigationEvent.emit(NavTarget.Url(SUBSCRIPTION_MANAGEMENT_URL))
        }
    }

    private fun deleteAccount() {
        viewModelScope.launch {
            // Takes only the first result. On success the confirmation replaces the prompt. On
            // failure an error id is set and the dialog state is left as it was.
            if (registerHelper.deleteAccount().first()) {
                _alertDialogContent.update { alertDialogContentDeletionConfirmed }
            } else {
                _errorMessage.update { R.string.error_general }
            }
        }
    }

    fun onAlertDialogDismissed() {
        // The check must come before the reset below, because clearing first would lose which
        // dialog was being dismissed.
        if (alertDialogContent.value == alertDialogContentDeletionConfirmed) {
            performLogout()
        }
        _alertDialogContent.update { null }
    }
}

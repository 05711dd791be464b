/*
 * Backs a notification settings screen that manages push channel subscriptions and newsletter
 * subscriptions, and exposes the results as state flows for the UI to observe. On creation it
 * loads the channel groups, reads the system notification state, loads newsletters only for a
 * logged-in user, and copies the stored push channel ids, with the loading flag set around all of
 * these steps. UI actions come in through onUserEvent, which routes each one to its own toggle or
 * open handler. Push toggles change the local set before the provider answers, and the Firebase
 * callback either persists the change or reverts it. Newsletter toggles wait for the repository
 * result, then update the set and may show a confirmation dialog. The one-shot flows (URL, error,
 * dialog, login) stay set until the UI calls the matching on…Shown, on…Opened or on…Dismissed
 * method.
 */
package net.synevio.components.screens.notification

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.FirebaseHelper

/**
 * Keeps all screen state in private mutable flows and publishes read-only views of them, so only
 * this class can change what the screen shows.
 */
class ExtendedNotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val firebaseHelper: FirebaseHelper,
    private val deepLinkHelper: DeepLinkHelper,
) : BaseViewModel() {

    /**
     * Every later channel lookup and the system channel check read this list, so both find nothing
     * until the initial load has filled it.
     */
    private val _channelGroups = MutableStateFlow<List<PushChannelGroup>>(emptyList())
    val channelGroups: StateFlow<List<PushChannelGroup>> = _channelGroups

    /**
     * Holds the push channel ids shown as subscribed, including optimistic changes that a provider
     * callback may later revert.
     */
    private val _subscribedPushChannels = MutableStateFlow<Set<String>>(emptySet())
    val subscribedPushChannels = _subscribedPushChannels.asStateFlow()

    /**
     * Filled only when the user is logged in at load time and changed afterwards only by
     * successful newsletter requests.
     */
    private val _subscribedNewsletters = MutableStateFlow<Set<String>>(emptySet())
    val subscribedNewsletters = _subscribedNewsletters.asStateFlow()

    /**
     * One-shot event: a non-null value asks the UI to open the URL, and onUrlOpened resets it so
     * it is not opened again.
     */
    private val _openUrl = MutableStateFlow<String?>(null)
    val openUrl = _openUrl.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Holds the id of the newsletter whose request is running, so the UI can mark just that row;
     * it is null when no request is running.
     */
    private val _loadingSubscriptionChangeForNewsletter = MutableStateFlow<String?>(null)
    val loadingSubscriptionChangeForNewsletter = _loadingSubscriptionChangeForNewsletter.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _alertDialogContent = MutableStateFlow<AlertDialogContent?>(null)
    val alertDialogContent = _alertDialogContent.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * Starts as true so the screen shows no disabled warning before the first system check has
     * run.
     */
    private val _appNotificationsEnabled = MutableStateFlow(true)
    val appNotificationsEnabled = _appNotificationsEnabled.asStateFlow()

    /**
     * Keyed by channel group id; a group with no matching system channel maps to false.
     */
    private val _systemNotificationChannelStates = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    val systemNotificationChannelStates = _systemNotificationChannelStates.asStateFlow()

    init {
        viewModelScope.launch {
            // Steps run in sequence in one coroutine, and loading is cleared only after all of
            // them, including when a load returns an error.
            _loading.update { true }

            when (val pushChannelsResult = notificationsRepository.loadPushChannels()) {
                is AppResult.Success -> {
                    _channelGroups.update { pushChannelsResult.data }
                    // Must run after the group update above, because it reads channelGroups.value
                    // to know which system channels to look up.
                    checkSystemNotificationSettings()
                }

                is AppResult.Error -> {
                    _errorMessage.update {
                        BaseFazApp.instance.getString(R.string.error_general)
                    }
                }

                else -> {}
            }

            // first() takes only the current login state, so a later login does not load
            // newsletters here.
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                when (val result = notificationsRepository.getSubscribedNewsletters()) {
                    is AppResult.Success -> {
                        _subscribedNewsletters.update {
                            // A success with null data is treated as having no subscriptions.
                            result.data?.toSet() ?: emptySet()
                        }
                    }

                    is AppResult.Error -> {
                        _errorMessage.update {
                            BaseFazApp.instance.getString(R.string.error_general)
                        }
                    }

                    else -> {}
                }
            }

            // Only the first emitted set of stored ids is copied; later changes to the stored set
            // are not collected here.
            val subscribedPushChannelIds = notificationsRepository.getSubscribedPushChannels().first()
            _subscribedPushChannels.update { subscribedPushChannelIds }

            _loading.update { false }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Checks again on every resume, since the user may have changed system notification
        // settings while the screen was in the background.
        checkSystemNotificationSettings()
    }

    /**
     * Reads the app-wide enabled flag and, for each group, whether the system channel whose id is
     * the group id as a string has an importance above IMPORTANCE_NONE.
     */
    private fun checkSystemNotificationSettings() {
        val notificationManager = NotificationManagerCompat.from(BaseFazApp.instance)
        _appNotificationsEnabled.update { notificationManager.areNotificationsEnabled() }

        _systemNotificationChannelStates.update {
            // Example: group id 5 with system channel "5" at IMPORTANCE_DEFAULT maps to 5 to true;
            // if channel "5" does not exist, the null importance makes it 5 to false.
            channelGroups.value.associate { pushChannelGroup ->
                pushChannelGroup.id to (notificationManager.getNotificationChannelCompat(pushChannelGroup.id.toString())?.importance?.let { it > NotificationManagerCompat.IMPORTANCE_NONE } ?: false)
            }
        }
    }

    fun onUserEvent(event: UserEvent) {
        when (event) {
            is UserEvent.OpenSystemNotificationSettings -> openSystemNotificationSettings()
            is UserEvent.TogglePushChannelSubscription -> togglePushChannelSubscription(event.channelId)
            is UserEvent.ToggleNewsletterSubscription -> toggleNewsletterSubscription(event.channelName, event.newsletterId)
            is UserEvent.OpenNewsletterUrl -> openNewsletterUrl(event.url)
        }
    }

    private fun openSystemNotificationSettings() {
        // If no current activity is available, the request is silently dropped.
        BaseFazApp.currentActivity?.get()?.let {
            deepLinkHelper.showAndroidNotificationSettings(it)
        }
    }

    private fun togglePushChannelSubscription(channelId: String) {
        // Decides from the displayed set, so a toggle that is still pending counts as already
        // applied.
        if (!subscribedPushChannels.value.contains(channelId)) {
            subscribePushChannel(channelId)
        } else {
            unsubscribePushChannel(channelId)
        }
    }

    private fun subscribePushChannel(channelId: String) {
        LoggingHelper.d(this, "subscribePushChannel(channelId = $channelId)")

        // An unknown id is only logged, and the displayed set stays unchanged because of the early
        // return.
        val pushChannel = getChannelForId(channelId)

        if (pushChannel == null) {
            LoggingHelper.e(this, "Found no channel with id $channelId")
            return
        }

        when (pushChannel.pushProvider) {
            null -> {
                LoggingHelper.w(this, "No push provider for channel with id $channelId")
            }

            PushProvider.LOCALYTICS -> {
                viewModelScope.launch {
                    // The result of this call is not checked, so the local set keeps the
                    // optimistic change whatever the outcome.
                    localyticsHelper.subscribePushChannel(channelId)
                }
            }

            PushProvider.FIREBASE -> {
                // On success the id is persisted to the repository; on failure the id is removed
                // again and an error naming the channel title is shown.
                firebaseHelper.subscribeFirebaseTopic(channelId) { success ->
                    if (success) {
                        viewModelScope.launch {
                            notificationsRepository.addSubscribedPushChannelId(channelId)
                        }
                    } else {
                        _subscribedPushChannels.update { subscribedPushChannels.value - channelId }

                        _errorMessage.update {
                            BaseFazApp.instance.getString(R.string.push_error_message_subscribe, pushChannel.title)
                        }
                    }
                }
            }
        }

        // Shown as subscribed right away; a failed Firebase call reverts it in the callback
        _subscribedPushChannels.update { subscribedPushChannels.value + channelId }
    }

    private fun unsubscribePushChannel(channelId: String) {
        LoggingHelper.d(this, "unsubscribePushChannel(channelId = $channelId)")

        val pushChannel = getChannelForId(channelId)

        if (pushChannel == null) {
            LoggingHelper.e(this, "Found no channel with id $channelId")
            return
        }

        // Mirrors subscribePushChannel with the opposite set changes.
        when (pushChannel.pushProvider) {
            null -> {
                LoggingHelper.w(this, "No push provider for channel with id $channelId")
            }

            PushProvider.LOCALYTICS -> {
                viewModelScope.launch {
                    localyticsHelper.unsubscribePushChannel(channelId)
                }
            }

            PushProvider.FIREBASE -> {
                firebaseHelper.unsubscribeFirebaseTopic(channelId) { success ->
                    if (success) {
                        viewModelScope.launch {
                            notificationsRepository.removeSubscribedPushChannelId(channelId)
                        }
                    } else {
                        // Restores the id that the optimistic removal below took out, and reports
                        // the failure with the channel title.
                        _subscribedPushChannels.update { subscribedPushChannels.value + channelId }

                        _errorMessage.update {
                            BaseFazApp.instance.getString(R.string.push_error_message_unsubscribe, pushChannel.title)
                        }
                    }
                }
            }
        }

        // Removed right away for every provider branch, including a missing provider; only a
        // failed Firebase callback puts it back.
        _subscribedPushChannels.update { subscribedPushChannels.value - channelId }
    }

    /**
     * Chooses unsubscribe when the id is in the current set and subscribe otherwise, so repeated
     * taps alternate the action.
     */
    private fun toggleNewsletterSubscription(channelName: String, newsletterId: String) {
        handleSubscriptionAction(
            channelName = channelName,
            newsletterId = newsletterId,
            action = if (subscribedNewsletters.value.contains(newsletterId)) {
                SubscriptionAction.UNSUBSCRIBE
            } else {
                SubscriptionAction.SUBSCRIBE
            },
        )
    }

    private fun handleSubscriptionAction(channelName: String, newsletterId: String, action: SubscriptionAction) {
        // Handles exceptions thrown inside the launch below, and clears the per-newsletter loading
        // marker so the row does not stay busy.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
            LoggingHelper.e(this@ExtendedNotificationsViewModel, "Failed to change subscription of newsletter with id $newsletterId", error)
            LoggingHelper.trackException(error)

            _loadingSubscriptionChangeForNewsletter.update { null }
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            val isLoggedIn = userStateRepository.isLoggedIn().first()

            // A logged-out user gets a dialog instead of a request; its login button only raises
            // showLoginDialog, and nothing is marked as loading.
            if (!isLoggedIn) {
                _alertDialogContent.update {
                    AlertDialogContent(
                        message = BaseFazApp.instance.getString(R.string.newsletter_login_message),
                        positiveButton = R.string.common_login,
                        positiveButtonAction = {
                            _showLoginDialog.update { true }
                        },
                        neutralButton = R.string.common_close,
                    )
                }
                return@launch
            }

            _loadingSubscriptionChangeForNewsletter.update { newsletterId }

            val result = when (action) {
                SubscriptionAction.SUBSCRIBE -> notificationsRepository.subscribeNewsletter(newsletterId)
                SubscriptionAction.UNSUBSCRIBE -> notificationsRepository.unsubscribeNewsletter(newsletterId)
            }

            // Only Success changes the set; for Error the set stays as it was and the error text
            // is formatted with the channel name.
            when (result) {
                is AppResult.Success -> {
                    handleSuccessResult(newsletterId, action, result.data)
                }

                is AppResult.Error -> {
                    _errorMessage.update {
                        BaseFazApp.instance.getString(action.errorMessage, channelName)
                    }
                }

                else -> {}
            }

            // Reached after Success, Error and any other result; a thrown exception skips this
            // line, and the handler clears the marker instead.
            _loadingSubscriptionChangeForNewsletter.update { null }
        }
    }

    private fun openNewsletterUrl(url: String) {
        _openUrl.update { url }
    }

    private fun getChannelForId(channelId: String): PushChannel? {
        // Searches the channels of all groups in order, so if two channels share an id the first
        // one wins.
        return channelGroups.value.flatMap { it.channels }.firstOrNull { it.id == channelId }
    }

    private fun handleSuccessResult(newsletterId: String, action: SubscriptionAction, emailAddress: String?) {
        if (emailAddress == null && action.confirmationWithoutEmailResId != null) {
            _alertDialogContent.update {
                AlertDialogContent(
                    message = BaseFazApp.instance.getString(action.confirmationWithoutEmailResId),
                    neutralButton = R.string.common_close,
                )
            }
        } else if (emailAddress != null && action.confirmationWithEmailResId != null) {
            _alertDialogContent.update {
                AlertDialogContent(
                    message = BaseFazApp.instance
                        .getString(action.confirmationWithEmailResId, emailAddress),
                    neutralButton = R.string.common_close,
                )
            }
        }

        // The set is updated whether or not a dialog was shown.
        _subscribedNewsletters.update {
            when (action) {
                SubscriptionAction.SUBSCRIBE -> subscribedNewsletters.value + newsletterId
                SubscriptionAction.UNSUBSCRIBE -> subscribedNewsletters.value - newsletterId
            }
        }
    }

    /**
     * Called by the UI after it has opened the URL, so the same URL is not opened again.
     */
    fun onUrlOpened() {
        _openUrl.update { null }
    }

    /**
     * Called by the UI after it has shown the error, so the same message is not shown again.
     */
    fun onErrorMessageShown() {
        _errorMessage.update { null }
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.update { false }
    }

    /**
     * Clears both confirmation and login prompt dialogs, since they share one flow.
     */
    fun onConfirmationDialogDismissed() {
        _alertDialogContent.update { null }
    }

    /**
     * Links each newsletter action to its confirmation texts, which may be null, and to the error
     * text that handleSubscriptionAction formats with the channel name.
     */
    private enum class SubscriptionAction(
        @StringRes val confirmationWithEmailResId: Int?,
        @StringRes val confirmationWithoutEmailResId: Int?,
        @StringRes val errorMessage: Int,
    ) {
        SUBSCRIBE(
            confirmationWithEmailResId = R.string.newsletter_subscription_confirmation_with_email_address,
            confirmationWithoutEmailResId = R.string.newsletter_subscription_confirmation_without_email_address,
            errorMessage = R.string.push_error_message_subscribe,
        ),

        UNSUBSCRIBE(
            confirmationWithEmailResId = null,
            confirmationWithoutEmailResId = null,
            errorMessage = R.string.push_error_message_unsubscribe,
        ),
    }
}

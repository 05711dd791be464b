/*
 * Drives the push-notification settings screen: it holds a system-notification flag and a list of
 * two Firebase topic switches built from the repository's stored channel ids. A switch change goes
 * to changeChannelSubscription, which asks FirebaseHelper to subscribe or unsubscribe. On success
 * the repository is updated, which re-emits items. On failure a toast is shown and the switch is
 * flipped back, while ignoreFirebaseSwitchChange suppresses the one change call that follows.
 */
package net.synevio.components.screens.notification

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.push.FirebaseHelper

class SimpleNotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val firebaseHelper: FirebaseHelper
) : BaseViewModel() {

    /**
     * Read-only view of the system-notification flag, which holds true until
     * setSystemNotificationEnabled changes it.
     */
    fun isSystemNotificationEnabled(): LiveData<Boolean> = _isSystemNotificationEnabled
    private val _isSystemNotificationEnabled = MutableLiveData<Boolean>(true)

    fun setSystemNotificationEnabled(systemNotificationEnabled: Boolean) {
        this._isSystemNotificationEnabled.value = systemNotificationEnabled
    }

    /**
     * One-shot guard: when true, the next changeChannelSubscription call only clears it and
     * returns, so exactly one call is skipped.
     */
    private var ignoreFirebaseSwitchChange = false

    /**
     * The checked state selects which Firebase operation runs, and the callback receives the topic
     * and name from the same item so that a failure can report and revert that item.
     */
    fun changeChannelSubscription(checked: Boolean, item: NotificationSwitchItem) {
        if (ignoreFirebaseSwitchChange) {
            ignoreFirebaseSwitchChange = false
            return
        }
        if (checked) {
            firebaseHelper.subscribeFirebaseTopic(item.topic) { handleSubscribeResult(item.topic, item.name, it) }
        } else {
            firebaseHelper.unsubscribeFirebaseTopic(item.topic) { handleUnsubscribeResult(item.topic, item.name, it) }
        }
    }

    /**
     * A successful subscribe only writes the topic to the repository in viewModelScope; the switch
     * already shows on, so the new items emission agrees with it.
     */
    private fun handleSubscribeResult(topic: String, title: String, success: Boolean) {
        if (success) {
            viewModelScope.launch {
                notificationsRepository.addSubscribedPushChannelId(topic)
            }
        } else {
            Toast.makeText(
                BaseFazApp.instance,
                BaseFazApp.instance.getString(R.string.push_error_message_subscribe, title),
                Toast.LENGTH_LONG
            ).show()
            // switch the item back off without triggering another subscription change:
            ignoreFirebaseSwitchChange = true
            // The topic is looked up in the current items snapshot; if the list is still empty or
            // has no match, find yields null and nothing is reverted.
            items.value.find { it.topic == topic }?.isPushActive?.value = false
        }
    }

    /**
     * Mirrors handleSubscribeResult: success removes the topic from the repository, and failure
     * toasts and turns the switch back on.
     */
    private fun handleUnsubscribeResult(topic: String, title: String, success: Boolean) {
        if (success) {
            viewModelScope.launch {
                notificationsRepository.removeSubscribedPushChannelId(topic)
            }
        } else {
            Toast.makeText(
                BaseFazApp.instance,
                BaseFazApp.instance.getString(R.string.push_error_message_unsubscribe, title),
                Toast.LENGTH_LONG
            ).show()
            // switch the item back on without triggering another subscription change:
            ignoreFirebaseSwitchChange = true
            items.value.find { it.topic == topic }?.isPushActive?.value = true
        }
    }

    /**
     * Every repository emission rebuilds both fixed items, each active when its topic is in the id
     * set; for example, ids ["importantnewsandroid"] give breaking news off and important news on.
     * Before the first emission, or while nothing collects, the value is an empty list.
     */
    val items: StateFlow<List<NotificationSwitchItem>> =
        notificationsRepository.getSubscribedPushChannels()
            .map { channelIds ->
                listOf(
                    NotificationSwitchItem(
                        name = BaseFazApp.instance.getString(R.string.push_switch_pushpal_message),
                        description = BaseFazApp.instance
                            .getString(R.string.push_switch_pushpal_description),
                        type = NotificationSwitchItem.Type.FIREBASE,
                        topic = "breakingnewsandroid",
                    ).apply { isPushActive.value = channelIds.contains("breakingnewsandroid") },
                    NotificationSwitchItem(
                        name = BaseFazApp.instance
                            .getString(R.string.push_switch_important_news_message),
                        description = BaseFazApp.instance
                            .getString(R.string.push_switch_important_news_description),
                        type = NotificationSwitchItem.Type.FIREBASE,
                        topic = "importantnewsandroid",
                    ).apply { isPushActive.value = channelIds.contains("importantnewsandroid") }
                )
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())
}

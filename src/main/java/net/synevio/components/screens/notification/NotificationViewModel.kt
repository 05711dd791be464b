/*
 * Backs a notification settings screen that shows two kinds of push switches. The Firebase items
 * are passed in and their state is loaded from userPreferences. The four built-in LOCALYTICS items
 * are checked against the stored channel id list, and they are shown only when the app's
 * notifications menu is enabled. changeChannelSubscription routes each toggle by item type: a
 * LOCALYTICS toggle edits the channel list and saves it, while a FIREBASE toggle calls the helper
 * asynchronously and stores the outcome in the callback. When a FIREBASE call fails, the code
 * shows a toast, sets ignoreFirebaseSwitchChange and resets the switch, so the change callback
 * that follows is skipped instead of starting another call.
 */
package net.synevio.components.screens.notification

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.push.FirebaseHelper

class NotificationViewModel(
    private val appPreferences: AppPreferences,
    private val firebaseHelper: FirebaseHelper,
    private val firebaseSwitchItems: List<NotificationSwitchItem>,
    val openSystemNotificationSettings: () -> Unit,
) : BaseViewModel() {
    /**
     * Starts as true until the screen reports the real system setting through
     * setSystemNotificationEnabled.
     */
    private val _isSystemNotificationEnabled = MutableLiveData(true)
    val isSystemNotificationEnabled: LiveData<Boolean>
        get() = _isSystemNotificationEnabled

    // Set when a switch is reset after a failed (un)subscription, so the resulting change callback is skipped
    private var ignoreFirebaseSwitchChange = false
    /**
     * Read once at construction. handleLocalyticsChannelSwitch edits this same list and passes it
     * back to appPreferences, and getAllItems reads it, so edits made on this screen show up
     * there.
     */
    private val channelIdList = appPreferences.subscribedPushChannelIds

    /**
     * Each fourth argument is the channel id that is matched against channelIdList and stored in
     * it.
     */
    private val localyticsSwitchItems = listOf(
        NotificationSwitchItem(
            "Meine Lese-Empfehlung",
            "Individuelle Leseempfehlung per Push. Auf Basis Ihrer Interessen erhalten Sie Ihren persönlichen Lesetipp – exklusiv ausgewählt für Sie. Einmal täglich.",
            NotificationSwitchItem.Type.LOCALYTICS,
            "personalized_push",
        ),
        NotificationSwitchItem(
            "F.A.Z. Frühdenker",
            "Werktags um 6.30 Uhr ordnen unsere Autoren die wichtigsten Themen des Tages ein und geben Ihnen einen kompakten Überblick über das, was zählt. Relevant, aktuell und unterhaltsam.",
            NotificationSwitchItem.Type.LOCALYTICS,
            "sprinter",
        ),
        NotificationSwitchItem(
            "F.A.Z. Hauptwache",
            "Was passiert in Frankfurt und Rhein-Main: das Interessanteste in Kürze, Hinweise auf Verkehrshindernisse in Frankfurt und zum Wochenende Tipps für Ausflüge aufs Land.",
            NotificationSwitchItem.Type.LOCALYTICS,
            "hauptwache",
        ),
        NotificationSwitchItem(
            "Das Beste von F+",
            "Die besten exklusiven Artikel der ganzen Woche, empfohlen von unserer Redaktion. Freitags um 12:30 Uhr.",
            NotificationSwitchItem.Type.LOCALYTICS,
            "fplusnewsletter",
        ),
    )

    fun setSystemNotificationEnabled(systemNotificationEnabled: Boolean) {
        _isSystemNotificationEnabled.value = systemNotificationEnabled
    }

    /**
     * Refreshes every switch's isPushActive from stored state before returning, so calling it
     * again resyncs the switches. Only the two known topics are loaded from preferences; any other
     * Firebase item keeps its current value.
     */
    fun getAllItems(): List<NotificationSwitchItem> {
        firebaseSwitchItems.forEach {
            when (it.topic) {
                "importantnewsandroid" -> {
                    it.isPushActive.value = userPreferences.isImportantPushEnabled
                }
                "breakingnewsandroid" -> {
                    it.isPushActive.value = userPreferences.isBreakingPushEnabled
                }
            }
        }

        // When the menu is disabled, LOCALYTICS items are neither refreshed nor returned.
        if (!BaseFazApp.instance.isNotificationsMenuEnabled()) {
            return firebaseSwitchItems
        } else {
            localyticsSwitchItems.forEach { item ->
                item.isPushActive.value = channelIdList.contains(item.topic)
            }
            // Firebase switches always come first in the combined list.
            return firebaseSwitchItems + localyticsSwitchItems
        }
    }

    /**
     * Items of any other type are ignored.
     */
    fun changeChannelSubscription(checked: Boolean, item: NotificationSwitchItem) {
        when (item.type) {
            NotificationSwitchItem.Type.LOCALYTICS -> {
                handleLocalyticsChannelSwitch(checked, item.topic)
            }
            NotificationSwitchItem.Type.FIREBASE -> {
                handleFirebaseTopicSwitch(checked, item.topic, item.name)
            }
            else -> {}
        }
    }

    /**
     * Saves only when the list actually changes. Checking a topic that is already present, or
     * unchecking one that is absent, does nothing, so the list never holds duplicates.
     */
    private fun handleLocalyticsChannelSwitch(checked: Boolean, topic: String) {
        if (checked) {
            if (!channelIdList.contains(topic)) {
                channelIdList.add(topic)
                appPreferences.setSubscribedPushChannelIds(channelIdList, localyticsHelper)
            }
        } else {
            if (channelIdList.remove(topic)) {
                appPreferences.setSubscribedPushChannelIds(channelIdList, localyticsHelper)
            }
        }
    }

    private fun handleFirebaseTopicSwitch(checked: Boolean, topic: String, name: String) {
        // Uses up the flag set by a failure handler. The switch reset there triggers this callback
        // once, and that call must not start a new subscribe or unsubscribe.
        if (ignoreFirebaseSwitchChange) {
            ignoreFirebaseSwitchChange = false
        } else {
            if (checked) {
                // The result arrives in the callback, and preferences are updated there rather
                // than here.
                firebaseHelper.subscribeToFirebaseTopic(topic) { handleSubscribeResult(topic, name, it) }
            } else {
                firebaseHelper.unsubscribeFromFirebaseTopic(topic) { handleUnsubscribeResult(topic, name, it) }
            }
        }
    }

    /**
     * Stores the result directly as the enabled state: true after success and false after failure.
     */
    private fun handleSubscribeResult(topic: String, name: String, result: Boolean) {
        when (topic) {
            "breakingnewsandroid" -> {
                userPreferences.isBreakingPushEnabled = result
            }
            "importantnewsandroid" -> {
                userPreferences.isImportantPushEnabled = result
            }
        }

        if (!result) {
            val message = BaseFazApp.instance.getString(R.string.push_error_message_subscribe, name)
            Toast.makeText(BaseFazApp.instance, message, Toast.LENGTH_LONG).show()

            // Set before the reset below, because that value change is the one this flag is meant
            // to skip.
            ignoreFirebaseSwitchChange = true
            firebaseSwitchItems.find { it.topic == topic }?.isPushActive?.value = false
        }
    }

    private fun handleUnsubscribeResult(topic: String, name: String, result: Boolean) {
        when (topic) {
            "breakingnewsandroid" -> {
                // The value is inverted. For example, result true stores isBreakingPushEnabled =
                // false, and a failed unsubscribe keeps it true.
                userPreferences.isBreakingPushEnabled = !result
            }
            "importantnewsandroid" -> {
                userPreferences.isImportantPushEnabled = !result
            }
        }

        if (!result) {
            val message = BaseFazApp.instance.getString(R.string.push_error_message_unsubscribe, name)
            Toast.makeText(BaseFazApp.instance, message, Toast.LENGTH_LONG).show()

            ignoreFirebaseSwitchChange = true
            // Turns the switch back on, because the topic stayed subscribed.
            firebaseSwitchItems.find { it.topic == topic }?.isPushActive?.value = true
        }
    }
}

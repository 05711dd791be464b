package net.synevio.components.screens.models

import androidx.lifecycle.MutableLiveData

/**
 * One push switch: its texts, the service that delivers it and the topic or channel it subscribes.
 * The switch is two-way bound to isPushActive.
 */
class NotificationSwitchItem(
    val name: String,
    val description: String,
    val type: Type,
    val topic: String,
) {
    val isPushActive = MutableLiveData(false)

    enum class Type {
        FIREBASE,
        LOCALYTICS,
    }
}

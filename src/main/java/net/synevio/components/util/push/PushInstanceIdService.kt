package net.synevio.components.util.push

import com.google.firebase.messaging.FirebaseMessagingService

import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LoggingHelper

/**
 * Service updating the remote Azure push notification hub with
 * the device's instance id (when the system decides to assign it)
 *
 * */
class PushInstanceIdService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LoggingHelper.d(this, "onNewToken: Push -> $token")
        try {
            PushRegistrationIntentService().start(this)
        } catch (ex: IllegalStateException) {
            LoggingHelper.e(this, "error receiving push", ex)
            DebugHelper.trackException(ex)
        }
    }

}

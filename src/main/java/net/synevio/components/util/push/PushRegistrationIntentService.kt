/*
 * Keeps this device registered with an Azure Notification Hub from background work. start enqueues
 * the job, and onHandleWork reads the current FCM token and passes it to Localytics when that
 * tracking is enabled. It registers with the hub only when no registration id is stored or the
 * token has changed. A successful registration saves the id and the token in AppPreferences for
 * later runs to compare, and each outcome ends as a logged message, not a thrown exception.
 */
package net.synevio.components.util.push

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.google.firebase.iid.FirebaseInstanceId
import com.localytics.androidx.Localytics
import com.microsoft.windowsazure.messaging.NotificationHub

import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

/**
 * Service handling Azure Push Hub registration and storage of
 * the returned notification hub registration id
 */

class PushRegistrationIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        LoggingHelper.d(this, "onHandleWork: Refreshing Push Registration...")
        var registrationMessage: String?
        val existingPushRegId = AppPreferences.pushRegistrationId
        val existingFcmToken = AppPreferences.pushRegistrationToken

        try {
            val fcmToken = FirebaseInstanceId.getInstance().token
            LoggingHelper.i(this, "onHandleIntent: Got FCM Push Registration Token: $fcmToken")
            if (fcmToken != null) {

                if (TrackingHelper.localyticsTrackingEnabled()) {
                    // Send push token directly to Localytics
                    Localytics.setPushRegistrationId(fcmToken)
                }
                // Skips the network call when a registration id is saved and the token is the one
                // it was made with; a stored id with an unchanged token just reuses that id.
                if (existingPushRegId != null && fcmToken == existingFcmToken) {
                    registrationMessage = "Previously Registered Successfully - RegId : $existingPushRegId"
                } else {
                    // The cast throws if the application is not a BaseFazApp, and the catch below
                    // turns that into the failure message.
                    val fazApp = applicationContext as BaseFazApp
                    val hub = NotificationHub(
                            fazApp.config.pushes.pushNotification,
                            fazApp.config.pushes.pushConnection,
                            this
                    )
                    LoggingHelper.d(this, "onHandleWork: Attempting to register with Azure Push Notification Hub using token : $fcmToken")
                    val registration = hub.register(fcmToken, "handlesExternalLink")
                    // The !! throws on a missing id before anything is saved, so a failed
                    // registration keeps the old preferences and the next run tries again.
                    val pnsRegId = registration.registrationId!!
                    registrationMessage = "Registered Successfully for Pushes - RegId : $pnsRegId"
                    LoggingHelper.d(this, "onHandleIntent: Push Registration result: $registrationMessage")
                    AppPreferences.pushRegistrationId = pnsRegId
                    AppPreferences.pushRegistrationToken = fcmToken
                }

            } else {
                registrationMessage = "FCM Token is null!"
                LoggingHelper.e(this, "FCM Token is null!")
            }
        } catch (ex: Exception) {
            LoggingHelper.e(this, "Failed to handle new FCM Push Token:", ex)
            DebugHelper.trackException(ex)
            registrationMessage = "Failed to complete token refresh"
        }

        LoggingHelper.i(this, "onHandleIntent: Push Registration Result: $registrationMessage")
    }

    /**
     * Start the push registration service as a job intent service
     */
    fun start(context: Context) {
        LoggingHelper.d(this, "start: Enqueuing Job to refreshing Push Registration...")
        val registrationIntent = Intent(context, PushRegistrationIntentService::class.java)
        // JobIntentService requires the same job id, here 1543, every time work is enqueued for
        // this service class.
        JobIntentService.enqueueWork(context, PushRegistrationIntentService::class.java, 1543, registrationIntent)
    }
}

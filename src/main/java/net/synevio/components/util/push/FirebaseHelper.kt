/*
 * Subscribes the app instance to, or removes it from, Firebase Cloud Messaging topics and reports
 * the outcome through an optional callback.
 */
package net.synevio.components.util.push

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.runBlocking
import net.synevio.components.util.LoggingHelper

class FirebaseHelper {

    companion object {
        /**
         * Topic names that callers pass to the two methods below.
         */
        const val BREAKING_NEWS_TOPIC = "breakingnewsandroid"
        const val IMPORTANT_NEWS_TOPIC = "importantnewsandroid"
    }
    /**
     * Returns at once. The callback runs later from the task's completion listener with the task's
     * success flag, after the outcome is logged.
     */
    fun subscribeFirebaseTopic(topicName: String, onResult: ((success: Boolean) -> Unit)? = null) {
        Firebase.messaging.subscribeToTopic(topicName)
            .addOnCompleteListener { task ->
                LoggingHelper.d(this, if (task.isSuccessful) "subscribe to $topicName is successful" else "subscribe to $topicName is NOT successful")
                onResult?.invoke(task.isSuccessful)
            }
    }

    /**
     * Same flow as subscribeFirebaseTopic(), for leaving a topic.
     */
    fun unsubscribeFirebaseTopic(topicName: String, onResult: ((success: Boolean) -> Unit)? = null) {
        Firebase.messaging.unsubscribeFromTopic(topicName)
            .addOnCompleteListener { task ->
                val logMessage = if (task.isSuccessful) {
                    runBlocking { }
                    "unsubscribe from $topicName is successful"
                } else {
                    "unsubscribe from $topicName is NOT successful"
                }
                LoggingHelper.d(this, logMessage)
                onResult?.invoke(task.isSuccessful)
            }
    }
}

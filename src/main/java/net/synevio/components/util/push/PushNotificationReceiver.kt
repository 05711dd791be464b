/*
 * Receives Firebase Cloud Messaging data messages and token refreshes, and turns data messages
 * into either a Localytics-handled push, an in-app banner broadcast or a system notification.
 * onMessageReceived may decode the ll_push_event_attributes JSON and save it to the
 * NotificationStore before handing off to processMessage. processMessage gives Localytics the
 * first chance, then extracts the title, body, deeplink, imageUrl and channel and launches
 * dispatchNotification. dispatchNotification picks banner or notification from the process
 * lifecycle and the link. showNotification needs the channel to exist and be created in the store,
 * and it draws notification ids from one generator shared by the instance.
 */
package net.synevio.components.util.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.widget.RemoteViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.androidx.Localytics
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.faz.NetApplication
import unnamed.AppConfigHolder
import unnamed.BigTextStyle
import unnamed.ConfigErrorReporter
import unnamed.ConfigException
import unnamed.DecoratedCustomViewStyle
import unnamed.ImageLoader
import unnamed.JsonHolder
import unnamed.Lazy
import unnamed.LocalyticsNotificationHelper
import unnamed.LogFactory
import unnamed.NotificationBuilder
import unnamed.NotificationIdGenerator
import unnamed.NotificationStore
import unnamed.PushAttributes
import unnamed.RequestBuilder
import unnamed.SerializationException

class PushNotificationReceiver(private val coroutineContext: CoroutineDispatcher = Dispatchers.Main, private val scope: CoroutineScope = GlobalScope) :
    FirebaseMessagingService(), Lazy {

    private val lazyHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LocalyticsNotificationHelper(this)
    }

    /**
     * Synchronized lazy because the store is first touched from coroutines launched on the scope,
     * which may run concurrently; this ensures only one instance is built.
     */
    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotificationStore(this) }
    /**
     * Built only when a message actually carries an image URL.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader(concurrentSafeSsl = true, applicationContext) }

    // Seeds the id generator and discards its first 64 values
    private val notificationIds =
        NotificationIdGenerator().apply {
            x = Int.MAX_VALUE
            y = 0
            z = 0
            w = 0
            v = Int.MIN_VALUE
            addend = -1024
            // The generator belongs to this service object, so its sequence starts over whenever
            // the service instance is recreated.
            repeat(64) { nextId() }
        }

    /**
     * A message with an empty data map produces no log beyond the first line and no notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogFactory.tag(TAG)
        LogFactory.info("onMessageReceived: called from ${remoteMessage.from}, data = ${remoteMessage.data}")
        remoteMessage.data.takeIf { it.isNotEmpty() }?.let { data ->

            val rawAttributes = data["ll_push_event_attributes"]
            // A missing or blank attribute string and a parse failure both yield null, so
            // processing continues without stored attributes.
            val attributes = if (rawAttributes != null && !rawAttributes.isBlank()) {
                try {
                    JsonHolder.json.decodeFromString(PushAttributes.serializer(), rawAttributes).value
                } catch (e: SerializationException) {
                    LogFactory.tag(TAG)
                    LogFactory.error(e, "Failed to parse attributes from given ll_push_event_attributes")
                    null
                }
            } else {
                LogFactory.tag(TAG)
                LogFactory.warn(null, "No ll_push_event_attributes in notification payload")
                null
            }

            // Inside the launched coroutine, store.put completes before processMessage runs.
            // launch returns a non-null Job, so the elvis branch runs only when attributes is
            // null, and it then processes synchronously on the calling thread.
            attributes?.let {
                scope.launch {
                    store.put(it)
                    processMessage(remoteMessage)
                }
            } ?: processMessage(remoteMessage)
        }
    }

    override fun onNewToken(s: String) {
        LogFactory.tag(TAG)
        LogFactory.info("Refreshed token: $s")

        // The property is read only to trigger config access. A ConfigException is reported, and
        // the token is still passed to Localytics afterwards.
        try {
            (AppConfigHolder.instance as NetApplication).appModule.configConsent
        } catch (e: ConfigException) {
            ConfigErrorReporter.log(this, "onNewToken failed", e)
            ConfigErrorReporter.instance.recordException(e)
        }

        Localytics.setPushRegistrationId(s)
    }

    private fun processMessage(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A ConfigException leaves config null, which later forces the app's own notification
        // path.
        val config = try {
            AppConfigHolder.instance
        } catch (e: ConfigException) {
            ConfigErrorReporter.log(this, "proceed failed", e)
            ConfigErrorReporter.instance.recordException(e)
            null
        }
        // Short-circuit: Localytics.handleFirebaseMessage is called only with an initialized
        // config. If it returns false, the message falls through to the app's own handling.
        if (config?.initialized == true && Localytics.handleFirebaseMessage(data)) {
            LogFactory.tag(TAG)
            LogFactory.info("onMessageReceived: handled by Localytics")
        } else {
            LogFactory.tag(TAG)
            LogFactory.info("onMessageReceived: NOT handled by Localytics")


            // Clears any remembered route before the new push is handled. With a null config this
            // does nothing.
            config?.lastRoute = null
            val from = remoteMessage.from?.let {
                // The sender with no '/' falls back to itself, so "/topics/news" becomes "news"
                // and "news" stays "news".
                it.substringAfterLast('/', it)
            }
            val title = data["title"]
            val deeplink = data["deeplink"]
            val channel = data["channel"]
            val message = data["body"]
            val image = data["imageUrl"]
            LogFactory.tag(TAG)
            LogFactory.info(
                "processFirebaseMessage: channel = $channel" + ", title = $title" + ", message = $message" + ", link = $deeplink" + ", image = $image"
            )

            // dispatch notification
            scope.launch {
                dispatchNotification(title, message, deeplink, image, from, channel)
            }
        }


    }

    private fun dispatchNotification(title: String?, message: String?, link: String?, image: String?, topic: String?, channel: String?) {
        LogFactory.tag(javaClass.simpleName)
        LogFactory.info(
            "sendFirebaseNotification:" + " title = $title" + ", message = $message" + ", link = $link" + ", imageUrl = $image" + ", topic = $topic" + ", channelId = $channel"
        )

        val intentPayload = Intent().apply {
            // String concatenation turns nulls into "null": title "A", message null, link "x"
            // gives the id "Anullx".
            putExtra("arg.push.id", title + message + link)
            putExtra("title", title)
            putExtra("message", message)
            putExtra("arg.push.link", link)
            putExtra("topic", topic)
        }


        if (ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.STARTED && !link.isNullOrEmpty() && !link.startsWith("http")) {
            LogFactory.tag(javaClass.simpleName)
            LogFactory.info("sendFirebaseNotification: Show banner instead of notification")

            intentPayload.action = "action.view.breaking.news"
            RequestBuilder.getInstance(this).sendBroadcast(intentPayload)
        } else {
            scope.launch {
                // A missing channel becomes "", which is then looked up in the store like any
                // other id.
                showNotification(intentPayload, title, message, image, channel.orEmpty())
            }
        }
    }

    private suspend fun showNotification(intent: Intent, title: String?, message: String?, image: String?, channelId: String) {
        // Returns silently when the store knows no such channel or reports it as not created, so
        // nothing is posted.
        val (id, created) = store.findChannel(channelId) ?: return
        if (!created) return
        val uri = Uri.parse("android.resource://$packageName/${R.raw.push}")
        packageManager.getLaunchIntentForPackage(packageName)
        // Every PendingIntent uses request code 0. The unique action set below keeps each Intent
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
        // notification's PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent.apply {
                component = packageManager.getLaunchIntentForPackage(packageName)?.component
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The current time in milliseconds makes the action differ per notification, for
                // example "1700000000000".
                action = "${System.currentTimeMillis()}"
            }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id passed to the builder is the store's id rendered as a string, not the raw
        // channel name from the payload.
        val notificationBuilder = NotificationBuilder(this, id.toString()).apply {
            notification.icon = R.drawable.ic_notification
            contentTitle = NotificationBuilder.limitLength(title)
            setStyle(BigTextStyle().apply { bigText = NotificationBuilder.limitLength(message) })
            contentText = NotificationBuilder.limitLength(message)
            setFlag(Notification.FLAG_AUTO_CANCEL, true)
            notification.sound = uri
            notification.audioStreamType = -1
            notification.audioAttributes =
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            contentIntent = pendingIntent
        }

        when {
            // Without an image, a plain text notification is posted with BigTextStyle.
            image.isNullOrEmpty() -> {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationIds.nextId(), notificationBuilder.build())
            }
            else -> {
                // If loading fails and returns null, the custom views are skipped but the text
                // notification is still posted below.
                val largeIcon = imageLoader.loadOrNull(applicationContext, image)

                largeIcon?.let { bmp ->
                    val side = min(bmp.width, bmp.height)

                    // Centre crop to a square: a 1200x800 bitmap gives side 800 and x offset
                    // (1200-800)/2 = 200, taking the middle 800x800 region.
                    val croppedBitmap = Bitmap.createBitmap(bmp, (bmp.width - side) / 2, (bmp.height - side) / 2, side, side)

                    // The collapsed view shows the square crop. The expanded view below shows the
                    // uncropped bitmap.
                    val notificationWithImageSmallView = RemoteViews(packageName, R.layout.notification_with_image_small).apply {
                        setTextViewText(R.id.notificationTitle, title)
                        setTextViewText(R.id.notificationText, message)
                        setImageViewBitmap(R.id.notificationImage, croppedBitmap)
                    }

                    val notificationWithImageLargeView = RemoteViews(packageName, R.layout.notification_with_image_large).apply {
                        setTextViewText(R.id.notificationTitle, title)
                        setTextViewText(R.id.notificationText, message)
                        setImageViewBitmap(R.id.notificationImage, bmp)
                    }
                    // Replaces the BigTextStyle set earlier so that the custom content views are
                    // drawn inside the system decoration.
                    notificationBuilder.setStyle(DecoratedCustomViewStyle())
                    notificationBuilder.customContentView = notificationWithImageSmallView
                    notificationBuilder.customBigContentView = notificationWithImageLargeView
                }


                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationIds.nextId(), notificationBuilder.build())
            }
        }
    }

    companion object {
        const val INITIAL_ZERO = 0
        /**
         * dispatchNotification logs under javaClass.simpleName instead of this tag.
         */
        private const val TAG = "PushNotificationReceiver"
    }
}

/*
 * Receives Firebase Cloud Messaging data pushes and either passes them to Localytics or turns them
 * into an in-app banner broadcast or a system notification. Data flows from onMessageReceived to
 * onReceive, which reads the payload keys, then to prepareNotification, which may first load the
 * linked article in a coroutine, then to sendNotification, which picks banner or notification. The
 * notification path sets up the sound channel and PendingIntent; with an image URL it downloads
 * bitmaps on ioDispatcher and posts custom views from createNotification on mainDispatcher.
 * Foreground checks read the process lifecycle, and intRandom supplies every notification id.
 */
package net.synevio.components.util.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.localytics.androidx.Localytics
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PushSource
import net.synevio.components.network.model.TeaserType
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.BitmapHelper
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dispatchers and scope are constructor parameters so they can be swapped. With the default
 * GlobalScope, launched work is not cancelled when the service is destroyed, and it runs on
 * Dispatchers.Default because GlobalScope carries no dispatcher.
 */
class LocalyticsAndFirebasePushNotificationReceiver(private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
                                                     private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
                                                     private val scope: CoroutineScope = GlobalScope )
    : KoinComponent, FirebaseMessagingService() {

    /**
     * Koin's inject() is lazy, so each helper is resolved on first use rather than when the
     * service is constructed.
     */
    private val bitmapHelper: BitmapHelper by inject()
    private val newsRepository: NewsRepository by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Each posted notification gets a fresh random id, so a new push normally adds a notification
     * instead of replacing an earlier one.
     */
    private val intRandom = Random.Default

    override fun onNewToken(token: String) {
        LoggingHelper.d(this, "Refreshed token: $token")
        // Localytics receives every refreshed token so it can keep addressing this device.
        Localytics.setPushRegistrationId(token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LoggingHelper.d(this, "onMessageReceived: called from ${message.from}")
        val data = message.data
        // Pushes with an empty data map are ignored here, so notification-only payloads never
        // reach onReceive.
        if (!data.isNullOrEmpty()) {
            LoggingHelper.d(this, "onMessageReceived: data = $data")
            // The initialization check comes first and short-circuits, so Localytics is never
            // asked before it is set up. A true result is treated as handled; anything else falls
            // through to the app's own handling.
            if (BaseFazApp.instance.localyticsInitialized && Localytics.handleFirebaseMessage(data)) {
                adobeTrackingHelper.trackPushReceived(PushSource.LOCALYTICS, getLocalyticsChannelFromPushData(data))
                LoggingHelper.d(this, "onMessageReceived: handled by Localytics")
            } else {
                onReceive(data)
            }
        }
    }

    /**
     * Returns the channel field from the JSON in ll_push_event_attributes, or null when the key is
     * missing or blank or the JSON fails to parse. The result is used only as a tracking
     * dimension.
     */
    private fun getLocalyticsChannelFromPushData(data: Map<String, String>): String? {
        val attributesJson = data["ll_push_event_attributes"]
        return if (attributesJson.isNullOrBlank()) {
            LoggingHelper.w(this, "No ll_push_event_attributes in notification payload")
            null
        } else {
            try {
                Gson().fromJson(attributesJson, LocalyticsPushEventAttributes::class.java).channel
            } catch (e: JsonSyntaxException) {
                LoggingHelper.e(this, "Failed to parse attributes from given ll_push_event_attributes", e)
                null
            }
        }
    }

    private fun onReceive(data: Map<String, String>) {
        LoggingHelper.d(this, "onReceive called")
        val title = data["title"]
        val link = data["deeplink"]
        val topic = data["channel"]
        val message = data["body"]
        val image = data["imageUrl"]
        LoggingHelper.d(this, "onReceive: title: $title , message: $message, link: $link, image: $image")
        // A missing or blank title drops the push completely, with no notification and no
        // tracking. A missing body becomes an empty message.
        if (!title.isNullOrBlank()) {
            prepareNotification(title, message ?: "", link, image, PushSource.FIREBASE, topic)
            adobeTrackingHelper.trackPushReceived(PushSource.FIREBASE, topic)
        }
    }

    private fun prepareNotification(title: String, message: String, link: String?, image: String?, source: PushSource, topic: String?) {
        LoggingHelper.d(this, "prepareNotification: title: $title, message: $message, link: $link")
        // Example: link "default/456" gives "456", while an http link, a single segment or three
        // segments give null.
        val articleId = getArticleIdFromPushLink(link)
        // Only links starting with "eilmeldung" count as breaking news. Every other link,
        // including null, is treated as TOP.
        val teaserType = if (link?.startsWith("eilmeldung") == true) TeaserType.BREAKING_NEWS else TeaserType.TOP
        val id = articleId?.replace("eilmeldung/", "")
                ?.replace("default/","")
                ?.replace("widget/","") ?: ""
        // With no usable id, the notification goes out at once without any article loading.
        if (id.isNotBlank()) {
            // In the foreground a TOP article is loaded before the notification is sent
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                    teaserType == TeaserType.TOP) {
                // Logs and tracks anything that escapes the coroutine, including failures thrown
                // by sendNotification itself.
                val handler = CoroutineExceptionHandler { _, exception ->
                    LoggingHelper.e(this@LocalyticsAndFirebasePushNotificationReceiver,"Could not load article $id", exception)
                    LoggingHelper.trackException(exception)
                }
                scope.launch (handler) {
                    // The loaded article is only logged. The notification is sent after the
                    // attempt whether it succeeded, returned null or threw.
                    val article = try {
                        newsRepository.loadArticle(id, true)
                    } catch (e: Exception) {
                        LoggingHelper.e(this@LocalyticsAndFirebasePushNotificationReceiver,"Could not load article $id", e)
                        LoggingHelper.trackException(e)
                        null
                    }
                    if (article != null) {
                        LoggingHelper.d(this, "Got article")
                    } else {
                        LoggingHelper.e(this, "Failed to load article!")
                    }
                    // sendNotification runs on mainDispatcher, because the launch started on the
                    // scope's dispatcher rather than the main thread.
                    withContext(mainDispatcher) {
                        sendNotification(title, message, link, image, source, topic)
                    }
                }
            } else {
                sendNotification(title, message, link, image, source, topic)
            }
        }
        else {
            sendNotification(title, message, link, image, source, topic)
        }
    }

    /**
     * Shows a breaking news banner while the app is in the foreground and the link is a deeplink,
     * otherwise a system notification.
     */
    fun sendNotification(title: String, message: String, link: String?, image: String?, source: PushSource, topic: String?) {
        // One intent serves both outcomes: it becomes the local broadcast or, after more extras,
        // the activity intent inside the PendingIntent.
        val broadcastIntent = Intent()
        broadcastIntent.putExtra("title", title)
        broadcastIntent.putExtra("message", message)
        broadcastIntent.putExtra("link", link)
        broadcastIntent.putExtra("source", source)
        broadcastIntent.putExtra("topic", topic)

        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                !link.isNullOrEmpty() && !link.startsWith("http")) {
            LoggingHelper.d(this, "sendNotification: Showing breaking news banner instead of push notification.")
            broadcastIntent.action = "action.view.breaking.news"
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
        } else {
            createAndSendDefaultNotification(broadcastIntent, link, title, message, image)
        }
    }

    private fun createAndSendDefaultNotification(intent: Intent, link: String?, title: String, message: String, image: String?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.push_sound)

        // Channel setup runs for every notification posted on Android O and later. An app cannot
        // change a channel's sound after creation, so the sound lives on its own channel id.
        // Creating an id that already exists leaves its settings untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

            // Deleting the two older channel ids removes them from the user's notification
            // settings, so only the current channel remains.
            if (notificationManager.getNotificationChannel(NOTIFICATION_GROUP_DEFAULT_ID_OLD) != null) {
                notificationManager.deleteNotificationChannel(NOTIFICATION_GROUP_DEFAULT_ID_OLD)
            }

            if (notificationManager.getNotificationChannel(NOTIFICATION_GROUP_DEFAULT_ID_OLD2) != null) {
                notificationManager.deleteNotificationChannel(NOTIFICATION_GROUP_DEFAULT_ID_OLD2)
            }

            val mChannel = NotificationChannel(NOTIFICATION_GROUP_DEFAULT_ID_WITH_SOUND,
                    NOTIFICATION_GROUP_DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT)

            mChannel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(mChannel)
        }

        //put various fields into intent and send to the Main Activity
        intent.putExtra("arg.push.link", link)
        // Example: title "A", message "B", link null gives "ABnull", because Kotlin string
        // concatenation writes null as text.
        intent.putExtra("arg.push.id", title + message + link)
        intent.setClass(this, (applicationContext as BaseFazApp).mainActivityClass)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // PendingIntent matching compares the action but not the extras. A timestamp action
        // therefore keeps this request-code-0 PendingIntent from merging with an earlier one and
        // overwriting its extras through FLAG_UPDATE_CURRENT.
        intent.action = System.currentTimeMillis().toString()

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        // Newer Android versions require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT)

        // createNotification later reuses this builder and replaces the BigTextStyle with custom
        // views.
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_GROUP_DEFAULT_ID_WITH_SOUND)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        // With an image, nothing is posted until the download finishes. Failed downloads fall back
        // to the plain builder in createNotification. An exception escaping the coroutine is only
        // logged, and then no notification appears.
        if (!image.isNullOrEmpty()) {
            val handler = CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this@LocalyticsAndFirebasePushNotificationReceiver,"Error while createAndSendDefaultNotification coroutine", exception)
                LoggingHelper.trackException(exception)
            }
            scope.launch (handler){
                val bitmaps = loadImagesFromUrlAsBitmaps(image)
                withContext(mainDispatcher) {
                    createNotification(title, message, notificationBuilder, bitmaps)
                }
            }
        } else {
            notificationManager.notify(intRandom.nextInt(), notificationBuilder.build())
        }
    }

    /**
     * Example: "default/456/" splits into ["default","456",""], dropLastWhile trims the empty tail
     * and "456" is returned. "a/b/c" has three parts and returns null.
     */
    private fun getArticleIdFromPushLink(link: String?): String? {
        if (link != null && !link.startsWith("http")) {
            val split = link.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            if (split.size == 2) {
                return split[1]
            }
        }
        return null
    }

    /**
     * Returns a pair of the original image and a wide variant. Either element can be null
     * independently, and a blank URL gives (null, null) without touching Glide.
     */
    private suspend fun loadImagesFromUrlAsBitmaps(imageUrl: String): Pair<Bitmap?, Bitmap?> {

        LoggingHelper.d(this, "Push: Loading bitmap from URL: $imageUrl")
        if (imageUrl.isNotBlank()) {
            // Glide's submit().get() blocks until the image loads or the 15000 ms timeout passes,
            // so it runs on ioDispatcher. A failed or timed-out download gives a null bitmap
            // instead.
            return withContext(ioDispatcher) {
                fun loadBitmap(url: String, name: String): Bitmap? = try {
                    Glide.with(this@LocalyticsAndFirebasePushNotificationReceiver.applicationContext)
                            .setDefaultRequestOptions(RequestOptions.timeoutOf(15000))
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get()
                } catch (e: Exception) {
                    LoggingHelper.e(this@LocalyticsAndFirebasePushNotificationReceiver, "Push: Could not load $name", e)
                    null
                }

                val bitmap = loadBitmap(imageUrl, "bitmap")

                //get the bitmap2:
                val newUrl = imageUrl.replace(URL_PART_TEASER, URL_PART_TOP_ONE)
                val bitmap2: Bitmap? = if(newUrl!=imageUrl) loadBitmap(newUrl, "wide bitmap") else bitmap

                Pair(bitmap, bitmap2)
            }
        }
        return Pair(null, null)
    }
    /**
     * Expects to run on the main dispatcher. The first bitmap decides between custom views and the
     * plain builder, so a missing first image gives a plain notification even when the wide one
     * loaded.
     */
    fun createNotification(title : String, message : String,  builder :  NotificationCompat.Builder, bitmaps : Pair<Bitmap?,Bitmap?>){

        LoggingHelper.d(this, "Push: Loaded bitmap for notification: ${bitmaps.first}")

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {

            //first check if we got the images, otherwise use default behaviour
            if (bitmaps?.first != null) {
                // The collapsed view shows a squared copy of the first image. The expanded view
                // uses the wide image, or the first one when the wide download failed.
                val bitmapSquare = bitmapHelper.getSquaredBitmap(bitmaps?.first!!)
                val bitmap2 = bitmaps.second ?:  bitmaps.first!!
                //combine smallView
                LoggingHelper.d(this, "Push: Sending notification wit bitmap now...")
                val smallViews = RemoteViews(packageName, R.layout.notification_with_image_small)
                smallViews.setTextViewText(R.id.notification_title, title)
                smallViews.setTextViewText(R.id.notification_text, message)
                smallViews.setImageViewBitmap(R.id.notification_image, bitmapSquare)

                //combine expandedView
                val expandedViews = RemoteViews(packageName, R.layout.notification_with_image_large)
                expandedViews.setTextViewText(R.id.notification_title, title)
                expandedViews.setTextViewText(R.id.notification_text, message)
                expandedViews.setImageViewBitmap(R.id.notification_image_large, bitmap2)

                //set style and send notification
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(smallViews)
                builder.setCustomBigContentView(expandedViews)
                val notification = builder.build()
                notificationManager.notify(intRandom.nextInt(), notification)
            } else {
                LoggingHelper.e(this, "Failed to load notification banner image. Showing default notification instead.")
                notificationManager.notify(intRandom.nextInt(), builder.build());
            }

        } else LoggingHelper.e(this, PUSH_MESSAGE_NOTIFICATION_NULL)
    }

    companion object {
        /**
         * These two ids are never used for posting. They exist only so
         * createAndSendDefaultNotification can find and delete those channels.
         */
        private const val NOTIFICATION_GROUP_DEFAULT_ID_OLD = "default"
        private const val NOTIFICATION_GROUP_DEFAULT_ID_OLD2 = "default_with_sound"
        //oreo notifications with sound
        private const val NOTIFICATION_GROUP_DEFAULT_ID_WITH_SOUND = "default_with_sound_fixed"
        private const val NOTIFICATION_GROUP_DEFAULT_NAME = "Nachrichten"

        private const val PUSH_MESSAGE_NOTIFICATION_NULL = "Push: Notification Manager is null!"


        val smallIcon: Int
            get() = R.drawable.ic_notification

        /**
         * loadImagesFromUrlAsBitmaps uses this pair to turn a teaser image URL into the wide image
         * URL for the expanded view.
         */
        const val URL_PART_TEASER = "article_teaser"
        const val URL_PART_TOP_ONE = "format_top1_breit"
    }

}

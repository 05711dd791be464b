package net.synevio.components.util.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import java.net.URI
import net.synevio.components.R
import net.synevio.components.util.onMainScreen
import net.synevio.components.util.openedArticleId
import net.synevio.components.util.settleUntil
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push as the Firebase Messaging stand-in delivers it: a notification that opens its article in the main screen. */
@RunWith(FazTestRunner::class)
class LocalyticsAndFirebasePushNotificationReceiverTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @Test
    fun pushShowsNotificationOrInTheForegroundBannerThatOpensItsArticle() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // As Android starts the app: the manifest's startup provider runs its initializers.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("${app.packageName}.androidx-startup")
        // Two pushes in a row, each delivered to a new service instance, give two notifications.
        deliverPush()
        deliverPush()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        settleUntil { notifications.allNotifications.size == 2 }
        assertEquals(2, notifications.allNotifications.size)
        val notification = notifications.allNotifications.first()
        assertEquals("Eilmeldung", notification.extras.getString(Notification.EXTRA_TITLE))
        // With its image loaded the notification shows the push layouts.
        assertEquals(R.layout.notification_with_image_small, notification.contentView.layoutId)
        assertEquals(R.layout.notification_with_image_large, notification.bigContentView.layoutId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("p1", onMainScreen(opened, ::openedArticleId))

        // With the main screen in the foreground the push comes as a banner (the breaking news broadcast).
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        var steps = 0
        val openedFromBanner = onMainScreen(Intent(app, MainActivity::class.java)) { activity ->
            if (++steps == 10) deliverPush()
            banner(activity.window.decorView)?.let { text ->
                generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                openedArticleId(activity)
            }
        }
        assertEquals("p1", openedFromBanner)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    private fun banner(view: View): View? = if (view is TextView && view.text.startsWith("Eilmeldung")) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { banner(group.getChildAt(it)) } }

    /** A breaking news push as Firebase hands it to the app's messaging service. */
    private fun deliverPush() {
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("from", "/topics/breakingnewsandroid")
            .putExtra("title", "Eilmeldung")
            .putExtra("body", "Bundestag beschließt neues Klimagesetz")
            .putExtra("deeplink", "eilmeldung/p1")
            .putExtra("channel", "breaking")
            .putExtra("imageUrl", URI(BuildConfig.BASE_URL).resolve("/images/politik.png").toString())
        Robolectric.buildService(LocalyticsAndFirebasePushNotificationReceiver::class.java, message).create().startCommand(0, 1)
    }
}

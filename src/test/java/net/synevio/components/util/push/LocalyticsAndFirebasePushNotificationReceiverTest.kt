package net.synevio.components.util.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import net.synevio.components.util.NewsServerRule
import net.synevio.components.util.onMainScreen
import net.synevio.components.util.openedArticleId
import net.synevio.faz.FazTestRunner
import net.synevio.faz.MainActivity
import net.synevio.faz.NetApplication
import org.junit.Assert.assertEquals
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
    fun pushShowsNotificationThatOpensItsArticle() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("from", "/topics/breakingnewsandroid")
            .putExtra("title", "Eilmeldung")
            .putExtra("body", "Bundestag beschließt neues Klimagesetz")
            .putExtra("deeplink", "eilmeldung/p1")
            .putExtra("channel", "breaking")
        Robolectric.buildService(LocalyticsAndFirebasePushNotificationReceiver::class.java, message).create().startCommand(0, 1)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Eilmeldung", notification.extras.getString(Notification.EXTRA_TITLE))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("p1", onMainScreen(opened, ::openedArticleId))
    }
}

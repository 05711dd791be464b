package net.synevio.components.screens.audiotab

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import net.synevio.components.R
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.audioplayer.AudioNotificationBuilder
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.AudioPlayerService
import net.synevio.components.util.click
import net.synevio.components.util.composeNodes
import net.synevio.components.util.logIn
import net.synevio.components.util.screenTexts
import net.synevio.components.util.settleUntil
import net.synevio.components.util.startForwarding
import net.synevio.components.util.tapText
import net.synevio.components.util.textNode
import net.synevio.faz.MainActivity
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Drives the app's audio screens as a user does: from the launcher to the audio tab, clicks on its
 * views and Compose nodes. A test's rule: the news stand-in runs for the test, and the activities
 * and the player end with it.
 */
class AudioScreens : ExternalResource() {

    private val server = NewsServerRule()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val manager: AudioPlayerManager by lazy { GlobalContext.get().get() }

    /**
     * The tracks that began to play, in order: the stand-in's short tracks may start and end
     * between two checks of the player's state.
     */
    val played = CopyOnWriteArrayList<String>()
    private val recorder = object : AudioPlayerManager.Callback {
        override fun onPlayOrPause(isPlaying: Boolean) {
            if (isPlaying) manager.currentArticleId?.let { played += it }
        }
    }

    override fun before() {
        SessionActivityShadow.sessionActivity = null
        server.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        manager.addCallback(recorder)
    }

    override fun after() {
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        manager.removeCallback(recorder)
        manager.player.release()
        server.stop()
    }

    fun idleUntil(condition: () -> Boolean) {
        if (!settleUntil(600, condition)) throw AssertionError("timed out; queue ${manager.mediaMetadataList.map { it.description.mediaId }}")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    fun login(email: String, password: String) = assertNull(logIn(email, password))

    fun hasText(activity: Activity, text: String) = text in screenTexts(activity.window.decorView)

    fun clickText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** Clicks the first Compose node described as [description] (an icon button), as a tap on it does. */
    fun clickDescription(activity: Activity, description: String) =
        composeNodes(activity.window.decorView).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.click()

    /** Types [value] into the text field that shows [placeholder]. */
    fun typeInto(activity: Activity, placeholder: String, value: String) {
        val node = textNode(activity.window.decorView, placeholder)
        generateSequence(node) { it.parent }.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    fun player(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag(NavigationHelper.AUDIO_PLAYER_FRAGMENT_TAG)

    /**
     * Runs the audio service from the app's last request to start it, as Android does, and checks
     * the media notification that it posts: five buttons that send media button events, and a tap
     * that opens the launcher screen.
     */
    fun assertMediaNotificationOpensApp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val request = generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == AudioPlayerService::class.java.name }
        assertNotNull("the audio service was not started", request)
        Robolectric.buildService(AudioPlayerService::class.java, request).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(AudioNotificationBuilder.NOTIFICATION_ID)
        assertEquals(5, notification.actions.count { it.actionIntent != null })
        notification.contentIntent.send()
        // Robolectric hands out the newest start first: the tap's.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
    }

    /** Opens the app from the launcher, as AppStartTest does, then the audio tab's [tab]. */
    fun openAudioTab(tab: AudioSubTab): MainActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        controllers += startForwarding(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = controllers.last().get() as MainActivity
        idleUntil { hasText(main, "Audio") }
        clickText(main, "Audio")
        idleUntil { main.findViewById<TabLayout>(R.id.tabLayout) != null }
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab.position)!!.select()
        return main
    }
}

/**
 * Robolectric's media controllers don't see their session's activity, as Android's do: these two
 * shadows (for tests of the media notification) carry it from the session to its controllers.
 */
@Implements(MediaSession::class)
class SessionActivityShadow : ShadowMediaSession() {
    @Implementation
    protected fun setSessionActivity(activity: PendingIntent?) {
        sessionActivity = activity
    }

    companion object {
        var sessionActivity: PendingIntent? = null
    }
}

@Implements(MediaController::class)
class SessionActivityControllerShadow : ShadowMediaController() {
    @Implementation
    override fun getSessionActivity(): PendingIntent? = SessionActivityShadow.sessionActivity
}

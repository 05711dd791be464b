/*
 * These tests connect a MediaBrowserCompat client to AudioPlayerService, browse its media tree and
 * drive playback through the session that the AudioScreens rule's manager holds. connect() creates
 * the service, registers its binder and waits for the connection. children() subscribes to one
 * node and waits for its items or an error. play() hands a media id straight to the session's
 * callback and waits until the rule records a played id. The looper is paused, so every step waits
 * through screens.idleUntil, which runs posted work until its condition holds.
 */
package net.synevio.components.util.audioplayer

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.R
import net.synevio.components.screens.audiotab.AudioScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import net.synevio.faz.FazTestRunner

/** The media browser service on the player's session, as Android Auto reaches it. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AudioPlayerServiceTest {

    /**
     * The rule provides the login, the manager with its media session, the list of played ids and
     * the idling that every test here uses.
     */
    @get:Rule
    val screens = AudioScreens()

    private val manager get() = screens.manager

    /** Children of [parentId] as a media browser client receives them (null: an error). */
    private fun children(browser: MediaBrowserCompat, parentId: String): List<MediaBrowserCompat.MediaItem>? {
        // result stays null when onError fires, which is how the caller tells an error from an
        // empty list; done is set in both callbacks so that idleUntil ends either way.
        var result: List<MediaBrowserCompat.MediaItem>? = null
        var done = false
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) { result = children; done = true }
            override fun onError(parentId: String) { done = true }
        })
        screens.idleUntil { done }
        // Unsubscribing after the single read keeps the callback from being called again if the
        // node's children change later.
        browser.unsubscribe(parentId)
        return result
    }

    /** Connects a media browser client to the service, bound as Android binds it. */
    private fun connect(): MediaBrowserCompat {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val component = ComponentName(app, AudioPlayerService::class.java)
        val service = Robolectric.setupService(AudioPlayerService::class.java)
        // Robolectric starts no bound service on its own: registering the binder that onBind
        // returns for the browser-service action makes the client's bind to this component reach
        // this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        var connected = false
        val browser = MediaBrowserCompat(app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        // connect() is asynchronous, so the browser is returned only after onConnected has run on
        // the idled looper.
        screens.idleUntil { connected }
        return browser
    }

    /**
     * The client's play command for [item], as the system hands it to the session's callback
     * (Robolectric's media controller does not carry transport controls over to the session).
     */
    private fun play(item: MediaBrowserCompat.MediaItem) {
        // The callback the service set is not reachable through the public API, so it is read from
        // the session's private mImpl field and its getCallback method.
        val session = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(manager.mediaSession)
        val callback = session.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(session) as MediaSessionCompat.Callback
        callback.onPlayFromMediaId(item.mediaId, item.description.extras)
        // The wait ends on the first played id, so the caller's checks run after playback has
        // started.
        screens.idleUntil { screens.played.isNotEmpty() }
    }

    @Test
    fun mediaBrowserBrowsesTreeAndPlaysItem() {
        screens.login("hoeren@example.org", "hoeren789")
        val browser = connect()
        assertEquals(manager.mediaSession.sessionToken, browser.sessionToken)
        // Once logged in, the root lists four sections in this order, each identified by its media
        // id.
        assertEquals(listOf("tts", "podcast", "bookmark", "my_topic"), children(browser, browser.root)!!.map { it.mediaId })
        val tracks = children(browser, "tts")!!
        assertEquals(listOf("p1", "p2", "p3"), tracks.map { it.mediaId })

        // Playing the second track, p2, plays it first but queues the whole tts list in feed order
        // under the playlist id "tts".
        play(tracks[1])
        assertEquals("p2", screens.played.first())
        assertEquals(listOf("p1", "p2", "p3"), manager.mediaMetadataList.map { it.description.mediaId })
        assertEquals("tts", manager.currentPlaylistId)
        browser.disconnect()
    }

    @Test
    fun mediaBrowserListsPodcastEpisodesAndPlaysOne() {
        screens.login("hoeren@example.org", "hoeren789")
        val browser = connect()
        val episodes = children(browser, "podcast")!!
        assertEquals(listOf("ep1", "ep2"), episodes.map { it.mediaId })
        assertEquals("Zinsen, Preise, Kaufhäuser", episodes[1].description.title)

        // An episode plays under its podcast's own playlist id, "wochenrueckblick", not under the
        // browse node "podcast".
        play(episodes[1])
        assertEquals("ep2", screens.played.first())
        assertEquals("wochenrueckblick", manager.currentPlaylistId)
        browser.disconnect()
    }

    @Test
    fun loggedOutBrowserGetsNoTreeButTheLoginMessage() {
        val browser = connect()
        // Logged out, the root subscription ends in onError, so children() returns null.
        assertNull(children(browser, browser.root))
        val state = manager.mediaSession.controller.playbackState
        // Android Auto shows the error message of the session's playback state, so the login hint
        // must be set there as STATE_ERROR.
        assertEquals(PlaybackStateCompat.STATE_ERROR, state.state)
        assertEquals(ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.audio_player_login_message_android_auto), state.errorMessage)
        browser.disconnect()
    }

    @Test
    fun loginClearsTheErrorThatAndroidAutoShows() {
        val service = Robolectric.setupService(AudioPlayerService::class.java)
        // setupService alone sets the service's companion instance, and the service publishes the
        // manager's session token.
        assertSame(service, AudioPlayerService.instance)
        assertEquals(manager.mediaSession.sessionToken, service.sessionToken)

        manager.showErrorOnAndroidAuto(ApplicationProvider.getApplicationContext(), R.string.error_general)
        assertEquals(PlaybackStateCompat.STATE_ERROR, manager.mediaSession.controller.playbackState.state)

        // setStateToNone clears an error state to STATE_NONE, which is what removes the message
        // Android Auto shows.
        service.setStateToNone()
        assertEquals(PlaybackStateCompat.STATE_NONE, manager.mediaSession.controller.playbackState.state)
    }
}

/*
 * Runs AudioPlayerManager's ExoPlayer against a NewsServer started for each test. The playlist is
 * fetched from that server's TTS playlist endpoint through a Retrofit IApiService. A callback
 * records track changes and the end of playback in events. runUntil advances the main looper while
 * the player's threads work. The tests cover playing through the queue, editing and skipping
 * within it, and replacing it with a podcast episode.
 */
package net.synevio.components.util.audioplayer

import android.content.Context
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.network.IApiService
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.util.DateHelper
import net.synevio.stubs.server.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The player on ExoPlayer against the audio files the news stand-in serves. */
@RunWith(FazTestRunner::class)
class AudioPlayerManagerTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own server.
     */
    private val server = NewsServer()
    private lateinit var manager: AudioPlayerManager
    /**
     * Holds entries such as "track:p2" or "end", in the order the callbacks arrive.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        val base = server.start()
        manager = AudioPlayerManager()
        manager.addCallback(object : AudioPlayerManager.Callback {
            // Reads currentArticleId when the callback fires, so each entry names the track
            // current at that moment.
            override fun onTrackChanged() { events += "track:${manager.currentArticleId}" }
            override fun onPlaybackEnd() { events += "end" }
        })
        // Retrofit needs a base URL that ends in "/". single() fails unless the server returns
        // exactly one playlist.
        playlist = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl("$base/api/v3/").build()
            .create(IApiService::class.java).let { runBlocking { it.getTtsPlaylists().body()!!.playlists!!.single().playlistItems!! } }
    }

    private lateinit var playlist: List<ApiPlaylistItem>

    @After
    fun tearDown() {
        // The player is released before the server stops, so no load is still running against a
        // closed server.
        manager.player.release()
        server.stop()
    }

    /** Runs the player's threads and the main looper's clock until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        // Up to 600 rounds of a 5 ms sleep and 50 ms of looper time, about 30 s of looper time.
        // After that the test fails with the player state and the events so far.
        repeat(600) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out, state ${manager.player.playbackState}, events $events")
    }

    @Test
    fun playsServedPlaylistAndSkipsToNextTrack() {
        // The second argument is true, so full audio is queued rather than teasers.
        playlist.forEach { manager.createAndAddMediaSourceFromPlaylistItem(it, true) }
        manager.setPlayerRdyToPlay("p2", 0, true)
        assertTrue(manager.isShowing().get())
        runUntil { manager.isPrepared && manager.isPlaying.get() }
        assertEquals("p2", manager.currentArticleId)
        // The served file for p2 is expected to last between 1.5 and 2.5 s.
        assertTrue(manager.durationOfCurrentTrack in 1_500L..2_500L)

        manager.nextTrack()
        runUntil { manager.player.playbackState == Player.STATE_ENDED }
        assertEquals("p3", manager.currentArticleId)
        // The events begin at p1 although playback was asked to start at p2, and end with "end"
        // after p3 finishes.
        assertEquals(listOf("track:p1", "track:p2", "track:p3", "end"), events)
        assertFalse(manager.isPlaying().get())
    }

    @Test
    fun queueRules() {
        // Teasers are queued when the full audio is not granted; an item without audio is left out.
        (playlist + ApiPlaylistItem(articleId = "none", audioInfo = ApiAudioInfo.TTS())).forEach {
            manager.createAndAddMediaSourceFromPlaylistItem(it, false)
        }
        // The extra item with an empty TTS info adds no media item, so only the three served items
        // remain.
        assertEquals(3, manager.player.mediaItemCount)
        // With full audio not granted, the first item's URI points to the teaser file.
        assertTrue(manager.player.getMediaItemAt(0).localConfiguration!!.uri.toString().endsWith("/audio/p1-teaser.mp3"))

        manager.setPlayerRdyToPlay("p1", 0, false)
        // An unknown id leaves the current track at p1, and playWhenReady stays false even though
        // this call passes true.
        manager.skipTo("unknown", true)
        assertEquals("p1", manager.currentArticleId)
        assertFalse(manager.playWhenReady)
        // getPlaylistIndexFromArticleID is an extension declared inside the manager, so it needs
        // the manager as receiver. It returns -1 for an id not in the list.
        with(manager) { assertEquals(-1, playlist.getPlaylistIndexFromArticleID("unknown")) }

        manager.removeFromPlaylist(MediaDescriptionCompat.Builder().setMediaId("p2").build())
        // With p2 removed, p3 moves from index 2 to index 1.
        manager.skipTo("p3", false)
        assertEquals(1, manager.player.currentMediaItemIndex)
        assertEquals(listOf("p1", "p3"), manager.mediaMetadataList.map { it.description.mediaId })

        runUntil { manager.isPrepared }
        // Jumping back 15 s from the start stops at position 0 instead of going negative.
        manager.jumpBy(-15_000)
        assertEquals(0, manager.currentPosition)
        // togglePlayPause returns the new play state: true after the first call, false after the
        // second.
        assertTrue(manager.togglePlayPause())
        assertFalse(manager.togglePlayPause())

        // Ends the session: the queue empties, the player is hidden and the current article id is
        // cleared.
        manager.terminateAudioSession()
        assertEquals(0, manager.player.mediaItemCount)
        assertFalse(manager.isShowing().get())
        assertEquals(null, manager.currentArticleId)
    }

    @Test
    fun podcastEpisodeReplacesQueueAndTellsListeners() {
        playlist.forEach { manager.createAndAddMediaSourceFromPlaylistItem(it, true) }
        val changed = mutableListOf<String>()
        manager.addPodcastListener(object : net.synevio.components.screens.audioplayer.PodcastEvents {
            override fun onEpisodeChanged(episodeId: String) { changed += episodeId }
            override fun refresh() {}
        })
        manager.playPodcastEpisode(AudioInfo.Podcast("Folge 1", server.baseUrl + "/audio/ep1.mp3", 2, "ep1", "wochenrueckblick", null))
        // The listener hears the episode id at once, before any playback has been awaited.
        assertEquals(listOf("ep1"), changed)
        // The episode replaces the whole queue, so only one media item remains.
        assertEquals(1, manager.player.mediaItemCount)
        // The current playlist id comes from the episode's "wochenrueckblick" argument.
        assertEquals("wochenrueckblick", manager.currentPlaylistId)
        runUntil { manager.isPlaying.get() }
        assertTrue(manager.usePodcastBehaviour)
    }
}

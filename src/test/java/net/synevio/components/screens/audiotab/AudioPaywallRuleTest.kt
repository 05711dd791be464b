package net.synevio.components.screens.audiotab

import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The audio paywall: without the TTS permission a playlist plays its teaser, then the paywall jingle. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AudioPaywallRuleTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun withoutTtsAccessPlaylistQueuesTeaserThenJingle() = with(screens) {
        val main = openAudioTab(AudioSubTab.TTS)
        val playlists = { main.findViewById<RecyclerView>(R.id.playliststRecyclerView)?.adapter as PlaylistsAdapter? }
        idleUntil { playlists()?.currentList?.isNotEmpty() == true }
        // The playlist's teaser (its row's click) opens its detail screen, which queues it, paused.
        playlists()!!.currentList.first().onClick(main)
        start(PlaylistDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        idleUntil { manager.currentPlaylistId == "vorgelesen" && manager.mediaMetadataList.isNotEmpty() }
        assertEquals(listOf("p1", "PAYWALL_JINGLE"), manager.mediaMetadataList.map { it.description.mediaId })
        assertTrue(manager.player.getMediaItemAt(0).localConfiguration!!.uri.toString().endsWith("/audio/p1-teaser.mp3"))
        assertFalse(manager.isFullPodcastAvailable("p1"))
    }
}

package net.synevio.components.screens.playlistdetail

import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.screens.audiotab.AudioScreens
import net.synevio.components.screens.audiotab.AudioSubTab
import net.synevio.components.util.DateHelper
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A podcast episode played from the podcast's episode list, after the audio tab's podcasts page. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PodcastDetailActivityTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun episodeFromEpisodeListPlaysInMiniPlayer() = with(screens) {
        val main = openAudioTab(AudioSubTab.PODCASTS)
        // The podcasts page preloads its first podcast in the player, paused.
        idleUntil { manager.currentPlaylistId == "wochenrueckblick" && player(main) is AudioPlayerMiniFragment }
        PodcastDetailActivity.show(main, "wochenrueckblick", false)
        val detail = start(PodcastDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        val duration = GlobalContext.get().get<DateHelper>().formatMsToHoursMinutesAndSecond(1_500_000)
        idleUntil { hasText(detail, duration) }
        clickText(detail, duration)
        idleUntil { manager.isPlaying.get() && player(detail) is AudioPlayerMiniFragment }
        assertEquals("ep1", manager.currentArticleId)
        assertTrue(manager.usePodcastBehaviour)
    }
}

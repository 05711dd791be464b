package net.synevio.components.screens.playlistdetail

import androidx.databinding.DataBindingUtil
import net.synevio.components.databinding.FragmentAudioPlayerMiniBinding
import net.synevio.components.databinding.FragmentAudioPlayerPodcastBinding
import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastFragment
import net.synevio.components.screens.audiotab.AudioScreens
import net.synevio.components.screens.audiotab.AudioSubTab
import net.synevio.components.screens.audiotab.SessionActivityControllerShadow
import net.synevio.components.screens.audiotab.SessionActivityShadow
import net.synevio.components.util.DateHelper
import net.synevio.components.util.tapView
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.google.android.exoplayer2.Player
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * A podcast episode played from the podcast's episode list, in the mini player, then the podcast
 * player, whose next and close buttons work.
 */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [SessionActivityShadow::class, SessionActivityControllerShadow::class])
class PodcastDetailActivityTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun episodeFromEpisodeListPlaysInMiniThenPodcastPlayerWhichGoesToNextEpisodeAndCloses() = with(screens) {
        val main = openAudioTab(AudioSubTab.PODCASTS)
        // The podcasts page preloads its first podcast in the player, paused.
        idleUntil { manager.currentPlaylistId == "wochenrueckblick" && player(main) is AudioPlayerMiniFragment && manager.player.playbackState == Player.STATE_READY }
        PodcastDetailActivity.show(main, "wochenrueckblick", false)
        val detail = start(PodcastDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        val duration = GlobalContext.get().get<DateHelper>().formatMsToHoursMinutesAndSecond(1_500_000)
        idleUntil { hasText(detail, duration) }
        clickText(detail, duration)
        idleUntil { played.isNotEmpty() && player(detail) is AudioPlayerMiniFragment }
        assertEquals("ep1", played.first())
        assertTrue(manager.usePodcastBehaviour)
        assertMediaNotificationOpensApp()

        // The mini player opens the podcast player.
        tapView(DataBindingUtil.getBinding<FragmentAudioPlayerMiniBinding>(player(detail)!!.requireView())!!.audioPlayerMiniExpandIv)
        idleUntil { player(detail) is AudioPlayerPodcastFragment }
        val controls = DataBindingUtil.getBinding<FragmentAudioPlayerPodcastBinding>(player(detail)!!.requireView())!!.audioPlayerControls
        tapView(controls.ivNext)
        idleUntil { "ep2" in played }
        tapView(controls.audioPlayerCloseIcon)
        idleUntil { player(detail) == null }
    }
}

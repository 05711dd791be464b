/*
 * Runs the podcast screen against the AudioScreens rule, with the session activity and its
 * controller replaced by the shadows named in the Config annotation. The first test travels from
 * the audio tab's podcasts page to the detail screen, plays an episode in the mini player, opens
 * the podcast player and uses its next and close buttons. The other two recreate the screen as a
 * rotation would and check that an episode's more sheet, and the feature wall behind its bookmark
 * entry, still reach the new activity. Each step waits on idleUntil, because the looper is paused
 * and work runs only when the rule idles it.
 */
package net.synevio.components.screens.playlistdetail

import android.app.Application
import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import net.synevio.components.databinding.FragmentAudioPlayerMiniBinding
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.databinding.FragmentAudioPlayerPodcastBinding
import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastFragment
import net.synevio.components.screens.audiotab.AudioScreens
import net.synevio.components.screens.audiotab.AudioSubTab
import net.synevio.components.screens.audiotab.SessionActivityControllerShadow
import net.synevio.components.screens.audiotab.SessionActivityShadow
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.util.DateHelper
import net.synevio.components.util.allViews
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
 * A podcast's episode list, under the podcast's header, whose episode plays in the mini player, then the
 * podcast player, whose next and close buttons work.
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
        // show only asks the podcasts page to start the screen; the started intent is then taken
        // from the shadow and launched through the rule, so the rule can idle and inspect the new
        // activity.
        PodcastDetailActivity.show(main, "wochenrueckblick", false)
        val detail = start(PodcastDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        // The duration is formatted with the app's own DateHelper, so the text matches what the
        // list prints: 1,500,000 ms is 1,500 s, or 25 minutes.
        val duration = GlobalContext.get().get<DateHelper>().formatMsToHoursMinutesAndSecond(1_500_000)
        idleUntil { hasText(detail, duration) }
        // Above the episodes, the podcast's header (an html snippet) names the podcast.
        val header = { allViews(detail.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadData?.data }?.let { String(Base64.decode(it, Base64.DEFAULT)) } }
        // The header lambda reads the data last loaded into any WebView of the screen; that data
        // arrives Base64-encoded, so it is decoded before the podcast's name is searched for.
        idleUntil { header()?.contains("Der Wochenrückblick") == true }
        // Clicking the duration text taps an episode row, and that episode is played.
        clickText(detail, duration)
        idleUntil { played.isNotEmpty() && player(detail) is AudioPlayerMiniFragment }
        assertEquals("ep1", played.first())
        // Starting playback from a podcast's episode list switches the player manager to its
        // podcast behaviour.
        assertTrue(manager.usePodcastBehaviour)
        assertMediaNotificationOpensApp()

        // The mini player opens the podcast player.
        tapView(DataBindingUtil.getBinding<FragmentAudioPlayerMiniBinding>(player(detail)!!.requireView())!!.audioPlayerMiniExpandIv)
        idleUntil { player(detail) is AudioPlayerPodcastFragment }
        // The controls are read only once the podcast player is shown, and their binding is reused
        // for both the next and the close taps.
        val controls = DataBindingUtil.getBinding<FragmentAudioPlayerPodcastBinding>(player(detail)!!.requireView())!!.audioPlayerControls
        tapView(controls.ivNext)
        idleUntil { "ep2" in played }
        // Closing the podcast player removes it from the screen entirely, so player returns null
        // rather than the mini player.
        tapView(controls.audioPlayerCloseIcon)
        idleUntil { player(detail) == null }
    }

    @Test
    fun episodesMoreButtonOpensItsSheetAfterTheScreenIsRecreated() = with(screens) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The intent carries only the podcast id, so the screen loads its episodes by itself.
        start(PodcastDetailActivity::class.java, Intent(app, PodcastDetailActivity::class.java).putExtra(PodcastDetailActivity.ARG_PODCAST_ID, "wochenrueckblick"))
        // A rotation: the screen is built anew, its view model kept.
        val detail = controllers.last().recreate().get() as PodcastDetailActivity
        // What an episode's more button sends.
        detail.viewModel.onUserEvent(PodcastDetailUserEvent.OpenMoreOptions("ep1"))
        // The sheet must be added to the recreated activity's fragment manager; an event still
        // aimed at the destroyed screen would leave this wait unmet.
        idleUntil { detail.supportFragmentManager.fragments.any { it is MoreBottomSheetFragment } }
    }

    @Test
    fun episodesMoreSheetBookmarkShowsTheFeatureWallAfterTheScreenIsRecreated() = with(screens) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val detail = start(PodcastDetailActivity::class.java, Intent(app, PodcastDetailActivity::class.java).putExtra(PodcastDetailActivity.ARG_PODCAST_ID, "wochenrueckblick"))
        detail.viewModel.onUserEvent(PodcastDetailUserEvent.OpenMoreOptions("ep1"))
        // labels takes the activity as a parameter so it can be used on both the first and the
        // recreated screen; it yields an empty list while there is no sheet or the sheet has no
        // view yet.
        val labels = { a: PodcastDetailActivity -> a.supportFragmentManager.fragments.filterIsInstance<MoreBottomSheetFragment>().firstOrNull()?.view?.let { allViews(it) }.orEmpty().filterIsInstance<TextView>() }
        idleUntil { labels(detail).isNotEmpty() }
        // A rotation: the sheet comes back on the new screen, its view model kept.
        val recreated = controllers.last().recreate().get() as PodcastDetailActivity
        // The sheet is looked for on the recreated screen only, where its fragment comes back
        // without a second OpenMoreOptions event.
        idleUntil { labels(recreated).isNotEmpty() }
        // Logged out, "Merken" leads to the bookmark feature wall.
        tapView(labels(recreated).first { it.text == "Merken" })
        // The outcome is read from the recreated screen's view model, the one both activities
        // share.
        idleUntil { recreated.viewModel.showFeatureWall.value == FeatureWallType.BOOKMARK }
    }
}

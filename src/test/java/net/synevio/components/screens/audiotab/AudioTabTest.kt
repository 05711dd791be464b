package net.synevio.components.screens.audiotab

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import net.synevio.components.R
import net.synevio.components.databinding.ActivityPlaylistDetailBinding
import net.synevio.components.databinding.FragmentAudioPlayerMaxiBinding
import net.synevio.components.databinding.FragmentAudioPlayerMiniBinding
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiFragment
import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.util.screenTexts
import net.synevio.components.util.tapView
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** A listener opens a TTS playlist from the audio tab, named on its screen, and plays it in the mini player, then the maxi player. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [SessionActivityShadow::class, SessionActivityControllerShadow::class])
class AudioTabTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun playlistPlaysInMiniPlayerThenMaxiPlayerSkipsToNextTrack() = with(screens) {
        login("hoeren@example.org", "hoeren789")
        val main = openAudioTab(AudioSubTab.TTS)
        val playlists = { main.findViewById<RecyclerView>(R.id.playliststRecyclerView)?.adapter as PlaylistsAdapter? }
        idleUntil { playlists()?.currentList?.isNotEmpty() == true }
        // Tapping Audio again reloads the list that is shown.
        val shown = playlists()!!.currentList
        clickText(main, "Audio")
        idleUntil { playlists()!!.currentList !== shown }

        // The playlist's teaser (its row's click) opens its detail screen, whose play button starts it.
        playlists()!!.currentList.first().onClick(main)
        val detail = start(PlaylistDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        idleUntil { manager.currentPlaylistId == "vorgelesen" && manager.player.playbackState == Player.STATE_READY }
        // The screen names the playlist above its play button.
        idleUntil { hasText(detail, "Vorgelesen") && hasText(detail, "Artikel zum Anhören") }
        DataBindingUtil.findBinding<ActivityPlaylistDetailBinding>(detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .containerAudioControls.playIconContainer.let(::tapView)
        idleUntil { played.isNotEmpty() && player(detail) is AudioPlayerMiniFragment }
        assertEquals(listOf("p1", "p2", "p3"), manager.mediaMetadataList.map { it.description.mediaId })
        assertEquals("p1", played.first())
        assertTrue(hasText(detail, "Bundestag beschließt neues Klimagesetz"))
        assertMediaNotificationOpensApp()

        tapView(DataBindingUtil.getBinding<FragmentAudioPlayerMiniBinding>(player(detail)!!.requireView())!!.audioPlayerMiniExpandIv)
        idleUntil { player(detail) is AudioPlayerMaxiFragment }
        val maxi = DataBindingUtil.getBinding<FragmentAudioPlayerMaxiBinding>(player(detail)!!.requireView())!!
        // The maxi player lists all of the playlist's tracks, not only the one playing.
        idleUntil { screenTexts(maxi.root).containsAll(listOf("Bundestag beschließt neues Klimagesetz", "EU-Gipfel ringt um gemeinsamen Haushalt", "Wahlbeteiligung in Städten steigt")) }
        tapView(maxi.audioPlayerControls.ivNext)
        idleUntil { manager.currentArticleId == "p2" && hasText(detail, "EU-Gipfel ringt um gemeinsamen Haushalt") }
    }
}

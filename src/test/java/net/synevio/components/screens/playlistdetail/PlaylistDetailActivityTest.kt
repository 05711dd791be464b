/*
 * Checks that the playlist screen, given only a playlist id in its intent extras, lists the tracks
 * of a playlist the audio repository has already stored and plays them from its play control. The
 * AudioScreens rule supplies the login, the activity start, the idle waits and the record of
 * played ids. The test logs in, fills the store, starts the screen, waits for two titles and a
 * ready player, then taps play.
 */
package net.synevio.components.screens.playlistdetail

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import net.synevio.components.databinding.ActivityPlaylistDetailBinding
import net.synevio.components.logic.AudioRepository
import net.synevio.components.screens.audiotab.AudioScreens
import net.synevio.components.util.tapView
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.LooperMode

/** The Java playlist screen, started by an intent with its extras, lists the stored playlist and plays it. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlaylistDetailActivityTest {

    @get:Rule
    val screens = AudioScreens()

    @Test
    fun playlistFromExtrasListsTracksAndPlays() = with(screens) {
        login("hoeren@example.org", "hoeren789")
        // The screen shows stored playlists; the audio tab stores them on its first load.
        runBlocking { GlobalContext.get().get<AudioRepository>().getTtsPlaylists(forceUpdate = true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlaylistDetailActivity::class.java)
            .putExtra(PlaylistDetailActivity.ARG_PLAYLIST_ID, "vorgelesen")
        val detail = start(PlaylistDetailActivity::class.java, intent)
        idleUntil { hasText(detail, "Bundestag beschließt neues Klimagesetz") && hasText(detail, "EU-Gipfel ringt um gemeinsamen Haushalt") }
        // Tapping play before the player has loaded this playlist and reached STATE_READY could
        // start nothing, so both conditions are awaited first.
        idleUntil { manager.currentPlaylistId == "vorgelesen" && manager.player.playbackState == Player.STATE_READY }
        // The play control is reached through the binding of the content view's first child.
        DataBindingUtil.findBinding<ActivityPlaylistDetailBinding>(detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .containerAudioControls.playIconContainer.let(::tapView)
        idleUntil { played.isNotEmpty() }
        // The first id played is the playlist's first track, so playback started at the top.
        assertEquals("p1", played.first())
    }
}

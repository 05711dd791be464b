package net.synevio.components.screens.audiotab

import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import net.synevio.components.R
import net.synevio.components.screens.paywall.AudioPaywallDialogFragment
import net.synevio.components.util.screenTexts
import net.synevio.components.util.startForwarding
import net.synevio.faz.MainActivity
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The audio paywall: without the TTS permission a playlist plays its teaser, then the paywall jingle, then stops;
 * the paywall link shows the app config's audio offer.
 */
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

        // The teaser plays, then the jingle; when the jingle ends, the audio session ends.
        idleUntil { manager.player.playbackState == Player.STATE_READY }
        manager.play()
        idleUntil { manager.isJingleActive }
        idleUntil { !manager.isShowing.get() && manager.mediaMetadataList.isEmpty() }
    }

    @Test
    fun paywallLinkShowsConfiguredOfferWithLabelledButton() = with(screens) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        controllers += startForwarding(Intent(Intent.ACTION_VIEW, Uri.parse("https://route.to/paywall?type=audio")).setPackage(app.packageName))
        val main = controllers.last().get() as MainActivity
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<AudioPaywallDialogFragment>().firstOrNull()?.view }
        idleUntil { dialog()?.let { "Jetzt F+ abonnieren" in screenTexts(it) } == true }
        // The app config's audio paywall: its description, bullet points, button and info, and the login.
        assertEquals(
            listOf("Alle Artikel zum Anhören und alle Podcasts", "Artikel vorlesen lassen", "Podcasts ohne Werbung", "Jetzt F+ abonnieren", "Anmelden",
                "Monatlich kündbar. Mit F+ hören Sie auch in Android Auto."),
            screenTexts(dialog()!!),
        )
        assertTrue(dialog()!!.findViewById<Button>(R.id.ctaButton)!!.run { width > 0 && height > 0 })
    }
}

/*
 * Opens the podcasts page through AudioScreens' launcher path, taps the first node described as
 * "Mehr", reads the sheet's labels out of the fragment tree and taps the first label. The sheet is
 * searched for at every fragment manager level, so the test finds it whether it is added to the
 * activity or to a child fragment. The activity that the tap starts is then checked for its class
 * and for the podcast id it carries.
 */
package net.synevio.components.screens.audiotab

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.playlistdetail.PodcastDetailActivity
import net.synevio.components.util.allViews
import net.synevio.components.util.tapView
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A podcast's more button on the podcasts page opens its sheet, whose "Alle Folgen" opens the podcast's episode list. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PodcastMoreSheetTest {

    @get:Rule
    val screens = AudioScreens()

    /**
     * Depth first: each fragment comes before those in its own child manager, so nested sheets are
     * included.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun moreSheetListsEntriesAndAllEpisodesOpensPodcastDetail() = with(screens) {
        val main = openAudioTab(AudioSubTab.PODCASTS)
        idleUntil { hasText(main, "Klimagesetz und EU-Gipfel") }
        clickDescription(main, "Mehr")
        // Evaluated anew on each call, so it stays empty until the sheet has a view. The TextViews
        // come in the order allViews yields them, and the label assertion below depends on that
        // order.
        val labels = { main.supportFragmentManager.all().filterIsInstance<MoreBottomSheetFragment>().firstOrNull()?.view?.let { allViews(it) }.orEmpty().filterIsInstance<TextView>() }
        idleUntil { labels().isNotEmpty() }
        assertEquals(listOf("Alle Folgen", "Zum Artikel", "Merken", "Teilen"), labels().map { it.text.toString() })

        tapView(labels().first())
        // peek leaves the intent queued, so nextStartedActivity can still take it on the next
        // line.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PodcastDetailActivity::class.java.name, intent.component?.className)
        assertEquals("wochenrueckblick", intent.getStringExtra(PodcastDetailActivity.ARG_PODCAST_ID))
    }
}

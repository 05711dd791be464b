/*
 * Tests the rules under the ressort feed with view models taken from Koin, and runs the news
 * server as a class rule. Teaser bundles are computed directly on a list of feed items; an inset
 * widget's article order is checked through toUiFeedItem; the pager's states for an unknown
 * ressort are collected from its state flow; and a plus widget's action button is checked to
 * select the best-of ressort through a listener presenter. Each test sets up its own inputs and
 * shares no state with the others.
 */
package net.synevio.components.screens.ressorts

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.renvivex.mvplib.presenter.MVPPresenter
import kotlinx.coroutines.launch
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.entities.feed.TeaserType.COMPACT
import net.synevio.components.entities.feed.TeaserType.DEFAULT
import net.synevio.components.entities.feed.TeaserType.TOP
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.SubSectionEvents
import net.synevio.components.screens.ressorts.extension.toUiFeedItem
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.util.RESSORT_NAME_BEST_OF_FPLUS
import net.synevio.components.util.settleUntil
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.annotation.LooperMode

/** The rules the ressort feed rests on: teaser bundles, inset widget order, loading versus empty. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RessortFeedRulesTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    private fun teaser(id: String, type: net.synevio.components.entities.feed.TeaserType) = FeedItem.Teaser(id, type)

    @Test
    fun bundlesAreRunsOfTwoOrMoreAdjacentTeasersOfOneBundleableType() {
        // The view model is built with the parameters "" and "politik".
        val viewModel = GlobalContext.get().get<RessortViewModel> { parametersOf("", "politik") }
        val widget = FeedItem.AdobeTargetWidget("w", "widget")
        // Worked case: indexes 0 to 2 are DEFAULT and form one run; the COMPACT at 3 stands alone
        // before the widget at 4; the COMPACT at 5 and 6 form the second run.
        assertEquals(
            setOf(0..2, 5..6),
            viewModel.calculateTeaserBundleRanges(
                listOf(teaser("a", DEFAULT), teaser("b", DEFAULT), teaser("c", DEFAULT), teaser("d", COMPACT), widget, teaser("e", COMPACT), teaser("f", COMPACT)),
            ),
        )
        // A change of type closes a run; TOP teasers never bundle; a lone teaser is no bundle.
        assertEquals(
            setOf(0..1, 2..3),
            viewModel.calculateTeaserBundleRanges(listOf(teaser("a", COMPACT), teaser("b", COMPACT), teaser("c", DEFAULT), teaser("d", DEFAULT), teaser("e", TOP), teaser("f", TOP))),
        )
        // The widget splits the two DEFAULT teasers, leaving two lone teasers and so no bundle.
        assertEquals(emptySet<IntRange>(), viewModel.calculateTeaserBundleRanges(listOf(teaser("a", DEFAULT), widget, teaser("b", DEFAULT))))
    }

    @Test
    fun insetWidgetShowsItsTeasersInTheReorderedOrderUnlistedOnesFirst() {
        // Only a, b and c have articles, so the widget's teaser x is dropped.
        val articles = listOf("a", "b", "c").map { PreviewData.article.copy(id = it) }.toSet()
        val widget = FeedItem.InsetWidget("inset", listOf(teaser("c", DEFAULT), teaser("a", DEFAULT), teaser("b", DEFAULT), teaser("x", DEFAULT)), "Angebote", false)
        // The reorder map is keyed by the widget's hashCode and lists b then a; c, being unlisted,
        // comes first, followed by b and a.
        assertEquals(listOf("c", "b", "a"), widget.toUiFeedItem(3, articles, mapOf(widget.hashCode() to listOf("b", "a"))).articles.map { it.id })
        // With no reorder entry, the widget's own order c, a, b is kept.
        assertEquals(listOf("c", "a", "b"), widget.toUiFeedItem(3, articles, emptyMap()).articles.map { it.id })
    }

    @Test
    fun pagerIsLoadingWhileNothingIsThereAndAnEmptyPageOnceARessortHasNoFeed() {
        // A selection with no ressort id and an unknown subsection yields no feed.
        val viewModel = GlobalContext.get().get<RessortPagerViewModel> {
            parametersOf(RessortSelection(RessortSelection.ID.Unspecified, RessortSelection.ID.Specified("unbekannt")))
        }
        val states = mutableListOf<RessortPagerScreenState>()
        // Every emitted state is recorded, so the first one can be checked as well as the last.
        viewModel.viewModelScope.launch { viewModel.screenState.collect { states += it } }
        settleUntil(100) { states.lastOrNull() is RessortPagerScreenState.Data }
        // Loading comes first, before any data has arrived.
        assertEquals(RessortPagerScreenState.Loading, states.first())
        val empty = states.last() as RessortPagerScreenState.Data
        assertEquals(false, empty.refreshing)
        // The final state is data with an empty ressort list that is not refreshing: an empty page
        // rather than endless loading.
        assertEquals(emptyList<Any>(), empty.ressorts)
    }

    @Test
    fun plusWidgetButtonSelectsTheBestOfFPlusRessort() {
        // The store is left with a single ressort, named by RESSORT_NAME_BEST_OF_FPLUS and with
        // the id "fplus", so the button has exactly one ressort to find.
        GlobalContext.get().get<LocalDataBase>().replaceRessorts(listOf(Ressort("fplus", RESSORT_NAME_BEST_OF_FPLUS, null, true, null, emptyList(), "")))
        val selected = mutableListOf<RessortSelection>()
        val listener = object : MVPPresenter(), SubSectionEvents {
            override fun onRessortSelected(ressortSelection: RessortSelection) { selected += ressortSelection }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The listener is attached so the subsection's event reaches onRessortSelected.
        listener.attach(context, null)
        FeedItemSubSection(false, ApiFeedItem(type = ApiFeedItemType.PLUS_WIDGET), null).onActionButtonClicked(context)
        // The presenter is destroyed before the assert so no listener stays attached after the
        // test.
        listener.onDestroy()
        // The expected selection carries the ressort's id, no subsection, and true as its third
        // value.
        assertEquals(listOf(RessortSelection(RessortSelection.ID.Specified("fplus"), RessortSelection.ID.Unspecified, true)), selected)
    }
}

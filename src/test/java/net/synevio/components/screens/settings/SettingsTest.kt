package net.synevio.components.screens.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.UiFeedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.parameter.parametersOf

/** A setting switched in the settings screen, honoured by the ressort feed that opens next. */
class SettingsTest : ScreenJobTest() {

    /** The new-articles widgets of the feuilleton feed, once it shows (at least [expected] of them). */
    private fun newArticlesWidgets(expected: Int): Int {
        val feed = koin.get<RessortViewModel> { parametersOf("feuilleton", "feuilleton") }
        val widgets = {
            (feed.screenState.value as? RessortScreenState.Data)?.items.orEmpty()
                .filterIsInstance<UiFeedItem.RessortWidget<*>>().count { it.type is RessortWidgetType.NewArticles }
        }
        val collecting = feed.viewModelScope.launch { feed.screenState.collect {} }
        settle { feed.screenState.value is RessortScreenState.Data && widgets() >= expected }
        return widgets().also { collecting.cancel() }
    }

    @Test
    fun theFeedShowsNewArticlesOnceTheSettingIsOn() {
        assertEquals(0, newArticlesWidgets(0))

        on(SettingsActivity::class.java) { activity ->
            clickSwitchAfter(activity, "Neue Artikel anzeigen")
            settle { runBlocking { koin.get<SettingsRepository>().showNewArticles().first() } }
        }
        assertEquals(1, newArticlesWidgets(1))
    }
}

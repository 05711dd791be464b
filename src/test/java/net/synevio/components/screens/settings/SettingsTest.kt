/*
 * Changes a setting in SettingsActivity and checks where it takes effect: the count of
 * new-articles widgets in the feuilleton ressort feed, AppCompatDelegate's default night mode, and
 * the external-content flag in SettingsRepository. Each value is read back from objects that Koin
 * provides. The external-content switch is expected only after the user's permissions are updated
 * to both no-tracking and no-ads.
 */
package net.synevio.components.screens.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.util.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.parameter.parametersOf

/** A setting switched in the settings screen, honoured by the ressort feed that opens next. */
class SettingsTest : ScreenJobTest() {

    /** The new-articles widgets of the feuilleton feed, once it shows (at least [expected] of them). */
    private fun newArticlesWidgets(expected: Int): Int {
        // The view model is fetched on every call, so the count after the switch is taken from a
        // feed requested after the setting changed.
        val feed = koin.get<RessortViewModel> { parametersOf("feuilleton", "feuilleton") }
        // Any state other than Data counts as 0 widgets, through the null-safe cast and orEmpty.
        val widgets = {
            (feed.screenState.value as? RessortScreenState.Data)?.items.orEmpty()
                .filterIsInstance<UiFeedItem.RessortWidget<*>>().count { it.type is RessortWidgetType.NewArticles }
        }
        // A collector stays active in the view model's scope while waiting, so screenState has a
        // subscriber during the settle. It is cancelled once the count is taken.
        val collecting = feed.viewModelScope.launch { feed.screenState.collect {} }
        // With expected 0 the count test always passes, so this only waits for Data. With 1 it
        // also waits until the widget shows.
        settle { feed.screenState.value is RessortScreenState.Data && widgets() >= expected }
        // The count is returned as it stands, so a value above expected still reaches the caller's
        // assertEquals.
        return widgets().also { collecting.cancel() }
    }

    @Test
    fun theFeedShowsNewArticlesOnceTheSettingIsOn() {
        assertEquals(0, newArticlesWidgets(0))

        on(SettingsActivity::class.java) { activity ->
            clickSwitchAfter(activity, "Neue Artikel anzeigen")
            // Reads the first value of the repository flow on each check, until the switch's write
            // has reached the repository.
            settle { runBlocking { koin.get<SettingsRepository>().showNewArticles().first() } }
        }
        assertEquals(1, newArticlesWidgets(1))
    }
}

/** The theme chosen in the settings screen is the night mode that the screens draw in. */
class NightModeSettingTest : ScreenJobTest() {

    @Test
    fun choosingDarkTurnsTheScreensDark() = on(SettingsActivity::class.java) { activity ->
        settle { "Dunkel" in texts(activity) }
        // tapText clicks the nearest clickable ancestor of the node that shows "Dunkel", since the
        // text node itself need not carry the click action.
        tapText(activity.window.decorView, "Dunkel")
        // The default night mode is process-wide state in AppCompatDelegate, so it is read there
        // rather than from the activity.
        settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}

/** Only for Pur subscribers does the external content switch decide (all others see external content). */
class ExternalContentSettingTest : ScreenJobTest() {

    @Test
    fun purSubscribersGetTheExternalContentSwitch() = on(SettingsActivity::class.java) { activity ->
        settle { "Darstellung" in texts(activity) }
        // Without the permissions the switch label must be absent. The message lists the texts
        // that were on screen.
        assertFalse(texts(activity).toString(), "Externe Inhalte erlauben" in texts(activity))

        // The two bitmasks are ORed so that the user holds both permissions at once.
        val pur = FazPermission.NO_TRACKING.bitmask or FazPermission.NO_ADS.bitmask
        // The update is launched and not awaited. The switch lookup that follows has to find the
        // label once the screen shows it.
        activity.lifecycleScope.launch { koin.get<UserStateRepository>().updatePermissionsFromPaymentData(pur) }
        clickSwitchAfter(activity, "Externe Inhalte erlauben")
        // Each call reads the current first value of the flow, so settle and the assertion both
        // see the latest write.
        val allowed = { runBlocking { koin.get<SettingsRepository>().showExternalContent().first() } }
        settle(allowed)
        assertTrue(allowed())
    }
}

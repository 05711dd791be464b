package net.synevio.faz

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.util.settleUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.LooperMode

/** Feeds through the app's own view models, against the news stand-in. */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RessortSwitchTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    @Test
    fun switchingRessortLoadsItsTeasersFromServer() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        // Robolectric does not run the manifest's startup provider, so WorkManager is set up here.
        // The check avoids a second initialize in the same process, which WorkManager rejects.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val viewModel = GlobalContext.get().get<RessortPagerViewModel>()
        // Keeps a collector on screenState in the view model's own scope, so the flow has a
        // subscriber while the test only reads value.
        viewModel.viewModelScope.launch { viewModel.screenState.collect {} }
        val data = { viewModel.screenState.value as? RessortPagerScreenState.Data }
        // Any state that is not Data casts to null and keeps this waiting, as does Data that is
        // still refreshing or has no ressorts.
        settleUntil(100) { data()?.let { !it.refreshing && it.ressorts.isNotEmpty() } == true }
        assertEquals(listOf("politik", "wirtschaft", "feuilleton"), data()!!.ressorts.map { it.id })

        // As the menu opens a ressort: its id becomes the parent, its page is left to the pager.
        viewModel.updateRessortSelection(
            RessortSelection(ressortId = RessortSelection.ID.Unspecified, parentRessortId = RessortSelection.ID.Specified("wirtschaft"))
        )
        settleUntil(100) { data()?.let { !it.refreshing && it.parentRessortName == "Wirtschaft" } == true }
        val state = data()!!
        assertEquals("Wirtschaft", state.parentRessortName)
        // The teasers of all ressorts in the state, joined in order, must be exactly the four
        // Wirtschaft articles.
        assertEquals(listOf("w1", "w2", "w3", "w4"), state.ressorts.flatMap { it.articleIds })
    }
}

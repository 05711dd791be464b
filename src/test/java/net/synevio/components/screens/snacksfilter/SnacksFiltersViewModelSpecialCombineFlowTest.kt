/*
 * Feeds SnacksFiltersViewModelSpecialCombineFlow an array of ten state flows and checks that its
 * first emission is a SnacksFiltersScreenState with their values in the same positions.
 */
package net.synevio.components.screens.snacksfilter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.model.snacks.SnackFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class SnacksFiltersViewModelSpecialCombineFlowTest {

    @Test
    fun mapsTheTenFlowsInTheViewModelsOrderAndAcceptsNoWallAndNoError() = runBlocking {
        val selected = listOf(SnackFilter(filterId = 1, title = "Themen"))
        val unselected = listOf(SnackFilter(filterId = 2, title = "Autoren"))
        // Every MutableStateFlow already holds a value, so first() returns the combination of the
        // initial values without waiting.
        val state = SnacksFiltersViewModelSpecialCombineFlow(
            arrayOf(
                MutableStateFlow(true), MutableStateFlow(emptyList<Any>()), MutableStateFlow(selected),
                MutableStateFlow(unselected), MutableStateFlow(false), MutableStateFlow(true),
                MutableStateFlow(false), MutableStateFlow(null), MutableStateFlow(null), MutableStateFlow(1),
            )
        ).first()
        assertEquals(SnacksFiltersScreenState(true, emptyList(), selected, unselected, false, true, false, null, null, 1), state)
    }
}

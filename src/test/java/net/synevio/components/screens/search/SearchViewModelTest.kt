/*
 * Builds a fresh search view model for each test, drives it through search and onQueryChange, lets
 * the main looper run, then reads its searchResultItems, suggestionItems, isLoading and subtitle
 * states.
 */
package net.synevio.components.screens.search

import net.synevio.components.R
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.util.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.parameter.parametersOf

/** The search screen's view model, as Koin builds it for SearchActivity, against the news stand-in. */
class SearchViewModelTest : ScreenJobTest() {

    /**
     * The Koin parameter is a callback that takes a String and does nothing, so anything the view
     * model reports through it goes unused here.
     */
    private fun viewModel() = koin.get<SearchViewModel> { parametersOf({ _: String -> }) }

    @Test
    fun searchGetsMatchingArticlesFromTheServer() {
        val viewModel = viewModel()
        viewModel.search(SearchViewModel.SearchType.RawString("Klimagesetz"))
        // Both conditions must hold before asserting, so the results are not read while isLoading
        // is still set.
        settle { viewModel.searchResultItems.value.isNotEmpty() && !viewModel.isLoading.value }

        assertEquals(listOf("Bundestag beschließt neues Klimagesetz"), viewModel.searchResultItems.value.map { it.article.title })
        assertFalse(viewModel.isLoading.value)
    }

    @Test
    fun aSearchSubmittedRightAfterTypingShowsNoSuggestionsOverItsResults() {
        val viewModel = viewModel()
        viewModel.onQueryChange("Klima")
        viewModel.search(SearchViewModel.SearchType.RawString("Klima"))
        settle { viewModel.searchResultItems.value.isNotEmpty() && !viewModel.isLoading.value }
        // settleUntil gives suggestions up to 20 rounds of 100 ms of looper time to appear. Its
        // Boolean result is dropped, so only the assertion below fails if they do appear.
        settleUntil(20) { viewModel.suggestionItems.value.isNotEmpty() }

        assertEquals(emptyList<Any>(), viewModel.suggestionItems.value)
        assertFalse(viewModel.isLoading.value)
    }

    @Test
    fun withoutStoredTermTheScreenPromptsAndAnEmptySearchFindsNothing() {
        val viewModel = viewModel()
        // The subtitle is awaited before the assertion, so a value set after construction is still
        // seen.
        settle { viewModel.subtitle.value == R.string.search_type_search_term }
        assertEquals(R.string.search_type_search_term, viewModel.subtitle.value)

        viewModel.search(SearchViewModel.SearchType.RawString(""))
        // Only the end of loading is awaited, because an empty search has no results to wait for.
        settle { !viewModel.isLoading.value }

        assertEquals(emptyList<Any>(), viewModel.searchResultItems.value)
        assertFalse(viewModel.isLoading.value)
    }
}

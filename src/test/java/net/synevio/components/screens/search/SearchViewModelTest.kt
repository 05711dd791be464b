package net.synevio.components.screens.search

import android.os.Looper
import java.net.URI
import java.time.Duration
import net.synevio.components.R
import net.synevio.faz.BuildConfig
import net.synevio.faz.FazTestRunner
import net.synevio.stubs.server.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

/** The search screen's view model, as Koin builds it for SearchActivity, against the news stand-in. */
@RunWith(FazTestRunner::class)
class SearchViewModelTest {

    companion object {
        private val server = NewsServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(URI(BuildConfig.BASE_URL).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun viewModel() = GlobalContext.get().get<SearchViewModel> { parametersOf({ _: String -> }) }

    private fun settle(done: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun searchGetsMatchingArticlesFromTheServer() {
        val viewModel = viewModel()
        settle()

        viewModel.search(SearchViewModel.SearchType.RawString("Klimagesetz"))
        settle { viewModel.searchResultItems.value.isNotEmpty() && !viewModel.isLoading.value }

        assertEquals(listOf("Bundestag beschließt neues Klimagesetz"), viewModel.searchResultItems.value.map { it.article.title })
        assertFalse(viewModel.isLoading.value)
    }

    @Test
    fun withoutStoredTermTheScreenPromptsAndAnEmptySearchFindsNothing() {
        val viewModel = viewModel()
        settle()
        assertEquals(R.string.search_type_search_term, viewModel.subtitle.value)

        viewModel.search(SearchViewModel.SearchType.RawString(""))
        settle { !viewModel.isLoading.value }

        assertEquals(emptyList<Any>(), viewModel.searchResultItems.value)
        assertFalse(viewModel.isLoading.value)
    }
}

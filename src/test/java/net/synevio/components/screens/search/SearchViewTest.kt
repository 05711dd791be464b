package net.synevio.components.screens.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.search.components.SearchView
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class SearchViewTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun submitsTheTypedTermAndHandsOnAChosenSuggestion() {
        val submitted = mutableListOf<String>()
        val chosen = mutableListOf<Suggestion>()
        val klimapolitik = Suggestion(term = "Klimapolitik")
        compose.setContent {
            var query by remember { mutableStateOf("") }
            FazTheme {
                SearchView(
                    query = query,
                    suggestions = listOf(klimapolitik),
                    onQueryChange = { query = it },
                    onQuerySubmit = { submitted += it },
                    onSuggestionClick = { chosen += it },
                )
            }
        }
        compose.onNode(hasSetTextAction()).performTextInput("Klima")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNodeWithText("Klimapolitik").performClick()

        assertEquals(listOf("Klima"), submitted)
        assertEquals(listOf(klimapolitik), chosen)
    }
}

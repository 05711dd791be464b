/*
 * Holds two tests. The first renders SearchView alone with its query kept in test state and
 * records what its submit and suggestion callbacks receive. The second opens SearchActivity under
 * Robolectric with no Compose rule. It drives the Compose search field by invoking semantics
 * actions directly, then checks the first result row's tag line and more button through its data
 * binding and closes the screen with the back view.
 */
package net.synevio.components.screens.search

import android.widget.ImageView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.databinding.ItemTeaserSearchBinding
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.ScreenJobTest
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.search.components.SearchView
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
            // SearchView gets the query as a parameter, so typed text shows in the field only
            // through this state, which onQueryChange updates.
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
        // The field is found by its set-text action rather than by text, because it starts empty.
        compose.onNode(hasSetTextAction()).performTextInput("Klima")
        // The IME action submits the query held in state, so submitted should receive "Klima"
        // exactly once.
        compose.onNode(hasSetTextAction()).performImeAction()
        // The suggestion list is fixed and does not depend on the query, so "Klimapolitik" is on
        // screen to click.
        compose.onNodeWithText("Klimapolitik").performClick()

        // Each list is compared whole, so a second submit or click would fail the test.
        assertEquals(listOf("Klima"), submitted)
        assertEquals(listOf(klimapolitik), chosen)
    }
}

/** The search screen as a user meets it: its toolbar's back and title, a search's results with their tag line and more buttons. */
class SearchScreenTest : ScreenJobTest() {

    @Test
    fun aResultsMoreButtonOpensItsSheetAndBackClosesTheSearch() = on(SearchActivity::class.java) { search ->
        val back = search.findViewById<ImageView>(R.id.imageViewBack)!!
        // Requires the back button to be visible, have a width and have a drawable, not only to
        // exist in the layout.
        assertTrue(back.isShown && back.width > 0 && back.drawable != null)
        assertTrue(texts(search).toString(), "Suche" in texts(search))
        // This is a lambda that re-reads the semantics tree on each call, so every action comes
        // from the current nodes and not from a node read before the text changed.
        val field = { composeNodes(search.window.decorView).first { SemanticsActions.SetText in it.config }.config }
        // With no Compose test rule on this activity, the field's SetText action is invoked by
        // hand in place of typing.
        field()[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Klima"))
        // The text has to reach the screen before the IME action, since the submit uses the query
        // held in state.
        settle { "Klima" in texts(search) }
        field()[SemanticsActions.OnImeAction].action!!.invoke()
        settle { "Bundestag beschließt neues Klimagesetz" in texts(search) }

        // The RecyclerView's first child is the top result row. DataBindingUtil returns the
        // binding attached to that row view.
        val row = search.findViewById<RecyclerView>(R.id.searchRecyclerView)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ItemTeaserSearchBinding>(row)!!
        // The result's tag line names its topic, as the article's own header does.
        assertTrue(binding.containerTag.tagTextView.isShown && binding.containerTag.tagTextView.text.toString() == "Bundestag")
        val more = binding.actionIcon.contextMenuIcon
        assertTrue(more.isShown && more.height > 0)
        // performClick is called on the view directly, with no check that another view covers it.
        more.performClick()
        // The sheet fragment is not there at once after the click, so settle waits for it. The
        // assertion prints the fragment list if it never appears.
        settle { search.supportFragmentManager.fragments.any { it is MoreBottomSheetFragment } }
        assertTrue(search.supportFragmentManager.fragments.toString(), search.supportFragmentManager.fragments.any { it is MoreBottomSheetFragment })

        back.performClick()
        // isFinishing is checked straight after the click, so the back click must finish the
        // activity without the looper running.
        assertTrue(search.isFinishing)
    }
}

/*
 * Renders FazMiniTeaser alone with PreviewData.article inside FazTheme and checks what it shows
 * and how its title is styled. The first test looks for three things: the title, the tag as part
 * of some node's text, and the action icon it passes in. The second test pins the theme to light
 * and reads the title's resolved text style from its text layout.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import net.synevio.components.R
import net.synevio.components.screens.theme.mgDarkLight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.theme.FazTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class FazMiniTeaserTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun miniTeaserShowsTagTitleAndActionIconOfItsArticle() {
        compose.setContent {
            FazTheme { FazMiniTeaser(PreviewData.article, actionIcon = { Text("Merken") }) }
        }
        compose.onNodeWithText(PreviewData.article.title).assertIsDisplayed()
        // substring = true: the tag only has to be part of a node's text, not the whole of it.
        compose.onNodeWithText(PreviewData.article.tag!!, substring = true).assertIsDisplayed()
        compose.onNodeWithText("Merken").assertIsDisplayed()
    }

    @Test
    fun titleIsSetInTheThemesSansBoldAndTeaserTitleColour() {
        compose.setContent { FazTheme(isDarkTheme = false) { FazMiniTeaser(PreviewData.article) } }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the title's layout results; single() fails if there are
        // none or more than one.
        compose.onNodeWithText(PreviewData.article.title).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        val style = layouts.single().layoutInput.style
        // The casts assume a font list family made of resource fonts; any other family type fails
        // the test with a cast exception rather than an assertion.
        assertTrue(R.font.sans_bold in (style.fontFamily as FontListFontFamily).fonts.map { (it as ResourceFont).resId })
        assertEquals(FontWeight.Bold, style.fontWeight)
        // This colour is compared under isDarkTheme = false, which is set above.
        assertEquals(mgDarkLight, style.color)
    }
}

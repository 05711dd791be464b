package net.synevio.components.screens.components

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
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
        compose.onNodeWithText(PreviewData.article.tag!!, substring = true).assertIsDisplayed()
        compose.onNodeWithText("Merken").assertIsDisplayed()
    }
}

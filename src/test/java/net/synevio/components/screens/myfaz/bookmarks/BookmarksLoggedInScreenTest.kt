/*
 * Renders BookmarksLoggedInScreen with one bookmark loaded out of a total of two and records the
 * events it sends. Because fewer bookmarks are loaded than the total, LoadMoreBookmarks is
 * expected first, before either click. A click on the title must then open the article, and a
 * click on the clickable node below the one carrying the title must remove the bookmark.
 */
package net.synevio.components.screens.myfaz.bookmarks

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.myfaz.bookmarks.components.BookmarksLoggedInScreen
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class BookmarksLoggedInScreenTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheBookmarksAndAsksForTheNextPageOpensAndRemovesOne() {
        val events = mutableListOf<BookmarksUiEvent>()
        // The copy drops the illustration and keeps the rest of the preview article.
        val bookmark = PreviewData.article.copy(teaserIllustration = null)
        compose.setContent {
            FazTheme {
                // One of two bookmarks loaded: the list ends on screen, so the next page is asked for.
                BookmarksLoggedInScreen(
                    isRefreshing = false,
                    isLoadingMoreBookmarks = false,
                    bookmarksTotalCount = 2,
                    bookmarks = listOf(bookmark),
                    onUiEvent = { events += it },
                )
            }
        }
        compose.onNodeWithText(bookmark.title).performClick()
        // onNode requires exactly one match here: the only clickable node that has an ancestor
        // carrying the title text.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText(bookmark.title))).performClick()

        assertEquals(
            listOf(
                BookmarksUiEvent.LoadMoreBookmarks,
                BookmarksUiEvent.OpenArticle(bookmark.id),
                BookmarksUiEvent.RemoveBookmark(bookmark.id),
            ),
            events
        )
    }
}

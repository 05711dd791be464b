/*
 * Builds a TopWidgetWithHtml preview whose top teaser is an HTML teaser. That teaser holds a copy
 * of the shared sample article whose content is replaced by a ContentElement.Html carrying a fixed
 * placeholder paragraph. Four unchanged sample articles follow as regular teasers. A separate
 * composable property supplies an AdPreview as the ad slot, and an empty lambda handles article
 * clicks.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.screens.AdPreview
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.ressorts.state.TopWidgetItem

// Composable preview content for the TopWidgetWithHtml preview.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$TopWidgetWithHtmlKt` {
    /**
     * Held in its own property so the ad slot passed below is a single reused lambda; it shows
     * AdPreview with true at full width.
     */
    internal val `lambda$604358420`: @Composable () -> Unit =
        {
            AdPreview(true, Modifier.fillMaxWidth())
        }

    /**
     * The data class copy leaves PreviewData.article untouched and replaces only its content, so
     * other previews that use the shared sample still see the original. The Html element gets
     * false and null as its first two arguments, then a full html/body document holding one Latin
     * placeholder paragraph.
     */
    internal val `lambda$782340119`: @Composable () -> Unit =
        {
            TopWidgetWithHtml(
                topTeaser =
                    TopWidgetItem.TopHtmlTeaser(
                        PreviewData.article.copy(
                            content =
                                ContentElement.Html(
                                    false,
                                    null,
                                    "<html><body><p>Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.</p></body></html>",
                                ),
                        ),
                    ),
                teasers =
                    List(4) {
                        // The same sample is repeated four times by List(4); only the top teaser
                        // carries the HTML content.
                        PreviewData.article
                    },
                adSlot = `lambda$604358420`,
                null,
                onArticleClicked = {},
            )
        }
}

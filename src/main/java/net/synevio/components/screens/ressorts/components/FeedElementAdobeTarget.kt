/*
 * Renders the HTML that a feed item exposes as a flow, collecting it only while the lifecycle is
 * at least started, and draws nothing while the value is null or blank.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.models.FeedItemAdobeTarget

@Composable
fun FeedElementAdobeTarget(
    item: FeedItemAdobeTarget,
    modifier: Modifier = Modifier
) {
    val html = item.html.collectAsStateWithLifecycle()
    html.value?.let { nonNullHtml ->
        if (nonNullHtml.isNotBlank()) {
            FazHtml(nonNullHtml, modifier, false, true)
        }
    }
}

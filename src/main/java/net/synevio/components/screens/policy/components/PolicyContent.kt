/*
 * Renders legal HTML as Compose text rather than in a WebView. An optional header comes first,
 * followed by the HTML parsed into an annotated string whose links go to the caller.
 */
package net.synevio.components.screens.policy.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.theme.AppTheme

/**
 * The legal text's optional header, then its HTML; a tapped link is handed to onLinkClick.
 */
@Composable
fun PolicyContent(
    htmlContent: LegalContent.Html,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        htmlContent.header?.let {
            Text(it, modifier = Modifier.padding(bottom = 10.dp), color = AppTheme.colors.text.primary, style = AppTheme.typography.headline3)
        }
        // The link listener passed to fromHtml takes over opening links. Only URL annotations are
        // forwarded, so a tapped clickable annotation of another kind does nothing.
        Text(
            AnnotatedString.fromHtml(htmlContent.htmlText) { link ->
                (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) }
            },
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body2,
        )
    }
}

// Stand-in for com.ireward:compose-html (not served): HtmlText renders an HTML string as Compose
// text. It hands on to Compose's own AnnotatedString.fromHtml; link taps go to linkClicked.
package com.ireward.htmlcompose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    linkClicked: ((String) -> Unit)? = null,
    URLSpanStyle: SpanStyle? = null,
    @Suppress("UNUSED_PARAMETER") flags: Int = 0,
) {
    val annotated = AnnotatedString.fromHtml(
        htmlString = text,
        linkStyles = URLSpanStyle?.let { TextLinkStyles(style = it) },
        linkInteractionListener = linkClicked?.let { onClick ->
            LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onClick(it.url) } }
        },
    )
    Text(text = annotated, modifier = modifier, style = style, maxLines = maxLines)
}

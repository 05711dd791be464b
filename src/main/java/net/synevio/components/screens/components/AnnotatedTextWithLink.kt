/*
 * Builds an AnnotatedString with the whole of fullText inside one clickable link annotation tagged
 * with textToUnderline. Only the first occurrence of that substring gets the colour and underline.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

@Composable
fun annotatedTextWithLink(
    fullText: String,
    textToUnderline: String,
    color: Color,
    onLinkClick: () -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        withLink(
            LinkAnnotation.Clickable(
                textToUnderline,
                linkInteractionListener = remember(onLinkClick) {
                    LinkInteractionListener {
                        onLinkClick()
                    }
                }
            )
        ) {
            // indexOf finds only the first match. For example, "Read the terms" with "terms" gives
            // start 9 and end 14.
            val startIndex =
                fullText.indexOf(textToUnderline)
            val endIndex =
                startIndex + textToUnderline.length
            append(fullText)
            // Underline and colour only the linked part of the text
            addStyle(
                SpanStyle(
                    color = color,
                    textDecoration =
                        TextDecoration.Underline
                ),
                startIndex,
                endIndex
            )
        }
    }
}

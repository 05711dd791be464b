/*
 * Helpers for HTML content: they scale a WebView, wrap a fragment in a full document, tidy spanned
 * text and pull an article id from a URL path segment. The functions do not depend on each other;
 * the spannable ones change the object passed in and return that same object.
 */
package net.synevio.components.util.html

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.webkit.WebView

import java.util.Locale

import net.synevio.components.extensions.isLegacyArticleId
import net.synevio.components.extensions.isModernArticleId
import net.synevio.components.extensions.isValidArticleId
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

object HtmlHelper {
    fun prepareWebViewForHtml(webView: WebView, html: String) {
        if (html.isNotBlank()) {
            try {
                // The scale is a percentage: screen width minus the offset from
                // LayoutHelper.getGridPosition(0, false), divided by the horizontal dpi, times
                // 100; 1080 px, an offset of 60 and 420 dpi give 1020 / 420 * 100, truncated to
                // 242.
                webView.setInitialScale((1.0 * (LayoutHelper.getScreenSize(webView.context).x - LayoutHelper.getGridPosition(0, false))
                        / webView.resources.displayMetrics.xdpi * 100).toInt())
            } catch (e: Exception) {
                LoggingHelper.e(this, "Error while scaling WebView:", e)
                LoggingHelper.trackException(e)
            }
        }
    }

    fun wrapContent(htmlString: String, additionalStyleParam: String = ""): String {
        @Suppress("deprecation")
        return String.format(Locale.ROOT, "<html><body style=\"margin: 0; padding: 0; %s\">%s</body></html>", additionalStyleParam, htmlString)
    }

    fun removeTrailingSpaces(spannable: SpannableStringBuilder): Spannable {
        return spannable.apply {
            val consumable = this.toString()
            val tokenized = consumable.trimEnd()
            val regex = """\s+$""".toRegex()
            val cleaned = tokenized.replace(regex, "")

            // Deleting from the trimmed length to the end keeps the spans on the remaining text;
            // for "Hi \n\n" it deletes positions 2 to 5.
            delete(cleaned.length, length)
        }
    }

    fun removeUnderlines(spannable: Spannable): Spannable {
        // Replace every URLSpan with an equivalent span that draws no underline
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
            // Start and end are read before removeSpan, because a removed span no longer has a
            // position.
            val start = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            spannable.setSpan(URLSpanNoUnderline(it.url), start, end, 0)
        }

        return spannable
    }

    fun extractArticleIdFromHttpPath(pathComponent: String): String? = pathComponent
            .substringBefore(".") // Before the first .
            .substringAfterLast("-") // After the last -
            .takeIf { it.isValidArticleId() } // Likely an article id
            ?.run {
                // An id that passes the validity check but is neither legacy nor modern gives
                // null.
                when {
                    // Legacy ids get a dot after the first 1
                    isLegacyArticleId() -> replaceFirst("1", "1.")
                    isModernArticleId() -> this
                    else -> null
                }
            }
}

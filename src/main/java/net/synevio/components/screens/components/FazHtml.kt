package net.synevio.components.screens.components

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.synevio.components.extensions.configureForFaz
import net.synevio.components.extensions.loadData
import net.synevio.components.util.html.HtmlHelper

/**
 * Shows an html snippet in a transparent WebView. Teasers open their links in a new WebView;
 * without [selectable] a long press selects nothing; [scanHtml] scales the page to the screen
 * width. The html is loaded again only when it changes.
 */
@Composable
fun FazHtml(
    html: String,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    scanHtml: Boolean = false,
    isTeaser: Boolean = false,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                configureForFaz(openLinksInNewWebView = isTeaser)
                setBackgroundColor(Color.TRANSPARENT)
                if (!selectable) {
                    isLongClickable = false
                    setOnLongClickListener { true }
                }
            }
        },
        update = { webView ->
            if (webView.tag != html) {
                webView.tag = html
                if (scanHtml) HtmlHelper.prepareWebViewForHtml(webView, html)
                webView.loadData(html)
            }
        },
    )
}

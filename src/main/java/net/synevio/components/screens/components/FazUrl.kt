package net.synevio.components.screens.components

import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.synevio.components.extensions.attachCommonQueryParameters
import net.synevio.components.extensions.configureForFaz

/**
 * Shows a web page in a WebView. A non-empty [webViewState] (or [savedState]) restores the
 * earlier page instead of loading [url], and receives the page state when the view leaves the
 * composition. [reloadRequired] reloads the page once and reports it through [onReload].
 */
@Composable
fun FazUrl(
    url: String,
    modifier: Modifier = Modifier,
    isTeaser: Boolean = false,
    savedState: Bundle? = null,
    webViewState: Bundle? = savedState,
    chromeClient: WebChromeClient = WebChromeClient(),
    blockRedirect: Boolean = false,
    reloadRequired: Boolean = false,
    onReload: () -> Unit = {},
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                configureForFaz(
                    openLinksInNewWebView = isTeaser,
                    chromeClient = chromeClient,
                    blockUrlsRedirect = blockRedirect,
                )
                if (webViewState == null || webViewState.isEmpty || restoreState(webViewState) == null) {
                    loadUrl(Uri.parse(url).attachCommonQueryParameters().toString())
                }
            }
        },
        update = { webView ->
            if (reloadRequired) {
                webView.reload()
                onReload()
            }
        },
        onRelease = { webView ->
            webViewState?.let { webView.saveState(it) }
        },
    )
}

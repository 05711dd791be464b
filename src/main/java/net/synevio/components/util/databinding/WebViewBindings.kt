package net.synevio.components.util.databinding

import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.extensions.attachCommonQueryParameters
import net.synevio.components.extensions.configureForFaz
import net.synevio.components.extensions.loadData
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.webview.FazWebViewClient
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.html.HtmlHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object WebViewBindings : KoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    internal val userStateRepository: UserStateRepository by inject()

    /**
     * Sets HTML or a URL to a [WebView] using [WebView.loadData] or [WebView.loadUrl].
     *
     * @param webView The WebView that needs the HTML or URL.
     * @param html The HTML to load.
     * @param url The URL to load.
     * @param webChromeClient An additional [WebChromeClient].
     * @param teaserItem An optional [TeaserItemBase]; the [FazWebViewClient] takes none.
     * @param openInNewWebView Whether links within the WebView should be opened in a new WebView.
     * @param addMiddlewareAuth Whether to add the Authorization extra header with the authentication token value or not.
     * @param teaserEvents An optional [TeaserEvents]; the [FazWebViewClient] takes none.
     */
    @BindingAdapter(
        value = [
            "html",
            "url",
            "webChromeClient",
            "teaserItem",
            "openInNewWebView",
            "addMiddlewareAuth",
            "teaserEvents"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setContent(
        webView: WebView,
        html: String?,
        url: String?,
        webChromeClient: WebChromeClient?,
        teaserItem: TeaserItemBase?,
        openInNewWebView: Boolean,
        addMiddlewareAuth: Boolean,
        teaserEvents: TeaserEvents?
    ) {
        // Non-empty html takes precedence over url. When html is empty and url is blank, the
        // WebView is neither configured nor loaded.
        if (!html.isNullOrEmpty()) {
            initWebView(
                webView,
                webChromeClient,
                teaserEvents,
                teaserItem,
                openInNewWebView
            )
            // Skipped when LayoutHelper.isTablet() is true, so the html is loaded unchanged there.
            if (LayoutHelper.isTablet().not()) {
                HtmlHelper.prepareWebViewForHtml(webView, html)
            }
            webView.loadData(html)
        } else if (url.isNullOrBlank().not()) {
            initWebView(
                webView,
                webChromeClient,
                teaserEvents,
                teaserItem,
                openInNewWebView
            )
            val urlToLoad = Uri.parse(url)
                .attachCommonQueryParameters()
                .toString()

            // Headers passed to loadUrl apply to this request only, not to later navigations
            // inside the WebView.
            if (addMiddlewareAuth) {
                webView.loadUrl(urlToLoad, getExtraHeaders())
            } else {
                webView.loadUrl(urlToLoad)
            }
        }
    }

    @JvmStatic
    fun initWebView(
        webView: WebView,
        chromeClient: WebChromeClient?,
        teaserEvents: TeaserEvents?,
        teaserItem: TeaserItemBase? = null,
        openLinksInNewWebView: Boolean = false
    ) {
        // configureForFaz sets a new FazWebViewClient on every call, replacing the previous one. A
        // null chromeClient falls back to a plain WebChromeClient.
        webView.configureForFaz(
            openLinksInNewWebView = openLinksInNewWebView,
            chromeClient = chromeClient ?: WebChromeClient()
        )
    }

    /**
     * runBlocking blocks the calling thread until authToken emits. If the flow completes without a
     * value, first() throws NoSuchElementException.
     */
    private fun getExtraHeaders(): Map<String, String> {
        return mutableMapOf(
            Pair("Authorization", "faznet ${runBlocking { userStateRepository.getAuthToken().first() }}")
        )
    }

}

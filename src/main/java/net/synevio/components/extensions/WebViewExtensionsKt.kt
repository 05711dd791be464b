@file:JvmName("WebViewExtensionsKt")

package net.synevio.components.extensions

import android.net.Uri
import android.util.Base64
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.webview.FazWebViewClient
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.java.KoinJavaComponent

private const val ENCODING_BASE64 = "base64"
private const val MIME_TYPE_HTML = "text/html; charset=UTF-8"
private const val FAZ_USER_AGENT = "FAZDERTAG FAZNETAPPS"
private const val QUERY_PARAM_ONLY_FULL_TEXT = "onlyfulltext"

private const val PUR_QUERY_PARAMETER = "xdwf"
private const val QUERY_PARAMETER_ADOBE_ECID = "ecid"

/**
 * Resolved lazily through Koin on first use, so Koin must be started before these extensions run.
 */
private val userStateRepository: UserStateRepository by KoinJavaComponent.inject(UserStateRepository::class.java)
private val adobeTrackingHelper: AdobeTrackingHelper by KoinJavaComponent.inject(AdobeTrackingHelper::class.java)

/**
 * Basic configuration for FAZ WebViews, including user-agent, scrolling, and JavaScript behavior.
 */
fun WebView.configureForFaz(
    openLinksInNewWebView: Boolean,
    chromeClient: WebChromeClient = WebChromeClient(),
    onPageStarted: (() -> Unit)? = null,
    blockUrlsRedirect: Boolean = false
) {
    webViewClient = FazWebViewClient(openLinksInNewWebView, onPageStarted, blockUrlsRedirect)
    webChromeClient = chromeClient
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false

    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true

    // Throws if the WebView reports no user agent.
    val userAgentString = settings.userAgentString!!
    // The check keeps the FAZ token from being appended twice when the same WebView is configured
    // again.
    if (!userAgentString.contains(FAZ_USER_AGENT)) {
        settings.userAgentString = "$userAgentString; $FAZ_USER_AGENT"
    }
}

/**
 * Returns a new [Uri] with common query parameters appended, if applicable:
 *
 * - **PUR query parameter** is added if the user has a valid PUR subscription
 *   and the parameter is not already present in the URL.
 *
 * - **Adobe ECID** is appended if a valid ECID is available
 *   and not already included in the URL.
 *
 */
fun Uri.attachCommonQueryParameters(): Uri = buildUpon().apply {
    // Blocks the calling thread until the flow emits its first value.
    val hasPurSub = runBlocking { userStateRepository.hasPurSubscription().first() }
    // Inside apply, queryParameterNames resolves to the original Uri, because the builder has no
    // such member. Only parameters already in the URL are checked.
    if (hasPurSub && !queryParameterNames.contains(PUR_QUERY_PARAMETER)) {
        appendQueryParameter(PUR_QUERY_PARAMETER, true.toString())
    }

    // A blank ECID counts as missing, so no empty ecid parameter is added.
    val ecid = adobeTrackingHelper.getEcid()?.takeIf { it.isNotBlank() }

    if (ecid != null && !queryParameterNames.contains(QUERY_PARAMETER_ADOBE_ECID)) {
        appendQueryParameter(QUERY_PARAMETER_ADOBE_ECID, ecid)
    }
}.build()

/**
 * Returns a new [Uri] with `onlyfulltext=true` appended if [value] is `true`.
 * If [value] is `false`, the current [Uri] is returned unchanged.
 */
fun Uri.attachOnlyFullTextQueryParam(value: Boolean): Uri {
    return if (value) {
        this.buildUpon()
            .appendQueryParameter(QUERY_PARAM_ONLY_FULL_TEXT, true.toString())
            .build()
    } else {
        this
    }
}

fun WebView.loadData(unencodedHtml: String) {
    // WebView.loadData reads unencoded content as percent-encoded, so the HTML is sent as Base64.
    // Characters like '#' or '%' then survive. The bytes are UTF-8, matching the charset in
    // MIME_TYPE_HTML.
    val encodedHtml = Base64.encodeToString(unencodedHtml.toByteArray(), Base64.NO_WRAP)
    loadData(encodedHtml, MIME_TYPE_HTML, ENCODING_BASE64)
}

fun WebView.clear() {
    // Replaces the current page with an empty document.
    loadUrl("about:blank")
}

/*
 * Builds the address for a web page screen and hands it to the screen through a flow that replays
 * the last value. The init block starts a coroutine that adds common query parameters, the app
 * name, dark mode and font size, then emits the result and keeps it in lastUrl. onRefresh re-emits
 * that stored address. The WebChromeClient passes load progress into a StateFlow. extraHeaders
 * adds an Authorization header when addMiddlewareAuth is set.
 */
package net.synevio.components.screens.webview

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.attachCommonQueryParameters
import net.synevio.components.extensions.isSystemDarkModeActive
import net.synevio.components.logic.models.FontScale

class WebViewViewModel(url: String, val title: String?, private val addMiddlewareAuth: Boolean) :
    BaseViewModel(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replays the last URL, so the page loads even when the URL is built before the screen collects.
     */
    private val _url = MutableSharedFlow<String>(replay = 1)
    val url: SharedFlow<String> = _url.asSharedFlow()
    /**
     * Stays empty until the first updateUrl finishes, so a refresh before then does nothing.
     */
    private var lastUrl = ""
    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    val toolbarLogo = BaseFazApp.instance.config.ui.articleToolbarLogo ?: R.drawable.ic_faz_white

    /**
     * Recomputed on each read. Without addMiddlewareAuth it is an empty map. Otherwise runBlocking
     * waits for the first auth token value on the calling thread.
     */
    val extraHeaders: Map<String, String>
        get() = buildMap {
            if (addMiddlewareAuth) {
                put("Authorization", "faznet ${runBlocking{userStateRepository.getAuthToken().first()}}")
            }
        }

    init {
        viewModelScope.launch {
            updateUrl(withQueryParamsAppended(url))
        }
    }

    val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Whatever value the WebView reports is stored as it is.
            _progress.value = newProgress
        }
    }

    override fun onRefresh() {
        if (lastUrl.isNotBlank()) {
            viewModelScope.launch {
                // Re-emits the finished address, so the query parameters are not added a second
                // time. A SharedFlow does not drop repeated values, so collectors still get the
                // same string again.
                updateUrl(lastUrl)
            }
        }
    }

    private suspend fun withQueryParamsAppended(url: String): String {
        // An invalid URL is returned unchanged, with none of the parameters added.
        return if (URLUtil.isValidUrl(url)) {
            Uri.parse(url).attachCommonQueryParameters().buildUpon().apply {
                appendQueryParameter("app-name", BaseFazApp.instance.config.communication.urlQueryParameterApp)
                if (BaseFazApp.instance.resources.configuration.isSystemDarkModeActive()) {
                    appendQueryParameter("darkmode", "true")
                } else {
                    // Rebuild the query from the parameters added so far, without "darkmode"
                    build().let { uri ->
                        val parameters =
                            uri.queryParameterNames.toList().filter { it == "darkmode" }
                        if (parameters.isNotEmpty()) {
                            clearQuery()
                            uri.queryParameterNames.toList().filter { it != "darkmode" }
                                .forEach { key ->
                                    uri.getQueryParameters(key).forEach { value ->
                                        appendQueryParameter(key, value)
                                    }
                                }
                        }
                    }
                }
                // The when covers every FontScale value. For example, LARGE sends fontsize=13.
                val fontScale = when (settingsRepository.getFontScale().first()) {
                    FontScale.EXTRA_SMALL -> "10"
                    FontScale.SMALL -> "11"
                    FontScale.MEDIUM -> "12"
                    FontScale.LARGE -> "13"
                    FontScale.EXTRA_LARGE -> "14"
                }
                appendQueryParameter("fontsize", fontScale)
            }.build().toString()
        } else {
            url
        }
    }

    private suspend fun updateUrl(url: String) {
        // Emitting before storing lastUrl means a refresh can only reuse an address that was
        // already emitted.
        _url.emit(url)
        lastUrl = url
    }
}

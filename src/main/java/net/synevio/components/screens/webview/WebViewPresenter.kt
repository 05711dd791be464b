/*
 * Backs a web view screen. It holds the url and html, both saved to state, a load progress value
 * fed by a Chrome client, and a toolbar logo. Pull-to-refresh reloads the current url and then
 * rewrites its query with app name, darkmode and font size parameters taken from app settings and
 * user preferences.
 */
package net.synevio.components.screens.webview

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.util.LoggingHelper

class WebViewPresenter constructor(val addMiddlewareAuth: Boolean,
                                   val title: String?): BasePresenter(), SwipeRefreshLayout.OnRefreshListener {

    @MVPIncludeToState
    val url = ObservableString("")

    @MVPIncludeToState
    val html = ObservableString("")

    val progress = ObservableInt(0)

    /**
     * A logo id of zero or less means the app supplies none, so 0 falls back to
     * logo_fraktur_white.
     */
    val toolbarLogo = with(BaseFazApp.instance.getToolbarLogo(darkThemeToolbar.get())) {
        if(this > 0) this else R.drawable.logo_fraktur_white
    }

    override fun onRefresh() {
        // Failures inside the refresh coroutine are logged and tracked here instead of being
        // rethrown.
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error while getting single Article from middleware", throwable)
            LoggingHelper.trackException(throwable)

        }) {

            // A null or blank url makes refresh do nothing.
            if (!url.get().isNullOrBlank()) {
                // clearing and re-setting the url forces the web view to reload
                with(url.get()) {
                    url.set("")
                    url.set(this)
                }
                // The reloaded url is then rewritten with fresh parameters, which sets url a
                // second time.
                url.get()?.apply {
                    setUrlAndQueryParams(this)
                }
            }
        }
    }

    val webChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.set(newProgress)
            }
        }

    private fun setUrlAndQueryParams(newUrl: String) {
        val app_key = "app-name"
        val fontsizeKey = "fontsize"
        // Strings that are not valid URLs are stored unchanged, without any parameters.
        if (!URLUtil.isValidUrl(newUrl)) {
            url.set(newUrl)
            return
        }
        val parsedUri = Uri.parse(newUrl)
        val uriBuilder = parsedUri.buildUpon()
        val ownKeys = setOf(app_key, fontsizeKey, "darkmode")
        // This strips the screen's own keys so repeated refreshes don't stack them. For example,
        // ?id=5&fontsize=m&id=6 becomes ?id=5&id=6, and every value of a repeated key is kept.
        if (parsedUri.queryParameterNames.any { it in ownKeys }) {
            uriBuilder.clearQuery()
            parsedUri.queryParameterNames.filterNot { it in ownKeys }.forEach { parameterName ->
                parsedUri.getQueryParameters(parameterName).forEach { value ->
                    uriBuilder.appendQueryParameter(parameterName, value)
                }
            }
        }
        // app-name is appended only when the app returns a non-null value.
        BaseFazApp.instance.getWebViewQueryParamAppValue()?.let {
            uriBuilder.appendQueryParameter(app_key, it)
        }
        when {
            userPreferences.nightMode -> uriBuilder.appendQueryParameter("darkmode", "true")
            else -> with(uriBuilder.build()) {
                val queryParameterNames = queryParameterNames
                if (queryParameterNames.contains("darkmode")) {
                    uriBuilder.clearQuery()
                    queryParameterNames.filterNot { it == "darkmode" }.forEach { parameterName ->
                        getQueryParameters(parameterName).forEach { value ->
                            uriBuilder.appendQueryParameter(parameterName, value)
                        }
                    }
                }
            }
        }
        // The scale is matched exactly, so 1.2 gives "m", while an unlisted value such as 1.1
        // falls back to "s".
        uriBuilder.appendQueryParameter(fontsizeKey, when (userPreferences.fontScale) {
            1f -> "s"
            1.2f -> "m"
            1.4f -> "l"
            else -> "s"
        })
        url.set(uriBuilder.build().toString())
    }
}

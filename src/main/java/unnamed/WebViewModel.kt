/*
 * Holds the state of a web page screen: on creation it adds app query parameters to the given URL
 * and sends the result through a channel, and refresh resends the last URL sent. query records
 * that URL only after the send completes.
 */
package unnamed

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.faz.NetApplication

class WebViewModel(url: String, val title: String?, val darkMode: Boolean) : BaseViewModel(), Refreshable {
    /**
     * A rendezvous channel: each send suspends until a receiver takes the value.
     */
    private val updateChannel = Channel<String>()

    var query: String = ""

    val loading = MutableStateFlow(0)

    val logoRes = R.drawable.ic_faz_white

    val callback = WebViewCallback(this)

    init {
        val userSettings = (ContextHolder.context as NetApplication).appComponent.userSettings
        viewModelScope.launch {
            updateUrl(buildUrl(url))
        }
    }

    override fun refresh() {
        // Nothing is resent until a first URL has been sent, since query starts empty.
        if (!query.isBlank()) {
            viewModelScope.launch {
                updateChannel.send(query)
            }
        }
    }

    suspend fun updateUrl(url: String) {
        updateChannel.send(url)
        query = url
    }

    suspend fun buildUrl(url: String): String {
        // Invalid URLs are returned unchanged, without any added parameters.
        if (!URLUtil.isValidUrl(url)) return url
        val uri = Uri.parse(url)
        val builder = prepareUri(uri)
            .buildUpon()

        val consentConfig = (ContextHolder.context as NetApplication).appComponent.consentConfig

        builder.appendQueryParameter("app-name", "NEWSAPP")

        val configuration = ContextHolder.context.resources.configuration

        if (configuration.isDarkMode) {
            builder.appendQueryParameter("darkmode", "true")
        } else {
            // The check looks at the original URL, while the rebuild keeps every other key, with
            // all of its repeated values, from the prepared builder.
            val parameterNames = uri.queryParameterNames.toList()
            if (parameterNames.contains("darkmode")) {
                // Rebuild the query without the darkmode parameter
                val current = builder.build()
                builder.clearQuery()
                for (key in current.queryParameterNames.filterNot { it == "darkmode" }) {
                    current.getQueryParameters(key).forEach { value ->
                        builder.appendQueryParameter(key, value)
                    }
                }
            }
        }
        // Maps the font size setting to a value from 10 to 14, e.g. LARGE gives fontsize=12.
        builder.appendQueryParameter("fontsize", when (appSettings.display.fontSize.first()) {
            FontSize.SMALL -> "10"
            FontSize.MEDIUM -> "11"
            FontSize.LARGE -> "12"
            FontSize.XLARGE -> "13"
            FontSize.XXLARGE -> "14"
        })
        return builder.build().toString()
    }
}

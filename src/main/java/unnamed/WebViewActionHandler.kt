package unnamed

import android.view.ViewGroup
import net.synevio.FAZ.R
import net.synevio.components.screens.webview.WebViewActivity

/**
 * Callback used by [WebViewActivity]: kind 0 applies window insets to the toolbar and the web view,
 * any other kind loads the given URL, adding an authorization header when the view model asks for it.
 */
class WebViewActionHandler(
    @JvmField val activity: WebViewActivity,
    @JvmField val kind: Byte
) : OneArgFunction {

    /**
     * Kind 0 expects an InsetValues argument and any other kind expects a String; any other
     * argument type throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val webViewActivity = activity
        when (kind.toInt()) {
            0 -> {
                val insets = obj as InsetValues
                val top = insets.top
                val toolbar = webViewActivity.binding().toolbar
                val layoutParams = toolbar.layoutParams as ViewGroup.LayoutParams
                // The toolbar grows by the top inset so its own area keeps the toolbar_height
                // size. For example, a 24 px inset and a 56 px dimension give 80 px.
                layoutParams.height = top + webViewActivity.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                toolbar.layoutParams = layoutParams
                // The inset becomes top padding, so the toolbar content starts below it.
                toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
                val webView = webViewActivity.binding().webView
                val bottom = insets.bottom
                // Only the bottom padding changes. It keeps the page above the bottom inset.
                webView.setPadding(webView.paddingLeft, webView.paddingTop, webView.paddingRight, bottom)
            }
            else -> {
                val url = obj as String
                val webView = webViewActivity.binding().webView
                val viewModel = webViewActivity.viewModelDelegate.value as WebViewModel
                // Stays empty when the user is logged out, so the page loads without an
                // authorization header.
                val headers: MutableMap<String, String> = LinkedHashMap()
                if (viewModel.isLoggedIn) {
                    // The token is fetched synchronously before the page is requested.
                    val tokenCoroutine = AuthTokenCoroutine(viewModel, null, 0.toByte())
                    headers["Authorization"] = "faznet " + CommonUtils.runBlockingWithContext(BlockingContext.INSTANCE, tokenCoroutine)
                }
                webView.loadUrl(url, headers)
            }
        }
        return unit
    }
}

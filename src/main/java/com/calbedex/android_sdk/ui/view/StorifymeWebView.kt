/*
 * A WebView set up at construction with JavaScript, DOM and database storage, a wide viewport in
 * overview mode, default caching, media autoplay and important renderer priority. release()
 * removes the "Android" JavaScript interface and the child views, then destroys the view, so it
 * cannot be used after that.
 */
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import unnamed.CalbedexWebViewClient

internal class StorifymeWebView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : WebView(context, attr, 0) {
    private val javascriptInterfaceName: String = "Android"

    private var fontScaled = false

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        // Passing false keeps the important priority even while the view is not visible.
        setRendererPriorityPolicy(
            RENDERER_PRIORITY_IMPORTANT,
            false
        )
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    fun release() {
        removeJavascriptInterface(javascriptInterfaceName)

        removeAllViews()
        // destroys WebView, if you plan to reuse the WebView don't call destroy()
        destroy()
    }

    fun setFontScaledEnabled(fontScaledEnabled: Boolean) {
        fontScaled = fontScaledEnabled
    }

    /**
     * Accepts only a CalbedexWebViewClient and passes it to WebView unchanged.
     */
    fun setWebViewClient(customWebViewClient: CalbedexWebViewClient) {
        super.setWebViewClient(customWebViewClient)
    }

}

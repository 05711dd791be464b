/*
 * Takes over every navigation in the story web view: both shouldOverrideUrlLoading overloads
 * cancel the load and pass the URI to the app's registered event listener, wrapped in a
 * LinkOpenCallback that holds this client. handleUri sends a URI to a target by its scheme: web
 * links go to the in-app browser or an external view intent, mailto to a send intent, tel to the
 * dialer, and anything else to a plain view intent. Separately, setIsPageVisible records whether
 * the page is showing, and onPageFinished reads that flag to decide whether to resume the story
 * before calling onFinishLoading.
 */
package com.calbedex.android_sdk.ui.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEventListener
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CalbedexMeLogger

/**
 * Custom WebViewClient that manages:
 * - Opening of links from the story (browser, mail, dialer or other apps).
 * - Resuming the story after load completion when the page is visible.
 */
class CustomWebViewClient(
    private val context: Context,
    private val urlPresentationBehaviour: CalbedexMeURLPresentationBehaviour,
    private val onFinishLoading: () -> Unit
) :
    WebViewClient() {

    /**
     * Whether the story page is visible; if so, the story is resumed once the page has finished loading.
     */
    private val isPageVisible = AtomicBoolean(false)

    /**
     * Always returns true, even when no activity could be started; a null uri has a null scheme,
     * so it reaches the else branch and nothing happens.
     */
    fun handleUri(uri: Uri?): Boolean {
        val trimmedUri = uri?.toString()
        when (uri?.scheme) {
            "http", "https" -> {
                CalbedexMeLogger.calbedexMeLogDebug("Open web page: $trimmedUri")
                if (urlPresentationBehaviour == CalbedexMeURLPresentationBehaviour.IN_APP_BROWSER && trimmedUri != null && !trimmedUri.contains("play.google.com/store/apps")) {
                    try {
                        val inAppBrowser = InAppBrowser(context = context)
                        inAppBrowser.openUrl(trimmedUri)
                    } catch (e: Exception) {
                        // If creating or opening the in-app browser throws anything, the link
                        // falls back to an external view intent.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On API 30+, this flag makes the start fail with
                            // ActivityNotFoundException unless a single default handler exists;
                            // startExternalIntent logs and ignores that failure.
                            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT
                        }
                        startExternalIntent(intent)
                    }
                } else {
                    startExternalIntent(Intent(Intent.ACTION_VIEW, uri))
                }
            }

            "mailto" -> {
                CalbedexMeLogger.calbedexMeLogDebug(
                    "Send Mail: ".plus(
                        trimmedUri?.removePrefix(
                            "mailto:"
                        )
                    )
                )
                startExternalIntent(
                    Intent(Intent.ACTION_SENDTO, uri)
                )
            }

            "tel" -> {
                CalbedexMeLogger.calbedexMeLogDebug(
                    "Start Dialer: ".plus(
                        trimmedUri?.removePrefix(
                            "tel:"
                        )
                    )
                )
                startExternalIntent(Intent(Intent.ACTION_DIAL, uri))
            }

            else -> {
                // Unlike startExternalIntent, a missing handler here is ignored without logging.
                uri?.let {
                    val intent = Intent(Intent.ACTION_VIEW, it)
                    try {
                        context.startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                    }
                }
            }
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CalbedexMeLogger.calbedexMeLogDebug(
            "URL: " + url
                    + "; isPageVisible: " + isPageVisible.get()
        )
        // The resume script runs only if the page was marked visible before loading finished;
        // setting the flag later does not trigger it.
        if (isPageVisible.get()) view?.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()")
            { result ->
                CalbedexMeLogger.calbedexMeLogDebug("TOGGLE PLAYING - resumeStory() - result: $result")
            }
        // Runs whether or not the page is visible. evaluateJavascript is asynchronous, so the
        // resume may not have completed yet.
        onFinishLoading()
    }

    fun setIsPageVisible(isVisible: Boolean) {
        isPageVisible.set(isVisible)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true cancels the web view's own navigation, so with no listener registered the
        // link is simply dropped; a null request gives the listener an empty string.
        val uri = request?.url
        val callback: CalbedexMeEventListener? = CalbedexMe.instance.eventListener
        if (callback != null) {
            val linkOpenEvent = LinkOpenCallback(this, uri)
            callback.onLinkOpenTriggered(uri?.toString() ?: "", linkOpenEvent)
        }
        return true
    }


    /**
     * Same handling for the older string-based callback, after parsing the URL into a Uri.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        val uri = url?.let { Uri.parse(it) }
        val callback: CalbedexMeEventListener? = CalbedexMe.instance.eventListener
        if (callback != null) {
            val linkOpenEvent = LinkOpenCallback(this, uri)
            callback.onLinkOpenTriggered(uri?.toString() ?: "", linkOpenEvent)
        }
        return true
    }


    /**
     * Only ActivityNotFoundException is caught and logged; any other exception from startActivity
     * reaches the caller.
     */
    fun startExternalIntent(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CalbedexMeLogger.calbedexMeLogDebug("No activity that can handle this intent: ${e}")
            return
        }
    }

}

/*
 * A web view client that decides how each navigation is handled and watches for subscription
 * purchases. shouldOverrideUrlLoading runs its checks in a fixed order: the redirect block, deep
 * links, mailto links, tel links, opening in a new web view, and finally purchase detection. The
 * first check that claims the URL ends the chain. firstUrlLoaded is the state shared between
 * callbacks: onPageFinished sets it, and the redirect block reads it. Purchase URLs start a
 * coroutine that either refreshes the subscription state or shows a dialog on the main thread.
 */
package net.synevio.components.screens.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * With openInNewWebView set, any URL not claimed by the deep-link, mail or call checks goes to
 * navigationHelper. With blockUrlRedirect set, every navigation after the first finished page is
 * swallowed.
 */
class FazWebViewClient(
    private val openInNewWebView: Boolean = false,
    private val onPageStarted: (() -> Unit)? = null,
    private val blockUrlRedirect: Boolean = false
) : WebViewClient(), KoinComponent {

    /**
     * Set by the first onPageFinished and never reset, so the block stays active for the life of
     * this client.
     */
    private var firstUrlLoaded = false

    private val userStateRepository: UserStateRepository by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    /**
     * A SupervisorJob keeps one failed purchase coroutine from cancelling the scope for later
     * ones.
     */
    private val job = SupervisorJob()

    /**
     * Joins the job with the IO dispatcher, so launched work starts off the main thread.
     */
    private fun getCoroutineContextMain() = job + Dispatchers.IO

    private val webClientScope = CoroutineScope(getCoroutineContextMain())

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {

        // Once the first page has loaded, further navigation is blocked
        if (blockUrlRedirect && firstUrlLoaded)
            // Returning true tells the WebView the URL was handled, so nothing is loaded.
            return true

        // A null request returns false and lets the WebView load the URL itself.
        request?.url ?: return false
        val url = request.url.toString()
        LoggingHelper.d(this, "shouldOverrideUrlLoading: Webview URL: $url")

        (view.context as? BaseActivity<*>)?.run {
            // Deep links are tried only when the context is a BaseActivity; a handled link stops
            // all later checks.
            if (deepLinkHelper.handleDeepLink(url, this)) {
                return true
            }
        }

        //intent for email
        if (checkIsUrlUsedForMail(url, view)) return true
        //intent for call
        if (checkIsUrlUsedForCall(url, view)) return true

        // If the context is not an Activity, the URL falls through to the purchase check.
        if (openInNewWebView) {
            (view.context as? Activity)?.run {
                navigationHelper.openUrl(this, url)
                return true
            }
        }

        // The result is ignored, so a purchase URL still returns false and loads here while the
        // coroutine runs.
        handleUrlForWebAboPurchase(url, view)

        return false
    }

    private fun checkIsUrlUsedForMail(
        url: String,
        view: WebView
    ): Boolean {
        // Without an AppCompatActivity context, mailto URLs are not handled here and continue to
        // the later checks.
        if (view.context is AppCompatActivity
            && url.startsWith("mailto:")
        ) {
            val mailTo = MailTo.parse(url)
            val i = newEmailIntent(
                mailTo.to,
                mailTo.subject,
                mailTo.body,
                mailTo.cc
            )
            (view.context as AppCompatActivity).startActivity(i)
            view.reload()
            return true
        }
        return false
    }

    private fun checkIsUrlUsedForCall(
        url: String,
        view: WebView
    ): Boolean {
        val context: Context = view.context
        val uri: Uri = Uri.parse(url)
        // The scheme match ignores case, so "TEL:" also matches; a URL without a scheme gives
        // false.
        if (context is Activity && uri.scheme.equals("tel", ignoreCase = true)) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            val intent = Intent(
                Intent.ACTION_DIAL,
                uri
            )
            context.startActivity(intent)
            view.reload()
            return true
        }
        return false
    }

    private fun handleUrlForWebAboPurchase(url: String, view: WebView): Boolean {
        // Plain substring matching: a URL containing both "?cl=thankyou" and "abo.faz" matches, or
        // any URL containing "checkout/success?appcheckauth" on its own.
        if ((url.contains("?cl=thankyou")
                && url.contains("abo.faz"))
            || (url.contains("checkout/success?appcheckauth"))
        ) {

            // Exceptions from the login lookup or the update are logged and tracked here instead
            // of propagating.
            val errorHandler =
                CoroutineExceptionHandler { _, throwable ->
                    LoggingHelper.e(this, "Error while shouldOverrideUrlLoading", throwable)
                    LoggingHelper.trackException(throwable)
                }

            LoggingHelper.d(this, "handleUrlForWebAboPurchase: User successfully subscribed FAZ+ ($url)")
            webClientScope.launch(errorHandler) {
                // first() reads the current login value and then stops collecting the flow.
                val isUserLoggedIn = userStateRepository.isLoggedIn().first()
                if (!isUserLoggedIn) {
                    // dialogs must be shown on the main thread
                    withContext(Dispatchers.Main) {
                        // The dialog is built from view.context, so it needs a context that can
                        // show windows.
                        AlertDialog.Builder(view.context)
                            .setTitle(R.string.dialog_web_abo_purchase_title)
                            .setMessage(R.string.dialog_web_abo_purchase_text)
                            .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                } else {
                    userStateRepository.updateSubscriptionState()
                }
            }

            return true
        }
        return false
    }

    private fun newEmailIntent(
        address: String?,
        subject: String?,
        body: String?,
        cc: String?
    ): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array, so the one address is wrapped; a mailto with no recipient
        // gives an array holding null.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_CC, cc)
        // This is the MIME type of an email message, which lets mail apps receive the intent.
        intent.type = "message/rfc822"
        return intent
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LoggingHelper.d(this, "Loading $url")
        onPageStarted?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LoggingHelper.d(this, "Finished loading $url")
        // This enables the redirect block in shouldOverrideUrlLoading for every later navigation.
        firstUrlLoaded = true
        // A null URL is not tracked.
        url?.let { localyticsHelper.trackWebviewViewed(it) }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val code: Int? = errorResponse?.statusCode
        val description: String? = errorResponse?.reasonPhrase
        // HTTP errors are only logged; the default handling still runs afterwards.
        LoggingHelper.e(this, "Error: $code: $description")
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val code: Int? = error?.errorCode
        val description: CharSequence? = error?.description
        LoggingHelper.e(this, "Error: $code: $description")
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        LoggingHelper.e(this, "Error: ${error?.primaryError}")
        // Only the primary error code is logged; the SSL decision is left to the base class.
        super.onReceivedSslError(view, handler, error)
    }
}

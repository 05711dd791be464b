/*
 * Opens a URL in a full-screen WebView: the intent extras are handed to WebViewViewModel through
 * Koin, and the activity only wires views to it. The view model supplies the title, toolbar logo,
 * chrome client, extra headers and two flows; the url flow drives loads and the progress flow
 * drives the progress bar, both collected while the activity is at least STARTED.
 */
package net.synevio.components.screens.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.entities.article.Article
import net.synevio.components.extensions.configureForFaz
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a web page in the app: toolbar with the given title (or the logo), a progress bar and the
 * web view, which loads the URL that [WebViewViewModel] builds.
 */
class WebViewActivity : BaseActivity<BasePresenter>() {

    companion object {
        private const val ARG_URL = "arg.url"
        private const val ARG_ADD_MIDDLEWARE_AUTH = "arg.add.middleware.auth"
        private const val ARG_TOOLBAR_TITLE = "arg.toolbar.title"

        /**
         * title may be null; addMiddlewareAuth defaults to false and is only passed through to the
         * view model.
         */
        fun showUrl(activity: Activity, url: String, addMiddlewareAuth: Boolean = false, title: String? = null) {
            val intent = Intent(activity, WebViewActivity::class.java)
                .putExtra(ARG_URL, url)
                .putExtra(ARG_ADD_MIDDLEWARE_AUTH, addMiddlewareAuth)
                .putExtra(ARG_TOOLBAR_TITLE, title)
            activity.startActivity(intent)
        }

        /**
         * Opens the URL of an element of [article] (or of a push without one) as a plain page.
         */
        fun showUrl(activity: Activity, url: String, article: Article?) = showUrl(activity, url)
    }

    private val viewModel: WebViewViewModel by viewModel {
        // A missing URL extra becomes an empty string, and a missing flag reads as false.
        parametersOf(
            intent.getStringExtra(ARG_URL).orEmpty(),
            intent.getStringExtra(ARG_TOOLBAR_TITLE),
            intent.getBooleanExtra(ARG_ADD_MIDDLEWARE_AUTH, false)
        )
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The !! makes a layout without these ids fail at once in onCreate.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        val webView = findViewById<WebView>(R.id.webView)!!

        // The toolbar grows by the top inset and pads its content down by the same amount, and the
        // web view pads its bottom by the bottom inset, so neither sits under the system bars.
        findViewById<View>(android.R.id.content)!!.consumeInsets { insets ->
            toolbar.layoutParams = toolbar.layoutParams.apply {
                height = insets.top + resources.getDimensionPixelSize(R.dimen.toolbar_height)
            }
            toolbar.updatePadding(top = insets.top)
            webView.updatePadding(bottom = insets.bottom)
        }
        // A null or blank title shows the logo instead of text.
        if (viewModel.title.isNullOrBlank()) toolbar.setLogo(viewModel.toolbarLogo) else toolbar.title = viewModel.title
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener { finish() }

        webView.configureForFaz(openLinksInNewWebView = false, chromeClient = viewModel.webChromeClient)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted URL is loaded with the view model's extra headers.
                launch { viewModel.url.collect { webView.loadUrl(it, viewModel.extraHeaders) } }
                launch {
                    viewModel.progress.collect {
                        progressBar.progress = it
                        // Visible only from 1 to 99: both 0 and 100 hide the bar, so it disappears
                        // once a load finishes.
                        progressBar.visibility = if (it in 1..99) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}

/*
 * Shows an article in a WebView. The view model is built from the article id in the fragment
 * arguments, and the WebView is set up with that view model's chrome client. The WebView's own
 * state is written into the fragment's saved bundle and read back when the view is recreated.
 */
package net.synevio.components.screens.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentArticleWebBinding
import net.synevio.components.util.databinding.WebViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleWebFragment : Fragment() {

    private lateinit var binding: FragmentArticleWebBinding

    private val viewModel: ArticleWebViewModel by viewModel {
        // If the arguments are absent or lack this key, null is passed as the parameter.
        parametersOf(arguments?.getString("arg.article.id"))
    }

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_web, container, false)
        // Reading viewModel here is what first creates it, using the arguments above.
        WebViewBindings.initWebView(binding.webView, viewModel.webChromeClient, null)
        return binding.root
    }
    //endregion

    //region Save Restore State
    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state goes into the same bundle that onViewStateRestored later reads.
        binding.webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, so nothing is restored then.
        savedInstanceState?.let {
            // To restore the state, use restoreState().
            binding.webView.restoreState(savedInstanceState)
        }
    }
    //endregion
}

/*
 * Hosts the search screen: a data-bound layout holds the back button and the results list, while a
 * Compose view inside it draws the query field and suggestions from the view model's state flows.
 * User input goes from the Compose callbacks into SearchViewModel, and its results, keyboard and
 * open-article streams come back through observers set up in onCreate. A result's more sheet is
 * opened through a lambda injected into the view model, which finds its host through a static weak
 * reference that onResume refreshes.
 */
package net.synevio.components.screens.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivitySearchBinding
import net.synevio.components.extensions.hideKeyboard
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.search.components.SearchView
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

private const val USER_INPUT_AWAIT_TIME = 500L

/**
 * Search screen: the search field with its suggestions on top, the results below.
 */
@Suppress("DEPRECATION")
class SearchActivity : BaseActivity<SearchPresenter>(), ComposeDelegate by ComposeDelegateImpl() {

    companion object {
        /**
         * Kept static so the injected lambda can reach a host without holding this instance. The
         * weak reference lets a finished activity be collected. It is replaced on every resume and
         * never cleared.
         */
        private var resumedActivity: WeakReference<SearchActivity>? = null

        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    /**
     * The view model opens the more sheet of a result through the lambda handed in here.
     */
    val viewModel: SearchViewModel by viewModel {
        // Resolves the host when the sheet is requested, not when the view model is created. If no
        // activity has resumed yet, or the last one was collected, the request is dropped.
        parametersOf({ articleId: String ->
            resumedActivity?.get()?.let { host ->
                MoreBottomSheetFragment.newInstance(articleId).show(host.supportFragmentManager, null)
            }
        })
    }

    override fun createPresenter(): SearchPresenter = SearchPresenter()

    override fun onResume() {
        super.onResume()
        resumedActivity = WeakReference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.imageViewBack.setOnClickListener { finish() }

        val resultAdapter = SearchResultAdapter(this)
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.adapter = resultAdapter

        binding.searchComposeView.setContent {
            // Until fontScale emits, the theme starts from EXTRA_SMALL.
            FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
                // Submitting a query and picking a suggestion both report the term as
                // user-triggered first, then start the search. A suggestion without a term reports
                // an empty string.
                SearchView(
                    query = viewModel.query.collectAsStateWithLifecycle().value,
                    suggestions = viewModel.suggestionItems.collectAsStateWithLifecycle().value,
                    onQueryChange = viewModel::onQueryChange,
                    onQuerySubmit = { term ->
                        viewModel.onSearchTriggeredByUser(term)
                        viewModel.search(SearchViewModel.SearchType.RawString(term))
                    },
                    onSuggestionClick = { suggestion ->
                        viewModel.onSearchTriggeredByUser(suggestion.term ?: "")
                        viewModel.search(SearchViewModel.SearchType.Suggestion(suggestion))
                    },
                )
            }
        }

        observe(viewModel.searchResultItems) { resultAdapter.submitList(it) }
        observe(viewModel.closeKeyboardEvents) { hideKeyboard() }
        observe(viewModel.openArticle) {
            // Articles stored locally open from the database, and all others are fetched from the
            // API by id.
            when (it) {
                is OpenArticleFrom.LocalStorage -> navigationHelper.openArticleFromDatabase(this, it.articleId)
                is OpenArticleFrom.API -> navigationHelper.openArticleFromApi(this, it.articleId)
            }
        }
    }
}

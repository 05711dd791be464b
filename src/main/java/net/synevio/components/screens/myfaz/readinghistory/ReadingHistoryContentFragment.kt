/*
 * Shows the reading history as a list and turns the view model's LiveData signals into UI actions.
 * In onCreate the fragment registers its own view model as a lifecycle observer. In onCreateView
 * it inflates and binds the layout, sets the adapter, and attaches observers. These observers fill
 * the list, open articles and show the login or register dialog, then report each completed action
 * back to the view model. A refresh request from the activity-scoped MyFazViewModel calls
 * onRefresh, and the shared model is told when refreshing turns false again.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentReadingHistoryContentBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReadingHistoryContentFragment : Fragment(), InsetsHandler by InsetsHandlerImpl() {
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    /**
     * Scoped to this fragment, while myFazViewModel is scoped to the host activity and so shared
     * beyond it.
     */
    internal val readingHistoryViewModel: ReadingHistoryContentViewModel by viewModel()
    private val myFazViewModel: MyFazViewModel by activityViewModel()
    /**
     * Lazy because viewLifecycleOwner only exists once the view is being created; it is first read
     * while setting up the recycler view, and reading it earlier would throw.
     */
    val adapter: ReadingHistoryAdapter by lazy {
        ReadingHistoryAdapter(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive this fragment's lifecycle events directly, which requires it
        // to be a LifecycleObserver.
        lifecycle.addObserver(readingHistoryViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentReadingHistoryContentBinding>(
            inflater, R.layout.fragment_reading_history_content, container, false
        ).apply {
            viewModel = readingHistoryViewModel
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // when the view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner

            // keep the list clear of the bottom navigation bar and the system insets
            root.consumeInsets { insets ->
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_height) + insets.bottom
                )
            }

            recyclerView.adapter = adapter
            // Observers are attached on each view creation and use this binding, so they always
            // act on the current view.
            initObservers(this)
        }
        return binding.root
    }

    private fun initObservers(binding: FragmentReadingHistoryContentBinding) {
        // An empty list hides the recycler view and a non-empty one shows it again.
        observe(readingHistoryViewModel.history) { historyItems ->
            adapter.submitList(historyItems)
            binding.recyclerView.isVisible = historyItems.isNotEmpty()
        }
        // Only true values act, so the shared flag can be reset without starting another refresh.
        observe(myFazViewModel.readingHistoryRefresh) { refresh ->
            if (refresh)
                readingHistoryViewModel.onRefresh()
        }
        // Each false value reports completion to the shared model, which closes the refresh
        // handshake started above.
        observe(readingHistoryViewModel.refreshing) { refreshing ->
            if (!refreshing)
                myFazViewModel.onReadingHistoryRefreshDone()
        }
        // False values are ignored; the dismissal callback reports back to the view model.
        observe(readingHistoryViewModel.showRegisterDialog) { showDialog ->
            if (!showDialog) return@observe
            registerHelper.showRegisterDialog(
                requireActivity(),
                LoginRegisterData(
                    LoginTrackingSource.BOOKMARKS,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            readingHistoryViewModel.onLoginRegisterDialogDismissed()
                        }
                    }
                )
            )
        }
        // Same pattern as the register dialog, with the same tracking source and the same
        // dismissal callback.
        observe(readingHistoryViewModel.showLoginDialog) { showDialog ->
            if (!showDialog) return@observe
            loginHelper.showLoginDialog(
                requireActivity(),
                LoginRegisterData(
                    LoginTrackingSource.BOOKMARKS,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            readingHistoryViewModel.onLoginRegisterDialogDismissed()
                        }
                    }
                )
            )
        }

        // Null means no article is pending; the OpenArticleFrom subtype decides which navigation
        // method receives the article id.
        observe(readingHistoryViewModel.openArticle) {
            if (it != null) {
                when (it) {
                    is OpenArticleFrom.LocalStorage -> {
                        navigationHelper.openArticleFromDatabase(requireActivity(), it.articleId)
                    }
                    is OpenArticleFrom.API -> {
                        navigationHelper.openArticleFromApi(requireActivity(), it.articleId)
                    }
                }
                // Reported after navigation so the view model can clear the pending article.
                readingHistoryViewModel.onArticleOpened()
            }
        }
    }

    companion object {
        /**
         * Needs no arguments, so no bundle is attached.
         */
        fun newInstance() = ReadingHistoryContentFragment()
    }
}

/*
 * Shows a grid feed of topic teasers bound to MyTopicsViewModel, and reacts to its events by
 * showing login or register dialogs, opening articles and showing a "more" bottom sheet.
 * onCreateView inflates the binding, sets up the grid, decorations and scroll listener, then
 * registers all observers. Refreshing is a handshake with the activity-scoped MyFazViewModel: a
 * true myTopicsRefresh starts onRefresh, and loading turning false reports onMyTopicRefreshDone
 * back. The scroll position is recorded on every scroll, saved in onStop and restored in onStart.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.databinding.FragmentMyTopicsBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.login.LoginRegisterDialogViewModel
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.observe
import net.synevio.components.util.views.MyTopicsFeedItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The InsetsHandlerImpl delegate supplies the consumeInsets call used on the root view in
 * onCreateView.
 */
class MyTopicsFragment : Fragment(), InsetsHandler by InsetsHandlerImpl() {

    /**
     * Assigned only in onCreateView; the scroll listener and onStart read it and would throw if
     * they ran first.
     */
    private lateinit var binding: FragmentMyTopicsBinding
    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val myTopicsViewModel: MyTopicsViewModel by viewModel()
    /**
     * Scoped to the activity, so the same instance is shared with anything else in that activity
     * that requests it.
     */
    private val myFazViewModel: MyFazViewModel by activityViewModel()
    private val loginRegisterDialogViewModel: LoginRegisterDialogViewModel by activityViewModel {
        parametersOf(LoginRegisterData(source = LoginTrackingSource.EXPLORE), true)
    }
    /**
     * Lazy because viewLifecycleOwner throws until the view exists; the first access comes after
     * onCreateView has created it.
     */
    val adapter by lazy { MyTopicsAdapter(this.viewLifecycleOwner) }
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            (binding.teaserRecyclerView.layoutManager as? LinearLayoutManager)?.let {
                // A completely visible item is preferred; if none is (for example, one tall item
                // fills the screen and yields -1), the first partly visible item is used.
                myTopicsViewModel.lastScrollPosition =
                    it.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it >= 0 }
                        ?: it.findFirstVisibleItemPosition()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyTopicsBinding.inflate(inflater, container, false)
        binding.myTopicsViewModel = myTopicsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Bottom padding is the nav bar height plus the system inset, for example 150 px plus 63
        // px gives 213 px, so the last rows can scroll clear of both.
        binding.root.consumeInsets { insets ->
            binding.teaserRecyclerView.updatePadding(
                bottom = resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_height) +
                        insets.bottom
            )
        }

        // Observes the fragment's lifecycle rather than the view's, so the ViewModel receives
        // every lifecycle event of the fragment.
        lifecycle.addObserver(myTopicsViewModel)

        binding.teaserRecyclerView.apply {
            addItemDecoration(MyTopicsFeedItemDecoration())
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.my_topics_span_count)
            ).let { layoutManager ->
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // AdobeTarget items take the whole row and all other items take one cell; with
                    // a span count of 2, an AdobeTarget uses both columns. A position past the end
                    // of the list gives null and a span of 1.
                    override fun getSpanSize(position: Int): Int {
                        val item = myTopicsViewModel.feedItems.value.getOrNull(position)
                        return if (item is MyTopicsFeedItem.AdobeTarget) {
                            layoutManager.spanCount
                        } else 1
                    }
                }
                layoutManager
            }
            addOnScrollListener(onScrollListener)
        }.adapter = adapter
        loginRegisterDialogViewModel.trackStateUsingLocalytics()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        myTopicsViewModel.apply {
            // The adapter diffs each new list, so every emission replaces the shown feed.
            observe(feedItems) {
                adapter.submitList(it)
            }
        }
        myFazViewModel.apply {
            observe(myTopicsRefresh) {
                // Only true starts a refresh; a false value is ignored.
                if (it) {
                    myTopicsViewModel.onRefresh()
                }
            }
        }
        myTopicsViewModel.apply {
            // Any false loading value, including one not caused by a refresh request, reports the
            // refresh as done.
            observe(loading) {
                if (it.not()) {
                    myFazViewModel.onMyTopicRefreshDone()
                }
            }
            observe(showRegisterDialog) {
                if (it) {
                    // Both dialog paths report dismissal through the same
                    // onLoginRegisterDialogDismissed call.
                    registerHelper.showRegisterDialog(
                        requireActivity(), LoginRegisterData(
                            source = LoginTrackingSource.EXPLORE,
                            callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    myTopicsViewModel.onLoginRegisterDialogDismissed()
                                }
                            }
                        )
                    )
                }
            }
            observe(showLoginDialog) {
                if (it) {
                    loginHelper.showLoginDialog(
                        requireActivity(), LoginRegisterData(
                            source = LoginTrackingSource.EXPLORE,
                            callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    myTopicsViewModel.onLoginRegisterDialogDismissed()
                                }
                            }
                        )
                    )
                }
            }
            observe(navigateToArticle) {
                openArticle(it)
            }
            observe(openBottomSheet) {
                openMoreBottomSheet(it)
            }
        }
    }

    fun openArticle(articleId: String) {
        // requireActivity throws IllegalStateException when the fragment is detached; the
        // exception is logged and the navigation is dropped.
        try {
            navigationHelper.openArticleFromDatabase(
                this@MyTopicsFragment.requireActivity(), articleId
            )
        } catch (e: IllegalStateException) {
            LoggingHelper.e(
                this@MyTopicsFragment,
                "Fragment not attached to Activity when trying to open article.",
                e
            )
        }
    }

    private fun openMoreBottomSheet(articleId: String) {
        try {
            // The sheet goes on the activity's fragment manager, not this fragment's child
            // manager, and is shown without a tag.
            MoreBottomSheetFragment.newInstance(articleId)
                .show(this@MyTopicsFragment.requireActivity().supportFragmentManager, null)
        } catch (e: IllegalStateException) {
            LoggingHelper.e(
                this@MyTopicsFragment,
                "Fragment not attached to Activity when trying to open bottom sheet.",
                e
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The scroll is posted 500 ms later and reads savedScrollPosition when it runs, not when
        // it is posted.
        binding.teaserRecyclerView.postDelayed({
            binding.teaserRecyclerView.layoutManager?.scrollToPosition(myTopicsViewModel.savedScrollPosition)
        }, 500)
    }

    override fun onStop() {
        // Saving happens before super.onStop, while the view and its scroll state are still in
        // place.
        myTopicsViewModel.saveScrollPosition()
        super.onStop()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets all of its data from the injected ViewModels.
         */
        fun newInstance(): MyTopicsFragment {
            return MyTopicsFragment()
        }
    }
}

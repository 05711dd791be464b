/*
 * Shows a ressort as a snapping list with one item per page and an indicator, driven by
 * SnappyRessortViewModel. The view model's feed items fill the adapter, and its index makes the
 * list scroll. Scroll positions from the layout manager go back through refreshSnapPosition. Flags
 * from the view model show an error toast, a logged-out dialog or a login dialog, and each is
 * reported back through an onXxx callback once it ends. Attaching child views loads ads lazily
 * and, on tablets, turns inner vertical lists into two-column grids.
 */
package net.synevio.components.screens.teasers

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter
import de.renvivex.mvplib.view.MVPRecyclerAdapter

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentSnappyRessortBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.ads.AdView
import net.synevio.components.util.databinding.LinearLayoutBindings
import net.synevio.components.util.observe
import net.synevio.components.util.views.SnappyLinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val LONG_TOAST_DURATION = 3500L

class SnappyRessortFragment : Fragment(), RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Built with the two ids from the arguments; the viewModel delegate runs the first time the
     * field is read.
     */
    internal val viewModel: SnappyRessortViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_RESSORT_ID), arguments?.getString(
                ARG_SUBRESSORT_ID
            )
        )
    }
    private lateinit var binding: FragmentSnappyRessortBinding
    private val loginHelper: LoginHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val localDataSource: LocalDataSource by inject()

    private val snappyRessortActions = object : SnappyRessortViewModel.SnappyRessortActions {
        override fun openArticle(article: ABaseArticle) {
            // Returns early when the context is not an Activity, and does nothing when the
            // activity is already finishing.
            val activity = context as? Activity ?: return
            if (!activity.isFinishing) {
                // When the home ressort exists and holds more than one article id, for example
                // five, the article opens in a swipeable set starting at its id; with one id or
                // none, it opens alone.
                val homeRessort = localDataSource.getRessort(BaseFazApp.instance.homeRessortId, "")
                if (homeRessort != null && homeRessort.articleIds.size > 1) {
                    navigationHelper.openSwipeableArticles(activity, homeRessort.articleIds, article.id)
                } else {
                    navigationHelper.openArticleFromDatabase(activity, article.id)
                }
            }
        }
    }

    companion object {
        fun getInstance(ressortId: String, subRessortId: String): SnappyRessortFragment {
            val fragment =
                SnappyRessortFragment()
            val args = Bundle()
            args.putString(ARG_RESSORT_ID, ressortId)
            args.putString(ARG_SUBRESSORT_ID, subRessortId)
            fragment.arguments = args
            return fragment
        }

        /**
         * These are the same key strings RessortFragment uses.
         */
        private const val ARG_RESSORT_ID = "arg.ressort.id"
        private const val ARG_SUBRESSORT_ID = "arg.subressort.id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The actions callback is set before binding so the view model can open articles as soon
        // as the layout uses it.
        viewModel.setSnappyRessortActions(snappyRessortActions)

        binding = FragmentSnappyRessortBinding.inflate(
            inflater, container, false
        )

        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycle.addObserver(viewModel)

        val snappyLinearLayoutManager = getSnappyLinearLayoutManager()

        val adapter = MVPMultiTypeRecyclerAdapter<FeedItemBase>()

        // A new adapter and layout manager are created each time the view is created; the
        // observers below hold on to both.
        binding.ressortRecyclerView.adapter = adapter
        binding.ressortRecyclerView.layoutManager = snappyLinearLayoutManager
        binding.ressortRecyclerView.addOnChildAttachStateChangeListener(this)

        setupObservers(adapter, snappyLinearLayoutManager)

        return binding.root
    }

    override fun onStop() {
        // Saves the current indicator index whenever the fragment stops.
        viewModel.saveIndexFromIndicator()
        super.onStop()
    }

    private fun getSnappyLinearLayoutManager(): SnappyLinearLayoutManager {
        val snappyLayoutManager = SnappyLinearLayoutManager(
            requireContext(), 1
        )
        // Positions outside the feed list are ignored. With items [teaser, ad with an empty view,
        // teaser], snapping to 1 reports 2 instead; an empty ad in the last slot is reported as it
        // is.
        snappyLayoutManager.setOnScrollPositionChangedListener(object : SnappyLinearLayoutManager.OnScrollPositionChangedListener {
            override fun onScrollPositionChanged(newPosition: Int) {
                if (newPosition >= 0 && newPosition < viewModel.feedItems.value.size) {
                    var position = newPosition

                    // Show the next item if the ad is missing
                    if (position in viewModel.feedItems.value.indices) {
                        val item = viewModel.feedItems.value[position] as? TeaserItemAd
                        if (item?.adView?.get()?.childCount == 0 && position + 1 < viewModel.feedItems.value.size) {
                            position++
                        }
                    }

                    viewModel.refreshSnapPosition(position)
                }
            }
        })

        return snappyLayoutManager
    }

    private fun setupObservers(
        adapter: MVPRecyclerAdapter<FeedItemBase>,
        layoutManager: SnappyLinearLayoutManager
    ) {
        // Each emission is copied into a new ObservableArrayList that replaces the adapter's whole
        // item list.
        observe(viewLifecycleOwner, viewModel.feedItems) { feedItems ->
            val list = ObservableArrayList<FeedItemBase>()
            list.addAll(feedItems)

            adapter.items = list
        }

        // When the view model's index changes, the list scrolls smoothly to that position.
        observe(viewLifecycleOwner, viewModel.feedItemIndex) { snapIndex ->
            layoutManager.smoothScrollToIndicatorPosition(snapIndex)
        }

        observe(viewLifecycleOwner, viewModel.showGeneralErrorToast) { showToast ->
            if (showToast && context != null) {
                val toast = Toast.makeText(requireContext(), R.string.error_general, Toast.LENGTH_LONG)
                toast.show()

                // Toast.Callback exists only from API 30; on older versions the view model is told
                // after a fixed wait of about one long toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    toast.addCallback(object : Toast.Callback() {
                        override fun onToastHidden() {
                            viewModel.onGeneralErrorToastHidden()
                        }
                    })
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        delay(3500)
                        viewModel.onGeneralErrorToastHidden()
                    }
                }
            }
        }

        // The dialog cannot be cancelled, so it only closes through the OK button, which reports
        // back to the view model.
        observe(viewLifecycleOwner, viewModel.showLoggedOutDialog) { show ->
            if (show && context != null) {
                AlertDialog.Builder(
                    requireContext()
                ).setTitle(R.string.logged_out_message_title)
                    .setMessage(R.string.logged_out_message_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) {_, _ ->
                        viewModel.onLogoutDialogConfirmed()
                    }
                    .show()
            }
        }

        // Needs an attached activity; closing the dialog is reported through
        // onLoginDialogDismissed.
        observe(viewLifecycleOwner, viewModel.showLoginDialog) { show ->
            if (show && activity != null) {
                loginHelper.showLoginDialog(
                    requireActivity(), 15, false,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            viewModel.onLoginDialogDismissed()
                        }
                    },
                    null, null, viewModel.userName, false
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener removes itself on its first call, so the indicator is set up once, after
        // its view has a layout, using the feed and positions the view model holds at that moment.
        binding.mainIndicatorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainIndicatorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                LinearLayoutBindings.setIndicator(
                    binding.mainIndicatorView, viewModel.feedItems.value, viewModel.snappedIndicatorPosition.value, viewModel,
                    viewModel.snappedTeaserPosition.value,
                )
            }
        })
    }

    override fun onPause() {
        activity?.apply {
            // Tells the view model whether this pause comes from a configuration change.
            viewModel.setDestroyedForChangingConfiguration(isChangingConfigurations)
        }

        super.onPause()
    }

    // Ad view initialization and column count correction for tablet display
    override fun onChildViewAttachedToWindow(view: View) {
        // Once the ad request has been issued, the return inside this block leaves the whole
        // method, so the tablet grid step below does not run for that view.
        view.findViewById<RelativeLayout?>(R.id.teaserAdContainer)?.let {
            (it.getChildAt(0) as? AdView)?.let { adView ->
                adView.activity = WeakReference(activity)
                // Nothing more to do once the ad request has been issued
                if (adView.requestIssued) return
                adView.requestIssued = true
                // Load the ad with a short delay
                adView.postDelayed({ adView.load() }, 500)
            }
        }

        // On tablets, show non-horizontal teaser lists in a two-column grid
        if (LayoutHelper.isTablet()) {
            // Views without an inner recycler view are left unchanged.
            val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView) ?: return
            val isHorizontal =
                (recyclerView.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
            if (!isHorizontal) {
                val list = (recyclerView.adapter as? MVPRecyclerAdapter<*>)?.items as? ObservableArrayList<FeedItemBase>
                list?.let {
                    // Each item gets the span count TeaserHelper computes from its feed item, the
                    // two spans and the list size; a position past the end or an item without a
                    // feed item takes both spans.
                    val manager = GridLayoutManager(view.context, 2)
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return list.getOrNull(position)?.feedItem?.let { feedItem ->
                                TeaserHelper.getGridColumnSpanCount(feedItem, manager.spanCount,
                                    list.size)
                            } ?: 2
                        }
                    }
                    recyclerView.layoutManager = manager
                }
            }
        }
    }

    /**
     * Detaching a child needs no handling.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
    }
}

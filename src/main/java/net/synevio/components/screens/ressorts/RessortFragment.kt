/*
 * Shows one section's feed in a RecyclerView driven by RessortViewModel, with swipe-to-refresh, ad
 * handling, tablet grid layouts and a paywall dialog. Ids passed to createInstance are stored in
 * the arguments bundle and read back as the view model's parameters. The view model feeds the list
 * and the refresh, theme and paywall states into observers set up in onCreateView. User actions
 * travel back to the fragment through the RessortActions object, which opens articles, menus or a
 * custom tab. Each child view that attaches to the list triggers ad handling, nested-grid setup on
 * tablets and Snacks tracking.
 */
package net.synevio.components.screens.ressorts

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.databinding.FragmentRessortBinding
import net.synevio.components.delegates.AdAttachedDelegate
import net.synevio.components.delegates.AdAttachedDelegateImpl
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Ad behaviour comes from AdAttachedDelegateImpl through delegation, which is where
 * handleAdWhenAttachedToView and resetViewedAdPositions are implemented.
 */
class RessortFragment : Fragment(),
    RecyclerView.OnChildAttachStateChangeListener,
    AdAttachedDelegate by AdAttachedDelegateImpl() {

    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val paywallHelper: PaywallHelper by inject()
    /**
     * Created lazily from the ressort and sub-ressort ids in the arguments; either id is null when
     * it was passed as null or when no arguments exist.
     */
    private val viewModel: RessortViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_RESSORT),
            arguments?.getString(ARG_SUB_RESSORT)
        )
    }
    private val ressortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            // Does nothing when the fragment's context is not an Activity, for example once it is
            // detached.
            val activity = context as? Activity ?: return
            navigationHelper.openArticleFromDatabase(activity, articleId)
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }

        override fun openPurchaseCompass(url: String) {
            // The custom tab opens only inside the callback, after tracking data has been
            // appended; requireActivity throws if the fragment has lost its activity by then.
            adobeTrackingHelper.appendTrackingToUrl(url) { trackedUrl ->
                CustomTabsIntent.Builder()
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build()
                    .launchUrl(requireActivity(), Uri.parse(trackedUrl))
            }
        }
    }

    private lateinit var binding: FragmentRessortBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered on every view creation; the same actions object is passed each time.
        viewModel.setRessortActions(ressortActions)
        binding = FragmentRessortBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Uses the fragment's lifecycle rather than the view's; adding an observer that is already
        // registered has no effect on a Lifecycle.
        lifecycle.addObserver(viewModel)

        val swipeRefreshLayout = binding.swipeRefreshLayout
        bindSwipeAndRefresh(swipeRefreshLayout)

        val adapter = RessortAdapter(
            viewLifecycleOwner
        )

        val recyclerView = binding.ressortRecyclerView
        // The span lookup reads adapter.currentList on each call, so it follows every list the
        // adapter receives. With spanCount 3, an item without a feedItem takes 2 of the 3 columns.
        recyclerView.layoutManager = if (LayoutHelper.isTablet) {
            val spanCount = LayoutHelper.feedSpanCount
            GridLayoutManager(requireContext(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = adapter.currentList.getOrNull(position)
                        return if (item?.feedItem != null) {
                            TeaserHelper.getGridColumnSpanCount(item, spanCount, adapter.currentList.size)
                        } else {
                            // items without a feed item span two columns
                            2
                        }
                    }
                }
            }
        } else {
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Removed again in onDestroyView, so a recreated view does not leave a listener on the old
        // list.
        recyclerView.addOnChildAttachStateChangeListener(this)

        recyclerView.adapter = adapter

        // Each emitted feed list replaces the adapter's list.
        viewLifecycleOwner.observe(viewModel.feedItems, adapter::submitList)

        viewLifecycleOwner.observe(viewModel.darkTheme) {
            binding.ressortContainer.setBackgroundResource(if (it) R.color.whiteDark else R.color.whiteLight)
        }

        viewModel.preloadAds()

        // onPurPaywallShown is called as soon as the dialog is requested, not when it closes. The
        // feed refreshes only when the callback reports a completed purchase.
        viewLifecycleOwner.observe(viewModel.showPurPaywall) { shouldShow ->
            if (shouldShow) {
                paywallHelper.showPaywallDialog(
                    lifecycleOwner = viewLifecycleOwner,
                    fragmentManager = childFragmentManager,
                    paywallType = PaywallType.PUR,
                    trackingSource = TrackingIapSource.HIDE_ADS_OPTION
                ) { purPurchaseCompleted ->
                    if (purPurchaseCompleted) {
                        viewModel.onRefresh()
                    }
                }
                viewModel.onPurPaywallShown()
            }
        }

        return binding.root
    }

    override fun onPause() {
        activity?.let {
            // Records, before super.onPause, whether the activity is pausing because of a
            // configuration change.
            RessortViewModel.setDestroyedForChangingConfiguration(it.isChangingConfigurations)
        }
        super.onPause()
    }

    override fun onStop() {
        // Clears the ad positions recorded by the delegate each time the fragment stops.
        resetViewedAdPositions()
        super.onStop()
    }

    override fun onDestroyView() {
        // binding is the lateinit set in onCreateView, so this relies on onCreateView having run
        // first.
        binding.ressortRecyclerView.removeOnChildAttachStateChangeListener(this)
        super.onDestroyView()
    }

    /**
     * Links both directions: the gesture starts a refresh, and the view model's refreshing state
     * shows or hides the spinner.
     */
    private fun bindSwipeAndRefresh(swipe: SwipeRefreshLayout) {
        swipe.setOnRefreshListener {
            viewModel.onRefresh()
        }

        viewLifecycleOwner.observe(viewModel.refreshing) {
            swipe.isRefreshing = it
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // indexOfChild gives the view's index among the RecyclerView's currently attached child
        // views.
        val position = binding.ressortRecyclerView.indexOfChild(view)

        // handle the teaser ad container of the attached child, if any
        handleAdWhenAttachedToView(activity, view, position, R.id.teaserAdContainer)

        // On tablets, a nested list inside the attached item is reconfigured as a grid.
        if (LayoutHelper.isTablet) {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                configureLayoutManagerForInnerRecyclerView(recyclerView)
            }
        }

        view.findViewById<View>(R.id.snacksSliderContainer)?.let {
            handleSnacksWidgetTracking()
        }
    }

    private fun configureLayoutManagerForInnerRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Horizontal lists keep their layout manager; only vertical linear ones are replaced.
        if (layoutManager != null && layoutManager.orientation != RecyclerView.HORIZONTAL) {
            // If the adapter is not an MVPRecyclerAdapter whose items form a List<FeedItemBase>,
            // return@let leaves the layout manager unchanged. The span lookup uses the list
            // captured at this point.
            recyclerView.adapter.let { adapter ->
                val adapterItems: List<FeedItemBase> =
                    (adapter as? MVPRecyclerAdapter<*, *, *>)?.items as? List<FeedItemBase>
                        ?: return@let
                recyclerView.layoutManager = GridLayoutManager(
                    recyclerView.context,
                    LayoutHelper.feedSpanCount
                ).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val item = adapterItems.getOrNull(position)
                            return if (item?.feedItem != null) {
                                // spanCount here is the new GridLayoutManager's own span count,
                                // equal to LayoutHelper.feedSpanCount.
                                TeaserHelper.getGridColumnSpanCount(item, spanCount, adapterItems.size)
                            } else {
                                // items without a feed item span two columns
                                2
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires each time a view containing the Snacks slider container attaches, so scrolling it back
     * into view tracks it again.
     */
    private fun handleSnacksWidgetTracking() {
        adobeTrackingHelper.trackSnacksWidgetActions(
            event = "Snacks Widget - Filled View",
            SnacksTrackingInformation(
                event = "snack_widget_Meine FAZ_filled_view",
                category = "Snacks Widget",
                action = "Filled view",
                label = "Meine F.A.Z."
            )
        )
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
    
    companion object {
        private const val ARG_RESSORT = "arg.ressort.id"
        private const val ARG_SUB_RESSORT = "arg.subressort.id"

        /**
         * Null ids are stored as-is and reach the view model as null parameters.
         */
        fun createInstance(ressortId: String?, subRessortId: String?) : RessortFragment {
            return RessortFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RESSORT, ressortId)
                    putString(ARG_SUB_RESSORT, subRessortId)
                }
            }
        }
    }
}

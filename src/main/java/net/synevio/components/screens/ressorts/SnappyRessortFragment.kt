/*
 * Hosts a vertically snapping RecyclerView of ressort feed items that is data-bound to a
 * SnappyRessortViewModel. When the user scrolls, SnappyLinearLayoutManager reports the first
 * visible position, which is corrected to skip an empty ad and passed to the view model. The view
 * model's feedItems and feedItemIndex then flow back into the adapter list and a smooth scroll.
 * Other view model flags become a toast, a logged-out dialog, a login dialog or the PUR paywall,
 * and each one reports back to the view model when it is handled. On every attached child the
 * fragment runs the ad delegate, and on tablets it turns nested vertical lists into two-column
 * grids.
 */
package net.synevio.components.screens.ressorts

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.mvplib.view.MVPRecyclerAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentSnappyRessortBinding
import net.synevio.components.delegates.AdAttachedDelegate
import net.synevio.components.delegates.AdAttachedDelegateImpl
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.observe
import net.synevio.components.util.databinding.LinearLayoutBindings
import net.synevio.components.util.views.SnappyLinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val LONG_TOAST_DURATION = 3500L

/**
 * The fragment registers itself as the child attach listener of its own RecyclerView, while
 * AdAttachedDelegateImpl supplies handleAdWhenAttachedToView and resetViewedAdPositions.
 */
class SnappyRessortFragment : Fragment(),
    RecyclerView.OnChildAttachStateChangeListener,
    AdAttachedDelegate by AdAttachedDelegateImpl() {

    /**
     * This is assigned in onCreateView; onViewCreated and the child attach callback read it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSnappyRessortBinding

    /**
     * Either argument is null when the fragment was not created through getInstance.
     */
    private val viewModel: SnappyRessortViewModel by viewModel {
        parametersOf(
            arguments?.getString("arg.ressort.id"),
            arguments?.getString("arg.subressort.id")
        )
    }

    private val loginHelper: LoginHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val localDataSource: LocalDataSource by inject()
    private val paywallHelper: PaywallHelper by inject()

    private val ressortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            // if the context is no activity, do nothing
            val activity = (context as? Activity) ?: return

            // The ids come from the configured home ressort with an empty subressort id, not from
            // this fragment's arguments. With more than one id the articles open as a swipeable
            // set starting at articleId; otherwise, or if that ressort is missing, a single
            // article opens.
            if (!activity.isFinishing) {
                val ressortId = BaseFazApp.instance.config.content.homeRessortId
                val ressort = localDataSource.getRessort(ressortId, subRessortId = "")
                if (ressort != null && ressort.articleIds.size > 1) {
                    navigationHelper.openSwipeableArticles(
                        activity, ressort.articleIds, articleId = articleId
                    )
                } else {
                    navigationHelper.openArticleFromDatabase(activity, articleId)
                }
            }
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId)
                .show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setRessortActions(ressortActions)

        binding = FragmentSnappyRessortBinding.inflate(inflater, container, false)

        with(binding) {
            this.viewModel = this@SnappyRessortFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Inside with(binding) this resolves to the fragment lifecycle. When the view is
            // created again, LifecycleRegistry ignores the observer that is already registered.
            lifecycle.addObserver(this@SnappyRessortFragment.viewModel)

            // The same layout manager instance is handed to setupObservers so that feedItemIndex
            // changes can scroll it.
            val layoutManager = getSnappyLinearLayoutManager()

            val adapter = RessortAdapter(viewLifecycleOwner)
            ressortRecyclerView.adapter = adapter
            ressortRecyclerView.layoutManager = layoutManager
            ressortRecyclerView.addOnChildAttachStateChangeListener(this@SnappyRessortFragment)

            setupObservers(adapter, layoutManager)
        }
        return binding.root
    }

    override fun onStop() {
        // Ad bookkeeping is cleared and the indicator index saved before super.onStop, on every
        // stop and not only at destruction.
        resetViewedAdPositions()
        viewModel.saveIndexFromIndicator()
        super.onStop()
    }

    private fun getSnappyLinearLayoutManager(): SnappyLinearLayoutManager {
        return SnappyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL).apply {
            setOnScrollPositionChangedListener(object : SnappyLinearLayoutManager.OnScrollPositionChangedListener {
                override fun onScrollPositionChanged(firstVisibleItemPos: Int) {
                    val itemPos: Int? =
                        if (firstVisibleItemPos >= 0 && firstVisibleItemPos < viewModel.feedItems.value.size) {
                            firstVisibleItemPos
                        } else null
                    if (itemPos != null) {
                        // skip an empty ad teaser and snap to the following item instead
                        val adPos = if ((viewModel.feedItems.value[itemPos] as? TeaserItemAd)
                                ?.adView?.get()?.childCount == 0
                        ) {
                            val teaserAdPos = itemPos + 1
                            if (teaserAdPos < viewModel.feedItems.value.size) teaserAdPos else itemPos
                        } else {
                            itemPos
                        }
                        viewModel.refreshSnapPosition(adPos)
                    }
                }
            })
        }
    }

    private fun setupObservers(
        adapter: ListAdapter<FeedItemBase, *>,
        layoutManager: SnappyLinearLayoutManager
    ) {
        // Each emitted list replaces the adapter contents, and ListAdapter diffs it against the
        // previous one.
        viewLifecycleOwner.observe(viewModel.feedItems) { newList ->
            adapter.submitList(newList)
        }

        // Index changes from the view model move the list with a smooth scroll, which feeds back
        // into onScrollPositionChanged once the list settles.
        viewLifecycleOwner.observe(viewModel.feedItemIndex) { newPosition ->
            layoutManager.smoothScrollToIndicatorPosition(newPosition)
        }

        viewLifecycleOwner.observe(viewModel.showGeneralErrorToast) { show ->
            if (show && context != null) {
                val toast = Toast.makeText(requireContext(), R.string.error_general, Toast.LENGTH_LONG)
                toast.show()

                // Toast.Callback exists only from API 30, so older devices fall back to a fixed
                // delay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    toast.addCallback(object : Toast.Callback() {
                        override fun onToastHidden() {
                            viewModel.onGeneralErrorToastHidden()
                        }
                    })
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // The wait is 3500 ms, the same value as LONG_TOAST_DURATION, and it runs
                        // on the IO dispatcher inside the view lifecycle scope, so destroying the
                        // view cancels it.
                        delay(3500)
                        // general toast was dismissed
                        viewModel.onGeneralErrorToastHidden()
                    }
                }
            }
        }

        viewLifecycleOwner.observe(viewModel.showLoggedOutDialog) { show ->
            if (show && context != null) {
                // Because the dialog is not cancelable, only the OK button closes it, and that is
                // the one path that reports onLogoutDialogConfirmed.
                AlertDialog.Builder(requireContext()).setTitle(R.string.logged_out_message_title)
                    .setMessage(R.string.logged_out_message_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok) { _, _ ->
                        viewModel.onLogoutDialogConfirmed()
                    }
                    .show()
            }
        }

        viewLifecycleOwner.observe(viewModel.showLoginDialog) { show ->
            if (show && activity != null) {
                // show the login dialog prefilled with the user name
                viewLifecycleOwner.lifecycleScope.launch {
                    // This suspends until the view model holds a non-null user name. If none
                    // arrives before the view is destroyed, the coroutine is cancelled and no
                    // dialog appears.
                    val userName = viewModel.userName.filterNotNull().first()
                    loginHelper.showLoginDialog(
                        requireActivity(),
                        LoginRegisterData(
                            trackingSource = LoginTrackingSource.REVALIDATION_LOGIN,
                            dialogCallback = object :
                                LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    viewModel.onLoginDialogDismissed()
                                }
                            },
                            userName = userName
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.observe(viewModel.showPurPaywall) { show ->
            if (show) {
                // launch PUR Paywall
                paywallHelper.showPaywallDialog(
                    lifecycleOwner = viewLifecycleOwner,
                    fm = childFragmentManager,
                    purType = PaywallType.PUR,
                    iapSource = TrackingIapSource.HIDE_ADS_OPTION,
                    callback = { isItemPurchased ->
                        if (isItemPurchased) {
                            // Content is reloaded only after a completed purchase; a dismissed
                            // paywall leaves the feed as it is.
                            viewModel.onRefresh()
                        }
                    },
                )
                // Like the other flags, this is reported right after the request, without waiting
                // for the dialog outcome.
                viewModel.onPurPaywallShown()
            }
        }
    }

    // set up the indicator once the indicator view has been laid out
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainIndicatorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so setIndicator runs once per
                // view creation, after the indicator has real dimensions, using the view model
                // values current at that moment.
                binding.mainIndicatorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                LinearLayoutBindings.setIndicator(
                    binding.mainIndicatorView,
                    viewModel.feedItems.value,
                    viewModel.snappedIndicatorPosition.value,
                    viewModel,
                    viewModel.snappedTeaserPosition.value
                )
            }
        })
    }

    override fun onPause() {
        activity?.let {
            // This is recorded before super.onPause so the view model knows whether a
            // configuration change, rather than a real exit, is coming.
            viewModel.destroyedForChangingConfiguration = it.isChangingConfigurations
        }
        super.onPause()
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // This is the index among the RecyclerView's currently attached children, not the adapter
        // position.
        val index = binding.ressortRecyclerView.indexOfChild(view)
        handleAdWhenAttachedToView(activity, view, index, R.id.teaserAdContainer)

        // on tablets show nested vertical teaser lists as a two-column grid
        if (LayoutHelper.isTablet()) {
            val ressort: RecyclerView? = view.findViewById(R.id.recyclerView)
            if (ressort != null) {
                val c = ressort.layoutManager
                // A null manager or any vertical LinearLayoutManager passes this check. A
                // GridLayoutManager already set here is vertical too, so a reattached child gets a
                // fresh grid again.
                if (c !is LinearLayoutManager ||
                    c.orientation == RecyclerView.VERTICAL
                ) {
                    // Only MVPRecyclerAdapter lists backed by an ObservableArrayList are
                    // converted; any other adapter keeps its layout manager.
                    when (val adapter = ressort.adapter) {
                        is MVPRecyclerAdapter -> {
                            val recycleradapterList = adapter.items
                            @Suppress("UNCHECKED_CAST") val items =
                                if (recycleradapterList is ObservableArrayList<*>) {
                                    recycleradapterList as ObservableArrayList<FeedItemBase>
                                } else null
                            items?.let {
                                ressort.layoutManager =
                                    GridLayoutManager(view.context, 2).also { manager ->
                                        manager.spanSizeLookup =
                                            object : GridLayoutManager.SpanSizeLookup() {
                                                // TeaserHelper decides each item's width from the
                                                // item, the span count of 2 and the list size. A
                                                // position past the end, such as 5 in a 5-item list,
                                                // falls back to 2, which is the full row.
                                                override fun getSpanSize(position: Int): Int {
                                                    return items.getOrNull(position)?.let { feedItem ->
                                                        TeaserHelper.getGridColumnSpanCount(
                                                            feedItem,
                                                            manager.spanCount,
                                                            items.size
                                                        )
                                                    } ?: 2
                                                }
                                            }

                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // do nothing
    }

    companion object {
        /**
         * Unlike RessortComposeFragment.createInstance, both ids are required here, so the
         * arguments always contain non-null strings.
         */
        fun getInstance(
            ressortId: String,
            subRessortId: String
        ): SnappyRessortFragment {
            val fragment = SnappyRessortFragment()
            val args = Bundle()
            args.putString("arg.ressort.id", ressortId)
            args.putString("arg.subressort.id", subRessortId)
            fragment.arguments = args
            return fragment
        }
    }
}

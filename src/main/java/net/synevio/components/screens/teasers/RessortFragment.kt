/*
 * Shows one ressort's teasers in a RecyclerView whose content and refresh state come from a
 * RessortViewModel built from the fragment arguments, and exposes that view model to the layout
 * through data binding. Article taps arrive from the view model through a RessortActions callback
 * and are handed to NavigationHelper. Pull-to-refresh calls the view model, and its refreshing
 * value drives the spinner. Each child view that attaches to the list is checked on its own: ads
 * inside it are loaded lazily, inner vertical lists switch to a grid on tablets, and a snacks
 * widget triggers a tracking call. The actions callback is set on the view model before the
 * binding is inflated.
 */
package net.synevio.components.screens.teasers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.view.MVPFragment
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.base.getGridLayoutManger
import net.synevio.components.databinding.FragmentRessortBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.observe
import net.synevio.components.util.ads.AdView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class RessortFragment : MVPFragment<RessortPresenter>(), RecyclerView.OnChildAttachStateChangeListener {

    private lateinit var binding: FragmentRessortBinding

    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Both ids come from the bundle written by createInstance; a missing argument reaches the view
     * model as null.
     */
    private val viewModel: RessortViewModel by viewModel {
        parametersOf(
            arguments?.getString("arg.ressort.id"),
            arguments?.getString("arg.subressort.id")
        )
    }

    /**
     * Opens an article only when the context is an Activity; otherwise the call does nothing.
     */
    private val ressortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            (context as? Activity)?.also {
                navigationHelper.openArticleFromDatabase(it, articleId)
            }
        }
    }

    /**
     * The presenter calls this lambda when a playlist track is selected, so the view model
     * refreshes its audio state.
     */
    override fun createPresenter(): RessortPresenter = RessortPresenter {
        viewModel.updateAudioState()
    }

    /**
     * Adds a [ViewDataBinding] to [RessortFragment] and corresponding [RessortViewModel] for the MVVM approach
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setRessortActions(ressortActions)
        binding = FragmentRessortBinding.inflate(inflater, container, false).apply {
            viewModel = this@RessortFragment.viewModel
        }

        // The view model observes the fragment lifecycle, not the view lifecycle, so it stays
        // registered across view recreation.
        lifecycle.addObserver(viewModel)

        binding.swipeRefreshLayout.bindSwipeAndRefresh()

        // On tablets the default layout manager is replaced by the one getGridLayoutManger builds
        // from the view model.
        if (context != null && LayoutHelper.isTablet()) {
            binding.ressortRecyclerView.layoutManager = viewModel.getGridLayoutManger(requireContext())
        }
        // The fragment itself is the attach listener, so every child view that appears goes
        // through onChildViewAttachedToWindow.
        binding.ressortRecyclerView.addOnChildAttachStateChangeListener(this)

        viewModel.preloadAds()

        // The emitted value is passed straight back into the view model's updateRefreshState
        // method.
        viewLifecycleOwner.observe(viewModel.updateRefreshState) {
            viewModel.updateRefreshState(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view model is asked to refresh on every resume, including the first one.
        viewModel.refresh()
    }

    override fun onPause() {
        activity?.let {
            // Stores on the RessortViewModel class whether the pause is caused by a configuration
            // change such as a rotation.
            RessortViewModel.setDestroyedForChangingConfiguration(it.isChangingConfigurations)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the listener so the recycler view no longer calls back into this fragment once
        // its view is gone.
        binding.ressortRecyclerView.removeOnChildAttachStateChangeListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ads are released only when the fragment itself is destroyed, not when its view is
        // destroyed.
        viewModel.desTroyAds()
        super.onDestroy()
    }

    /**
     * Trigger/Update RefreshView.
     */
    private fun SwipeRefreshLayout.bindSwipeAndRefresh() {
        // A swipe only asks the view model to refresh; the spinner turns on and off through the
        // observed refreshing value.
        setOnRefreshListener { viewModel.onRefresh() }
        viewLifecycleOwner.observe(viewModel.refreshing) { refreshing -> isRefreshing = refreshing }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}

    /**
     * Runs for each child view that attaches, which also happens again when a recycled view
     * scrolls back in.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val adContainer = view.findViewById<RelativeLayout>(R.id.teaserAdContainer)
        val adView = adContainer?.getChildAt(0) as? AdView
        adView?.also { handleAdsWhenAttachedToView(it) }


        if (LayoutHelper.isTablet()) {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.also { recyclerView ->
                configureLayoutManagerForInnerRecyclerView(recyclerView)
            }
        }

        // The tracking call fires every time a view with the snacks slider attaches, so scrolling
        // it back into view tracks it again.
        if (view.findViewById<View>(R.id.snacksSliderContainer) != null) {
            handleSnacksWidgetTracking()
        }
    }

    private fun handleAdsWhenAttachedToView(adView: AdView) {
        // The view gets a weak reference, so holding it does not keep the activity from being
        // garbage collected.
        adView.activity = WeakReference(activity)
        // The requestIssued flag makes sure the load is scheduled once per AdView, even when the
        // view is attached several times.
        if (adView.requestIssued) return
        adView.requestIssued = true
        // The load runs 500 ms later on the view's own message queue.
        adView.postDelayed({ adView.load() }, 500L)
    }

    /**
     * Switches vertical inner recycler views to a grid layout manager.
     */
    private fun configureLayoutManagerForInnerRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.also { layoutManager ->
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) return

            (recyclerView.adapter as? MVPRecyclerAdapter<*>)?.also { adapter ->
                (adapter.items as? ObservableArrayList<*>)?.also { items ->
                    recyclerView.layoutManager = items.getGridLayoutManger(recyclerView.context)
                }
            }
        }
    }

    private fun handleSnacksWidgetTracking() {
        val snacksTrackingInformation = SnacksTrackingInformation(
            "snack_widget_Sample Paper_filled_view",
            "Snacks Widget",
            "Filled view",
            "Sample Paper"
        )
        adobeTrackingHelper.trackSnacksWidgetActions(
            "Snacks Widget - Filled View",
            snacksTrackingInformation
        )
    }

    companion object {
        /**
         * Writes both ids under the keys the viewModel delegate reads; a null id is stored as
         * null.
         */
        fun createInstance(
            ressortId: String?,
            subRessortId: String?
        ): RessortFragment {
            val fragment = RessortFragment()
            val args = Bundle()
            args.putString("arg.ressort.id", ressortId)
            args.putString("arg.subressort.id", subRessortId)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows the child ressorts of one parent ressort as swipeable pages with a tab strip, and reports
 * the selected page's name and id to a PageChangedListener. The parent id lives on the presenter.
 * It is seeded from the fragment arguments, and updateTabsAndPager reads that parent's ressorts
 * from LocalDataSource to rebuild the ViewPager2 adapter and tabs. Page changes reach pageSelected
 * only between onResume and onPause. The navigation methods and presenter callbacks change the
 * parent id or the target tab, then rebuild, and a cached-articles callback from the view model
 * triggers a rebuild that restores the saved position.
 */
package net.synevio.components.screens.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.view.MVPFragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.databinding.FragmentBaseRessortPagerFragmentBinding
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.Ressort
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.teasers.RessortViewModel
import net.synevio.components.util.LoggingHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BaseRessortPagerFragment : MVPFragment<BaseRessortPagerPresenter>(), MainPresenterActions, BaseRessortPagerViewModel.BaseRessortPagerActions {

    companion object {
        private const val ARGUMENT_RESSORT_ID = "arg.ressort.id"
        fun newInstance(currentParentRessortId: String): BaseRessortPagerFragment =
            BaseRessortPagerFragment().apply {
                // The parent ressort id travels under this key and is read back in onCreateView.
                arguments = bundleOf(ARGUMENT_RESSORT_ID to currentParentRessortId)
            }
    }

    interface PageChangedListener {
        fun onTitleChanged(newTitle: String, index: Int)
        fun onTabRessortChanged(newTabRessortId: String)
    }

    private lateinit var binding: FragmentBaseRessortPagerFragmentBinding

    /**
     * Index of the last selected page. pageSelected updates it, and articlesCached clamps it to
     * the adapter size.
     */
    @MVPIncludeToState
    var currentPosition: Int = 0

    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    var pageChangedListener: PageChangedListener? = null

    private val dataRepository: DataRepository by inject()
    private val localDataSource: LocalDataSource by inject()
    private val viewModel: BaseRessortPagerViewModel by viewModel()

    /**
     * Reuses a presenter that already exists instead of creating a second one.
     */
    override fun createPresenter(): BaseRessortPagerPresenter = mPresenter ?: BaseRessortPagerPresenter(this)

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_base_ressort_pager_fragment, container, false)
        viewModel.baseRessortPagerActions = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)
        arguments?.getString(ARGUMENT_RESSORT_ID)?.let {
            // The argument is applied only while the presenter has no parent. A parent chosen
            // later through goToRessort or the switch callback therefore survives view recreation.
            if (presenter.parentRessortId == null) {
                presenter.parentRessortId = it
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTabsAndPager()
    }

    override fun onResume() {
        super.onResume()
        presenter.checkRefreshRessorts()
        // Re-announces the stored page before the callback is registered, so the listener gets the
        // title again on resume even if no page change follows.
        pageSelected(currentPosition)
        // A new callback is created on each resume. onPause unregisters the previous one, so only
        // one is registered at a time.
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        }
        onPageChangeCallback?.let {
            binding.mainPager.registerOnPageChangeCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        onPageChangeCallback?.let {
            binding.mainPager.unregisterOnPageChangeCallback(it)
        }
    }

    fun pageSelected(position: Int) {
        currentPosition = position
        (binding.mainPager.adapter as? RessortFragmentPagerAdapter)?.let { adapter ->
            pageChangedListener?.run {
                // With three ressorts, position 3 is logged instead of indexing past the list.
                if (position < adapter.ressortList.size && position >= 0) {
                    onTitleChanged(adapter.ressortList[position].name, position)
                    onTabRessortChanged(adapter.ressortList[position].id)
                } else {
                    LoggingHelper.e(this, "position $position was out of bounds for ${adapter.ressortList}")
                }
            }
        }
    }

    override fun onSelectRessortTabByRessortName(ressortName: String) {
        val adapter = binding.mainPager.adapter as? RessortFragmentPagerAdapter
        // The elvis return fires only when no RessortFragmentPagerAdapter is set. An unmatched
        // name still yields -1 from indexOfFirst.
        val posAtMainTab = adapter?.ressortList?.indexOfFirst { ressort -> ressort.name == ressortName } ?: return
        binding.mainPager.currentItem = posAtMainTab
    }

    override fun onSelectRessortTab(ressortId: String) {
        val adapter = binding.mainPager.adapter as? RessortFragmentPagerAdapter
        val posAtMainTab = adapter?.ressortList?.indexOfFirst { ressort -> ressort.id == ressortId } ?: return
        // Select the tab after a delay of one second
        Handler(Looper.getMainLooper()).postDelayed({
            binding.mainPager.currentItem = posAtMainTab
        }, 1000)
    }

    override fun onSwitchParentRessortAndSelectRessortTab(parentRessortId: String, ressortId: String) {
        // The new parent is set before the refresh, so updateTabsAndPager reads that parent's
        // ressorts.
        presenter.parentRessortId = parentRessortId
        // A failing refresh is logged and tracked, and the tabs are then not rebuilt.
        presenter.scope.launch(CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this@BaseRessortPagerFragment, "Failed to load news for ressort $parentRessortId")
            LoggingHelper.trackException(throwable)
        }) {
            dataRepository.refreshRessorts(parentRessortId)
            updateTabsAndPager(ressortId)
        }
    }

    /**
     * A blank or null parent counts as home. So does a parent equal to the app's home id.
     */
    fun isAtHomeRessort(): Boolean = presenter.parentRessortId.isNullOrBlank() || presenter.parentRessortId == presenter.app?.homeRessortId
    fun goToHomeRessort() {
        // Falls back to an empty id when the app or its home id is null.
        presenter.parentRessortId = presenter.app?.homeRessortId ?: ""
        updateTabsAndPager()
    }

    fun goToRessort(parentRessortId: String?, ressortId: String) {
        presenter.currentTabRessortId = ressortId
        // With a null parent the current tab list is kept and only the tab switches, after the
        // delay in onSelectRessortTab. Otherwise the pager is rebuilt for the new parent without a
        // delayed tab selection.
        if (parentRessortId == null) {
            updateTabsAndPager(ressortId)
        } else {
            presenter.parentRessortId = parentRessortId
            updateTabsAndPager()
        }
    }

    val presenter: BaseRessortPagerPresenter
        get() = mPresenter

    private fun updateTabsAndPager(ressortId: String? = null) {
        // Returns early while the fragment is not added, before childFragmentManager is used.
        if (!isAdded) return
        // A null or empty ressort list leaves the current adapter and tabs as they are.
        localDataSource.getRessorts(presenter.parentRessortId)
            ?.takeIf { it.isNotEmpty() }
            ?.let { ressorts ->
                val adapterExists = binding.mainPager.adapter != null
                // The flag is true only when an adapter is being replaced, and false on the first
                // build.
                RessortViewModel.isRefresh = adapterExists
                val adapter = RessortFragmentPagerAdapter(childFragmentManager, lifecycle, presenter.parentRessortId, ressorts)
                binding.mainPager.adapter = adapter
                context?.let { context ->

                    val colorUnselectedInt =
                        if (viewModel.darkTheme.value == true)
                            ContextCompat.getColor(context, R.color.ressort_dark_mode_unselected)
                        else
                            ContextCompat.getColor(context, R.color.ressort_light_mode_unselected)
                    val colorSelectedInt =
                        if (viewModel.darkTheme.value == true)
                            ContextCompat.getColor(context, R.color.ressort_dark_mode_selected)
                        else
                            ContextCompat.getColor(context, R.color.ressort_light_mode_selected)

                    binding.mainTabLayout.setTabTextColors(colorUnselectedInt, colorSelectedInt)
                }
                // Tab labels are bound by position to the ressort list captured for this rebuild.
                TabLayoutMediator(binding.mainTabLayout, binding.mainPager) { tab, position ->
                    tab.text = ressorts[position].name
                    tab.customView
                }.attach()
                // The stored position may not fit the new list. For example, position 5 with three
                // ressorts skips the notification.
                if (currentPosition in adapter.ressortList.indices) {
                    pageChangedListener?.onTitleChanged(adapter.ressortList[currentPosition].name, currentPosition)
                    pageChangedListener?.onTabRessortChanged(adapter.ressortList[currentPosition].id)
                }
                // A target id leads to a tab switch after a one-second delay.
                ressortId?.let { onSelectRessortTab(it) }
            }
    }

    private fun articlesCached() {
        viewModel.viewModelScope.launch {
            updateTabsAndPager(presenter.currentTabRessortId)

            // Clamps the page index to the last item. With itemCount 3 and currentPosition 5 it
            // becomes 2, and with no adapter it becomes 0.
            if (currentPosition >= (binding.mainPager.adapter?.itemCount ?: 0)) {
                currentPosition = (binding.mainPager.adapter?.itemCount ?: 1) - 1
            }

            // Jumps to the page without a smooth scroll.
            binding.mainPager.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * The view model calls this when articles are cached. It rebuilds the pager for the
     * presenter's current tab ressort.
     */
    override fun onArticlesCached() {
        articlesCached()
    }

}

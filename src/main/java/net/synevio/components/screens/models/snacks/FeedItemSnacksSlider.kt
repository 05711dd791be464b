/*
 * Feed item model for a snacks widget that shows either a horizontal slider of snack teasers or a
 * horizontal row of filters the user can follow or unfollow. The init block watches the login
 * state from userStateRepository and calls refresh on every change. refresh picks which list to
 * fill, using loggedIn and showAlwaysFilters. Both teaserItems and filterItems are observable
 * lists, so clearing and refilling them is what the bound views react to. Each list entry carries
 * click callbacks that lead back into openArticle, openBottomSheet, addFilter or removeFilter, and
 * those only act while BaseFazApp has a current activity.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.snacks.ApiSnacksTeaser
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.PagingFeedItem
import net.synevio.components.screens.models.TeaserItemSnacks
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.views.AlignLayoutManager
import org.koin.core.component.inject

/**
 * When showAlwaysFilters is true, the filter row is loaded whatever the login state is and the
 * teaser slider is never loaded.
 */
class FeedItemSnacksSlider(
    darkTheme: Boolean,
    item: ApiFeedItem,
    val showAlwaysFilters: Boolean
) : PagingFeedItem(
    darkTheme, item = item,
    visibleItemsCountInPageResId = R.integer.feed_snacks_widget_visible_item_count
) {

    override fun getLayoutId(): Int = R.layout.item_teaser_snacks_slider
    private val newsRepository: NewsRepository by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * A null or blank subtitle such as "  " falls back to the default widget subtitle from the
     * string resources.
     */
    val subtitle = item.subtitle?.takeIf { it.isNotBlank() }
        ?: BaseFazApp.instance.getString(R.string.snacks_widget_subtitle)

    /**
     * Only the login collector in init writes this value; everyone else reads the read-only view
     * exposed below it.
     */
    private val _loggedIn = MutableStateFlow(false)
    val loggedIn = _loggedIn.asStateFlow()

    /**
     * These lists are refilled in place with clear and addAll rather than replaced, so the same
     * observable instances stay bound.
     */
    val teaserItems = ObservableArrayList<TeaserItemSnacks>()
    val filterItems = ObservableArrayList<SnacksFilterAddItem>()

    fun getFiltersLayoutManager(context: Context): AlignLayoutManager {
        // Gives a horizontal, non-reversed layout for the filter row, set up with the title view
        // id as its align id.
        return AlignLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            setAlignIds(listOf(R.id.title))
        }
    }

    fun getHorizontalMarginForTeaserRV(context: Context) = with(context) {
        // The result is the default teaser margin minus spacing_15, so it goes negative whenever
        // spacing_15 is the larger of the two.
        resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin) - resources.getDimensionPixelSize(R.dimen.spacing_15)
    }

    init {
        // Mirror the login state and reload the content whenever it changes
        scope.launch {
            // collectLatest would cancel a slow block when a new value arrives, but refresh
            // launches its own coroutine and returns at once, so a running load is not cancelled
            // by a later login change.
            userStateRepository.isLoggedIn()
                .collectLatest { isLoggedIn ->
                    _loggedIn.update { isLoggedIn }
                    refresh()
                }
        }
    }

    /**
     * Logged in without showAlwaysFilters: if teasers are already present, only the page counts
     * are recomputed; if the list is empty, the content is loaded. In every other case, filters
     * are loaded only while filterItems is empty, so they are fetched once per instance.
     */
    fun refresh() {
        // A failed load is logged and tracked, and both lists keep their previous contents.
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Loading data failed", throwable)
            LoggingHelper.trackException(throwable)
        }) {
            if (!showAlwaysFilters && loggedIn.value) {
                if (teaserItems.isNotEmpty()) {
                    updateItemCountPerPage(teaserItems.size)
                    updatePageIndicator(teaserItems.size)
                } else {
                    loadDynamicContent()
                }
            } else if (showAlwaysFilters || !loggedIn.value) {
                if (filterItems.isEmpty()) {
                    loadFilters()
                }
            }
        }
    }

    private suspend fun loadDynamicContent() {
        // The elvis fallback runs only when the feed item has no dynamicContentRequestData,
        // because let here returns Unit and is never null. Without request data, the first value
        // of dynamicContentFeed is used.
        feedItem?.dynamicContentRequestData?.let {
            fillSnacksTeaserItems(snacksDataRepository.loadSnacksDynamicContent(it))
        } ?: fillSnacksTeaserItems(snacksDataRepository.dynamicContentFeed.first())
    }

    /**
     * A null list leaves the current teasers untouched, while an empty list clears them and sets
     * the page counts to zero.
     */
    private fun fillSnacksTeaserItems(teasers: List<ApiSnacksTeaser>?) {
        teasers?.let {
            teaserItems.clear()
            // Teasers without an id still appear, but their click and more-dots callbacks do
            // nothing. The theme is read once here, so the badge icon does not follow a later
            // theme change.
            teaserItems.addAll(it.map { teaser ->
                TeaserItemSnacks(teaser, true, darkTheme.get(),
                    onSelected = {
                        teaser.id?.let { articleId -> openArticle(articleId) }
                    },
                    onMoreDotsSelected = {
                        teaser.id?.let { articleId -> openBottomSheet(articleId) }
                    },
                    badgeIconGravity = if (darkTheme.get()) {
                        R.drawable.ic_fplus_black_on_grey_20dp
                    } else {
                        R.drawable.ic_fplus_white_on_blue
                    }
                )

            })
            // The page counts are recomputed after addAll so that they match the new size.
            updateItemCountPerPage(teaserItems.size)
            updatePageIndicator(teaserItems.size)
        }
    }

    private suspend fun loadFilters() {
        // A null searchTag is passed on unchanged, and a null response or a null snacksFilters
        // list leaves the row as it was.
        snacksDataRepository.loadFiltersWithTag(feedItem?.searchTag)?.snacksFilters?.let {
            fillSnacksFilterItems(it)
        }
    }

    private fun fillSnacksFilterItems(filters: List<SnackFilter>?) {
        filters?.let {
            filterItems.clear()
            filterItems.addAll(it.map { filter ->
                SnacksFilterAddItem(filter, darkTheme.get(),
                    onAddFilterSelected = {
                        addFilter(filter)
                    },
                    onRemoveFilterSelected = {
                        removeFilter(filter)
                    })
            })
            // With three filters, index 0 gets firstItem and index 2 gets lastItem. A single
            // filter gets both flags.
            filterItems.firstOrNull()?.apply { firstItem = true }
            filterItems.lastOrNull()?.apply { lastItem = true }
        }
    }

    /**
     * Tracking and navigation happen only while a current activity exists; otherwise the call does
     * nothing.
     */
    fun goToSnacksFilters() {
        BaseFazApp.currentActivity?.get()?.let {
            SnacksTrackingInformation(
                "snack_widget_Meine FAZ_settings_clicked",
                "Snacks Widget",
                "Settings clicked",
                "Meine F.A.Z."
            ).let { info ->
                adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Settings clicked", info)
            }
            navigationHelper.openSnacksFilters(it)
        }
    }

    fun openArticle(id: String) {
        BaseFazApp.currentActivity?.get()?.let {
            SnacksTrackingInformation(
                "snack_widget_Meine FAZ_teaser_clicked",
                "Snacks Widget",
                "Teaser clicked",
                "Meine F.A.Z."
            ).let { info ->
                adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Teaser clicked", info)
            }
            // An article found in the local repository opens from the database; otherwise it is
            // opened by id from the API.
            scope.launch {
                newsRepository.getArticleSuspend(id)?.let { article ->
                    navigationHelper.openArticleFromDatabase(it, id)
                } ?: run {
                    navigationHelper.openArticleFromApi(it, id)
                }
            }
        }
    }

    private fun openBottomSheet(articleId: String) {
        BaseFazApp.currentActivity?.get()?.let {
            // The sheet is shown without a fragment tag.
            MoreBottomSheetFragment.newInstance(articleId).show(it.supportFragmentManager, null)
        }
    }

    private fun addFilter(filter: SnackFilter) {
        // A logged-out user gets the login dialog instead of a link request, and closing that
        // dialog triggers refresh.
        if (!loggedIn.value) {
            showLoginDialog()
            return
        }

        filter.filterId?.let { filterId ->
            scope.launch {
                snacksDataRepository.linkSnacksFilter(filterId, filter.fazObjectId).let { success ->
                    filterItems.find { it.filterId == filterId }?.selected?.set(success)
                    Toast.makeText(
                        BaseFazApp.instance, when (success) {
                            true -> BaseFazApp.instance.getString(
                                R.string.snacks_follow_success_message,
                                filter.title ?: ""
                            )
                            false -> BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
                        }, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun removeFilter(filter: SnackFilter) {
        filter.filterId?.let { filterId ->
            scope.launch {
                snacksDataRepository.unlinkSnacksFilter(filterId, filter.fazObjectId).let { success ->
                    filterItems.find { it.filterId == filterId }?.selected?.set(!success)
                    Toast.makeText(
                        BaseFazApp.instance, when (success) {
                            true -> BaseFazApp.instance.getString(
                                R.string.snacks_dont_follow_success_message,
                                filter.title ?: ""
                            )
                            false -> BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
                        }, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun showLoginDialog() {
        BaseFazApp.currentActivity?.get()?.let {
            loginHelper.showLoginDialog(
                it,
                LoginRegisterData(
                    LoginTrackingSource.SNACKS_WIDGET,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            // This reload may overlap with the refresh started by the login
                            // collector when a login actually happened.
                            refresh()
                        }
                    }
                )
            )
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Tracking fires once at the start of each drag, not on every scrolled frame or when a
            // fling settles.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                SnacksTrackingInformation(
                    "snack_widget_Meine FAZ_teaser_swiped",
                    "Snacks Widget",
                    "Teaser swiped",
                    "Meine F.A.Z."
                ).let { info ->
                    adobeTrackingHelper.trackSnacksWidgetActions(
                        "Snacks Widget - Teaser swiped",
                        info
                    )
                }
            }
        }
    }
}

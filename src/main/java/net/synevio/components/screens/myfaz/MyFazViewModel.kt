/*
 * Drives the My FAZ tab screen: it loads the tab list once at construction and turns tab
 * selections into page and segment tracking events. Positions from updateCurrentTab flow through
 * currentTabPosition, are mapped to tabs, and each new tab is passed to trackTab. Three refresh
 * flags are exposed read-only, and only the Done methods write them here.
 */
package net.synevio.components.screens.myfaz

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.capabilities.GetMyFazTabsUseCase
import net.synevio.components.logic.models.capabilities.MyFazTab
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class MyFazViewModel(
        private val adobeTrackingHelper: AdobeTrackingHelper,
        getMyFazTabsUseCase: GetMyFazTabsUseCase
) : BaseViewModel() {

    private val _myTopicsRefresh = MutableStateFlow(false)
    val myTopicsRefresh: StateFlow<Boolean> = _myTopicsRefresh.asStateFlow()

    private val _bookmarksRefresh = MutableStateFlow(false)
    val bookmarksRefresh: StateFlow<Boolean> = _bookmarksRefresh.asStateFlow()

    private val _readingHistoryRefresh = MutableStateFlow(false)
    val readingHistoryRefresh: StateFlow<Boolean> = _readingHistoryRefresh.asStateFlow()

    val tabs = getMyFazTabsUseCase()

    /**
     * Starts at 0, so the first tab, if any, is tracked as soon as init starts collecting, before
     * any updateCurrentTab call.
     */
    private val currentTabPosition = MutableStateFlow(0)

    // Tracks each newly selected tab; positions outside the tab list are ignored
    private val currentTab: Flow<MyFazTab> = currentTabPosition.map { tabs.getOrNull(it) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                trackTab(it)
            }

    init {
        localyticsHelper.trackEvent("Meine FAZ Tab bar opened")

        // The onEach tracking runs only while this collection is active, which lasts as long as
        // viewModelScope.
        currentTab
                .launchIn(viewModelScope)
    }

    /**
     * Re-sending the current position triggers no tracking, because a StateFlow drops equal
     * values, and a position past the end of tabs is filtered out.
     */
    fun updateCurrentTab(position: Int) {
        viewModelScope.launch {
            currentTabPosition.emit(position)
        }
    }

    private fun trackTab(tab: MyFazTab) {
        // The when must cover every MyFazTab case to compile, so a new tab needs its own page name
        // here.
        val trackingPageName = when (tab) {
            MyFazTab.MY_TOPICS -> "Meine FAZ - Meine Themen"
            MyFazTab.BOOKMARKS -> "Meine FAZ - Merkzettel"
            MyFazTab.READING_HISTORY -> "Meine FAZ - Lesehistorie"
        }

        adobeTrackingHelper.trackPage(
                null,
                pageName = trackingPageName,
                pageTitle = trackingPageName
        )

        localyticsHelper.trackEvent(
                "Segment touched",
                attributes = mutableMapOf(
                        "Segment-Name" to BaseFazApp.instance.getString(tab.titleResId)
                )
        )
    }

    /**
     * Each Done method resets its flag to false; nothing in this class sets a flag to true.
     */
    fun onMyTopicRefreshDone() {
        _myTopicsRefresh.update { false }
    }

    fun onBookmarksRefreshDone() {
        _bookmarksRefresh.update { false }
    }

    fun onReadingHistoryRefreshDone() {
        _readingHistoryRefresh.update { false }
    }
}

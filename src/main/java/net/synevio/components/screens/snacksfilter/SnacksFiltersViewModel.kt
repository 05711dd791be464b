/*
 * Backs the snack filter settings screen, where a user picks filter groups, browses the filters
 * they can follow (page 0) and the ones they already follow (page 1), and links or unlinks single
 * filters. Private state flows for groups, both filter lists, loading flags, the feature wall,
 * errors and the current page feed one combined screenState, while one-shot navigation goes out
 * through a shared flow. Loads run in coroutines and page by offset counters, so the counters must
 * stay in step with the lists. Linking a filter can lead to a push channel hint, and the chosen
 * channel is subscribed at once or after the next resume. When the screen pauses after changes,
 * the followed filter ids are handed to localyticsHelper.
 */
package net.synevio.components.screens.snacksfilter

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.FirebaseHelper

/**
 * initialGroupId marks the one filter group that starts selected, and null leaves every group
 * unselected; the other parameters are the repositories and helpers that the loads, tracking and
 * push subscription use.
 */
class SnacksFiltersViewModel(
    private val initialGroupId: Int?,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val notificationsRepository: NotificationsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val firebaseHelper: FirebaseHelper,
) : BaseViewModel() {

    /**
     * Starts as false and is shared eagerly, so the synchronous checks on loggedIn.value can read
     * it at once; actions that change server data also query isLoggedInForSnacks() again with
     * first() before acting.
     */
    val loggedIn = userStateRepository.isLoggedInForSnacks()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * 0 is the page of filters not yet followed and 1 is the page of followed filters, the same
     * numbers that loadMoreItems and onPageSelected use.
     */
    private val selectedPage = MutableStateFlow(0)
    private val showFeatureWall = MutableStateFlow<FeatureWallType?>(null)
    private val loadingUnselectedFilters = MutableStateFlow(true)
    private val loadingSelectedFilters = MutableStateFlow(true)
    private val loadingMoreItems = MutableStateFlow(false)
    private val filterGroups = MutableStateFlow<List<UiFilterGroup>>(listOf())
    private val selectedFilters = MutableStateFlow<List<SnackFilter>>(listOf())
    private val unselectedFilters = MutableStateFlow<List<SnackFilter>>(listOf())
    private val _showChannelActivationMessageForFilter = MutableStateFlow<SnackFilter?>(null)
    val showChannelActivationMessageForFilter = _showChannelActivationMessageForFilter.asStateFlow()
    private val _showActivatePushesInSystemMessageForChannel = MutableStateFlow<String?>(null)
    val showActivatePushesInSystemMessageForChannel = _showActivatePushesInSystemMessageForChannel.asStateFlow()
    private val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Holds only the channels that checkAndShowPushChannelHint found with a push provider, and
     * subscribePushChannel looks channels up only here.
     */
    private val pushChannels = mutableSetOf<PushChannel>()
    /**
     * Set by subscribePushChannelAfterResumption and used up by the next onResume.
     */
    private var subscribePushChannelIdAfterResume: String? = null
    /**
     * The two counts are the offsets for the next page of each list; they grow with each loaded
     * page and move by one whenever a filter is linked or unlinked here.
     */
    private var selectedItemCount = 0
    private var unselectedItemCount = 0
    /**
     * The more flags are true only when the last page came back full; the followed list starts as
     * false, so paging it does nothing until a load has run.
     */
    private var moreUnselectedFiltersAvailable = true
    private var moreSelectedFiltersAvailable = false
    private var searchText: String? = null
    /**
     * Set after a successful link or unlink, or after a login callback, and read in onPause to
     * decide whether the filter attributes are sent again.
     */
    private var updateSnacksContent = false
    /**
     * The job of the current full load, kept so that onRefresh can cancel it before starting over.
     */
    private var loadJob: Job? = null

    /**
     * The ten sources are listed in the same order as the initial state's arguments, and that
     * initial state repeats their starting values: not logged in, three empty lists, both list
     * loads pending, no more-loading, no feature wall, no error, page 0.
     */
    val screenState: StateFlow<SnacksFiltersScreenState> = SnacksFiltersViewModelSpecialCombineFlow(arrayOf(
        loggedIn,
        filterGroups,
        selectedFilters,
        unselectedFilters,
        loadingSelectedFilters,
        loadingUnselectedFilters,
        loadingMoreItems,
        showFeatureWall,
        errorMessage,
        selectedPage
    )).stateIn(viewModelScope, SharingStarted.Eagerly,
        SnacksFiltersScreenState(
            false,
        listOf(), listOf(), listOf(), true,
        true, false, null, null,
            0))

    /**
     * Has no replay buffer, so a target emitted while nothing collects is not delivered later.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent: SharedFlow<NavTarget> = _navigationEvent.asSharedFlow()

    /**
     * Failures in the initial and refresh loads are logged, end both list loading states and show
     * the load error.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            LoggingHelper.e(this, "Coroutine error: ${e}, ${e.cause}", e)
            // Both flags are cleared so a failed load does not leave the list spinners running on
            // either page.
            loadingUnselectedFilters.update { false }
            loadingSelectedFilters.update { false }
            errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_get_filters_text) }
        }

    /**
     * Records the page view once for each ViewModel instance, then starts the first full load.
     */
    init {
        adobeTrackingHelper.trackPage(
            null,
            pageName = "menu/Präferenzen",
            pageTitle = "Präferenzen"
        )

        // Groups load first because the filter requests take their group ids from filterGroups, so
        // an initialGroupId narrows even the first page. The first pages ask for 40 items, while
        // later pages use the default of 20, and the followed list loads only after the unselected
        // list is done.
        loadJob = viewModelScope.launch(coroutineExceptionHandler) {
            loadFilterGroups()
            loadSnacksItems(40)
            loadingUnselectedFilters.update { false }

            loadUserItems(40)
            loadingSelectedFilters.update { false }

        }
    }

    /**
     * Finishes a push subscription put off with subscribePushChannelAfterResumption. It subscribes
     * only if system notifications are now on, and the pending id is cleared either way, so each
     * request gets one try.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        this.subscribePushChannelIdAfterResume?.let { channelId ->
            val areNotificationsEnabledInSystem = NotificationManagerCompat.from(BaseFazApp.instance).areNotificationsEnabled()
            if (areNotificationsEnabledInSystem) {
                subscribePushChannel(channelId)
            }
            this.subscribePushChannelIdAfterResume = null
        }
    }

    /**
     * Sends the followed filter ids only when something changed here. If only some of the groups
     * are checked, the local selectedFilters holds just the followed filters of those groups, so
     * the whole followed list is fetched again without group ids. If no group or every group is
     * checked, the local list is used as it is.
     */
    override fun onPause(owner: LifecycleOwner) {
    if (updateSnacksContent) {
            val selectedGroups = filterGroups.value.filter { it.isSelected }
            if(selectedGroups.isNotEmpty() && selectedGroups.size != filterGroups.value.size)
            {
                viewModelScope.launch {
                    if (userStateRepository.isLoggedInForSnacks().first()) {
                        // Only a non-null response with a non-null filter list reaches the helper;
                        // otherwise nothing is sent.
                        val response: SnackFilterResponse? =  snacksDataRepository.loadUserSnacksFilter(Offset(count = -1))
                        response?.snacksFilters?.let { snacksFilters: List<SnackFilter>  ->
                            localyticsHelper.setSnacksFilterAttributes(
                                snacksFilters.mapNotNull { filter -> filter.filterId?.toLong() }
                            )
                        }
                    }
                }
            }
                else
            {
                localyticsHelper.setSnacksFilterAttributes(
                    selectedFilters.value.mapNotNull { filter -> filter.filterId?.toLong() }
                )

            }
        }
    }

    /**
     * Replaces the group list with the server groups, marking the one whose id equals
     * initialGroupId as selected; a null response or a null group list gives an empty list.
     */
    private suspend fun loadFilterGroups() {
        filterGroups.update { _ ->
            val response = snacksDataRepository.loadSnacksFilterGroups()
            response?.filterGroups?.map {
                val isSelected = it.groupId == initialGroupId
                UiFilterGroup(it, isSelected)
            } ?: listOf()
        }
    }

    /**
     * Appends the next page of filters not yet followed, asked from the current count with the
     * checked group ids and the search text. For example, after the first 40, Offset(40, 20) is
     * sent; 20 results keep paging on, while 13 results add 13 to the count and stop it. A null
     * response or null list shows the load error, whereas an empty list only ends paging.
     */
    private suspend fun loadSnacksItems(amount: Int = 20) {
        val offset = Offset(unselectedItemCount, amount)
        val checkedGroupIds: List<Int> = getCheckedGroupIds()

        val response = snacksDataRepository.loadAllSnacksFilters(offset,checkedGroupIds, searchText)
        response?.snacksFilters?.let { snackFilters ->
            moreUnselectedFiltersAvailable = (snackFilters.size == amount)
            if (snackFilters.isNotEmpty()) {
                unselectedItemCount += snackFilters.size
                unselectedFilters.update { unselectedFilters.value + snackFilters }
            }
        } ?: errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_get_filters_text) }
    }

    /**
     * Does nothing if the id is not in the unselected list. A user who is not logged in sees the
     * FOLLOW feature wall; otherwise the link runs in a coroutine that tracks the add, links the
     * filter and moves it between the lists.
     */
    private fun onAddItemClick(id: Int) {
        unselectedFilters.value.find { it.filterId == id }?.let { itemToAdd ->
            if (loggedIn.value) {
                val addFilterExceptionHandler = CoroutineExceptionHandler { _, e ->
                    LoggingHelper.e(this, "Failed to link filter $itemToAdd", e)
                    showErrorMessage()
                }
                viewModelScope.launch(addFilterExceptionHandler) {
                    if (userStateRepository.isLoggedInForSnacks().first()) {
                        localyticsHelper.trackEvent("snacks_add_filter")
                        adobeTrackingHelper.trackSnacksSettingsAction(
                            trackingId = "Snacks Widget - Add/Delete Filter",
                            comScoreCategory = "menu/Präferenzen",
                            fazTrackingCategory = "Präferenzen",
                            trackingInformation = SnacksTrackingInformation(
                                event = "snacks_add_filter",
                                category = "Snacks Widget",
                                action = "Add filter",
                                label = AdobeTrackingHelper.getClickLabelSnacksFilter(id.toString()),
                                product = "Settings"
                            ),
                        )


                        // The item is looked up again after the suspending calls because the list
                        // may have been reset in the meantime; if it is gone, the lists stay as
                        // they are, but the push hint still runs for it.
                        if (snacksDataRepository.linkSnacksFilter(id, itemToAdd.fazObjectId)) {
                            unselectedFilters.value.find { it.filterId == itemToAdd.filterId }?.let { linkedItem ->
                                unselectedFilters.update { unselectedFilters.value - linkedItem }
                                selectedFilters.update { selectedFilters.value + linkedItem }
                                // Moving the item also moves one count from unselected to
                                // selected, so the next page starts one place earlier, for example
                                // Offset(39, 20) instead of Offset(40, 20) after linking once from
                                // 40 loaded items.
                                unselectedItemCount--
                                selectedItemCount++
                                updateSnacksContent = true

                            }
                            checkAndShowPushChannelHint(itemToAdd)
                        }
                        else {
                            LoggingHelper.e(this@SnacksFiltersViewModel, "Failed to link filter $itemToAdd")
                            showErrorMessage()
                        }
                    } else {
                        LoggingHelper.d(this@SnacksFiltersViewModel, "user is not logged in for snacks")
                        // The same linking error text is shown when the fresh login check fails.
                        showErrorMessage()
                    }
                }
            } else {
                showFeatureWall.update { FeatureWallType.FOLLOW }
            }
        }
    }

    /**
     * Runs only for a filter with a non-blank pushChannelId. It loads the channel and stops, with
     * a log entry, if the channel is missing, has no provider, or is already among the subscribed
     * ids. Otherwise it sets the filter as the one to show the activation message for.
     */
    private fun checkAndShowPushChannelHint(filter: SnackFilter) {
        filter.pushChannelId?.let { pushChannelId ->
            if (pushChannelId.isNotBlank()) {
                viewModelScope.launch {
                    val pushChannel = notificationsRepository.loadPushChannel(pushChannelId)
                    if (pushChannel == null) {
                        LoggingHelper.w(
                            this@SnacksFiltersViewModel,
                            "checkAndShowPushChannelHint: There's no push channel with the id $pushChannelId"
                        )
                        return@launch
                    }
                    if (pushChannel.pushProvider == null) {
                        LoggingHelper.w(
                            this@SnacksFiltersViewModel,
                            "checkAndShowPushChannelHint: The push channel with the id $pushChannelId has no push provider"
                        )
                        return@launch
                    }
                    // Cached before the subscription check, so an already subscribed channel is
                    // also kept for subscribePushChannel.
                    pushChannels.add(pushChannel)
                    val subscribedChannelIds = notificationsRepository.getSubscribedPushChannels().first()
                    if (subscribedChannelIds.contains(pushChannelId)) {
                        LoggingHelper.d(
                            this@SnacksFiltersViewModel,
                            "checkAndShowPushChannelHint: The push channel with the ID $pushChannelId is already enabled"
                        )
                        return@launch
                    }
                    _showChannelActivationMessageForFilter.update { filter }
                }
            }
        }
    }

    private fun showErrorMessage() {
        errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_linking_text) }
    }

    /**
     * Appends the next page of followed filters in the same way as loadSnacksItems, using
     * selectedItemCount and moreSelectedFiltersAvailable. It returns at once for a user who is not
     * logged in, leaving the list empty with no error, and shows the load error if the fresh login
     * check fails.
     */
    private suspend fun loadUserItems(amount: Int = 20) {
        if (!loggedIn.value) {
            return
        }

        if (!userStateRepository.isLoggedInForSnacks().first()) {
            errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_get_filters_text) }
            return
        }

        val offset = Offset(selectedItemCount, amount)
        val checkedGroupIds: List<Int> = getCheckedGroupIds()

        val response = snacksDataRepository.loadUserSnacksFilter(offset, checkedGroupIds, searchText)

        response?.snacksFilters?.let { snackFilters ->
            moreSelectedFiltersAvailable = (snackFilters.size == amount)
            if (snackFilters.isNotEmpty()) {
                selectedItemCount += snackFilters.size
                selectedFilters.update { selectedFilters.value + snackFilters }
            }
        } ?: errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_get_filters_text) }
    }

    /**
     * Tracks the removal before the unlink is tried, so a failed unlink is still tracked. On
     * success the item moves back to the unselected list and one count moves from selected to
     * unselected.
     */
    private fun onRemoveItemClick(id: Int) {
        selectedFilters.value.find { it.filterId == id }?.let { itemToRemove ->
            localyticsHelper.trackEvent("snacks_remove_filter")

            adobeTrackingHelper.trackSnacksSettingsAction(trackingId = "Snacks Widget - Add/Delete Filter",
                comScoreCategory = "menu/Präferenzen",
                fazTrackingCategory = "Präferenzen",
                trackingInformation = SnacksTrackingInformation(
                    event = "snacks_remove_filter",
                    category = "Snacks Widget",
                    action = "Delete filter",
                    label = AdobeTrackingHelper.getClickLabelSnacksFilter(id.toString()),
                    product = "Settings"
                ),
            )

            val removeFilterExceptionHandler = CoroutineExceptionHandler { _, e ->
                LoggingHelper.e(this, "Failed to unlink filter $itemToRemove", e)
                showLinkErrorMessage()
            }
            viewModelScope.launch(removeFilterExceptionHandler) {
                if (userStateRepository.isLoggedInForSnacks().first()) {
                    if (snacksDataRepository.unlinkSnacksFilter(id, itemToRemove.fazObjectId)) {
                        selectedFilters.value.find { it.filterId == itemToRemove.filterId }?.let { unlinkedItem ->
                            selectedFilters.update { selectedFilters.value - unlinkedItem }
                            unselectedFilters.update { unselectedFilters.value + unlinkedItem }
                            selectedItemCount--
                            unselectedItemCount++
                            updateSnacksContent = true
                        }
                    } else {
                        LoggingHelper.e(this@SnacksFiltersViewModel, "Failed to unlink filter $itemToRemove")
                        showLinkErrorMessage()
                    }
                } else {
                    LoggingHelper.d(this@SnacksFiltersViewModel, "user is not logged in for snacks")
                    showErrorMessage()
                }
            }
        }
    }

    private fun showLinkErrorMessage() {
        errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_linking_text) }
    }

  /**
   * A change of group selection reloads both lists through onRefresh.
   */
  private fun initGroupChangeEvent() {
        onRefresh()
    }

    /**
     * Flips isSelected only on the group whose id matches the clicked group and then reloads, so
     * each click alternately adds the group to the checked group ids or takes it away.
     */
    private fun toggleGroupSelection(group: FilterGroup) {
        filterGroups.update { currentFilterGroups ->
            currentFilterGroups.map { filterGroup ->
                if (filterGroup.info.groupId == group.groupId) {
                    filterGroup.copy(isSelected = !filterGroup.isSelected)
                } else {
                    filterGroup
                }
            }
        }
        initGroupChangeEvent()
    }

    /**
     * Cancels the running full load so an older request cannot append to the lists after they are
     * cleared. Both lists and their counts go back to zero, so paging starts again at offset 0
     * with pages of 20. The filter groups themselves are not reloaded.
     */
    fun onRefresh() {
        loadJob?.cancel()
        loadingUnselectedFilters.update { true }
        loadingSelectedFilters.update { true }
        selectedItemCount = 0
        selectedFilters.update { listOf() }
        unselectedItemCount = 0
        unselectedFilters.update { listOf() }

        loadJob = viewModelScope.launch(coroutineExceptionHandler) {
            loadSnacksItems()
            loadingUnselectedFilters.update { false }

            loadUserItems()
            loadingSelectedFilters.update { false }
        }
    }

    /**
     * After a successful login the lists are reloaded and the changed flag is set, so the next
     * onPause sends the filter attributes.
     */
    fun handleRegisterLoginCallback() {
        if (loggedIn.value) {
            onRefresh()
            updateSnacksContent = true
        }
    }

    /**
     * Group ids of the selected groups in list order; a selected group with a null groupId is
     * skipped, and no selection gives an empty list.
     */
    private fun getCheckedGroupIds(): MutableList<Int> {
        val checkedGroupIds: MutableList<Int> = mutableListOf()
        filterGroups.value.filter { it.isSelected }.forEach { group ->
            group.info.groupId?.let { checkedGroupIds.add(it) }
        }
        return checkedGroupIds
    }

    /**
     * Page 0 pages the unselected list and page 1 the followed list, each only while its more flag
     * is true; any other page returns. loadingMoreItems blocks a second request until the first
     * ends, and its handler clears that flag on failure.
     */
    private fun loadMoreItems(page: Int) {
        val loadMoreUnselectedItems = page == 0 && moreUnselectedFiltersAvailable
        val loadMoreSelectedItems = page == 1 && moreSelectedFiltersAvailable

        if (!loadMoreUnselectedItems && !loadMoreSelectedItems) return
        if (loadingMoreItems.value) return

        val loadMoreExceptionHandler = CoroutineExceptionHandler { _, e ->
            LoggingHelper.e(this, "Failed to load more filters", e)
            loadingMoreItems.update { false }
            errorMessage.update { BaseFazApp.instance.getString(R.string.snacks_error_get_filters_text) }
        }
        loadingMoreItems.update { true }
        viewModelScope.launch(loadMoreExceptionHandler) {
            if (loadMoreUnselectedItems) {
                loadSnacksItems()
            } else {
                loadUserItems()
            }
            loadingMoreItems.update { false }
        }
    }

    /**
     * Subscribes only a channel cached in pushChannels that has a push provider. With system
     * notifications off, the channel id is published instead so the screen can ask for them to be
     * turned on.
     */
    fun subscribePushChannel(channelId: String) {
        val pushChannel: PushChannel? = pushChannels.find { it.id == channelId }
        if (pushChannel == null) {
            LoggingHelper.e(this, "There is no push channel with the ID $channelId. This must not happen here.")
            return
        }
        if (pushChannel.pushProvider == null) {
            LoggingHelper.e(this, "The channel with the ID $channelId has no push provider set")
            return
        }

        val areNotificationsEnabledInSystem = NotificationManagerCompat.from(BaseFazApp.instance).areNotificationsEnabled()
        if (areNotificationsEnabledInSystem) {
            when (pushChannel.pushProvider) {
                // This subscription is launched in a coroutine, and its result is not checked
                // here.
                PushProvider.LOCALYTICS -> {
                    viewModelScope.launch {
                        localyticsHelper.subscribePushChannel(channelId)
                    }
                }
                PushProvider.FIREBASE -> {
                    // A successful topic subscription stores the channel id in the notifications
                    // repository; a failure shows an error that includes the channel title.
                    firebaseHelper.subscribeFirebaseTopic(channelId) { success ->
                        if (success) {
                            viewModelScope.launch { notificationsRepository.addSubscribedPushChannelId(channelId) }
                        }
                        else {
                            errorMessage.update { BaseFazApp.instance.getString(R.string.push_error_message_subscribe, pushChannel.title) }
                        }
                    }
                }
            }
        }
        else {
            _showActivatePushesInSystemMessageForChannel.update { channelId }
        }
    }

    /**
     * The next three methods clear one-shot message state after the screen has handled it, so that
     * the same message is not shown again.
     */
    fun onPushChannelActivationMessageHidden() {
        _showChannelActivationMessageForFilter.update { null }
    }

    fun onActivateSystemPushesMessageHidden() {
        _showActivatePushesInSystemMessageForChannel.update { null }
    }

    /**
     * Only stores the id; the subscription happens in the next onResume, and only if notifications
     * are then enabled.
     */
    fun subscribePushChannelAfterResumption(channelId: String) {
        subscribePushChannelIdAfterResume = channelId
    }

    fun onErrorMessageShown() {
        errorMessage.update { null }
    }

    /**
     * The page is set first and then set back to 0 for a user who is not logged in, and the FOLLOW
     * feature wall is shown instead of the followed list. Each of the two known pages tracks its
     * own open event, and any other position throws.
     */
    private fun onPageSelected(position: Int) {
        selectedPage.update { position }
        if (position == 1 && !loggedIn.value) {
            showFeatureWall.update { FeatureWallType.FOLLOW }
            selectedPage.update { 0 }
            return
        }
        when (position) {
            0 -> {
                localyticsHelper.trackEvent(event = "snacks_settings_wählen_open")
            }
            1 -> {
                localyticsHelper.trackEvent(event = "snacks_settings_ausgewählt_open")
            }
            else -> {
                throw UnsupportedOperationException("Unhandled type please add every value from ${FilterTabsProvider}")
            }
        }
    }

    /**
     * Sends each screen action to its handler; a filter click links when select is true and
     * unlinks otherwise. Login and register clicks are only logged here.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.OnFilterClick -> {
                if (action.select) {
                    onAddItemClick(action.filterId)
                } else {
                    onRemoveItemClick(action.filterId)
                }
            }
            is Action.OnGroupClick -> toggleGroupSelection(action.group)
            is Action.OnPageSelected -> onPageSelected(action.page)
            is Action.LoadMoreItems -> loadMoreItems(action.page)
            Action.OnLoginClick, Action.OnRegisterClick -> {
                LoggingHelper.e(this, "$action should be handled in the ${SnacksFiltersActivity::class.simpleName}")
            }
        }
    }

    /**
     * Only the FOLLOW wall leads to registration, and any other type is logged; the sheet is
     * hidden in every case.
     */
    fun onFeatureWallPrimaryButtonClick() {
        if (showFeatureWall.value == FeatureWallType.FOLLOW) {
            navigateTo(NavTarget.REGISTRATION)
        } else {
            LoggingHelper.w(this, "Unexpected feature wall type ${showFeatureWall.value}")
        }

        onBottomSheetDismissed()
    }

    fun onFeatureWallLoginClick() {
        onBottomSheetDismissed()
        navigateTo(NavTarget.LOGIN)
    }

    /**
     * Hides the feature wall bottom sheet without any navigation.
     */
    fun onBottomSheetDismissed() {
        showFeatureWall.update { null }
    }

    /**
     * Emits in a coroutine because emit suspends, which keeps the click handlers as plain
     * functions.
     */
    private fun navigateTo(target: NavTarget) {
        viewModelScope.launch {
            _navigationEvent.emit(target)
        }
    }
}

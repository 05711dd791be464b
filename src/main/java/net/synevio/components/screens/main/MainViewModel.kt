/*
 * Holds the main screen's UI state: title and back-button flags as StateFlows, one-shot
 * ressort-selection and reload events as SharedFlows, the bottom navigation items and the selected
 * tab. The selected tab is saved in the SavedStateHandle on every change and read back at
 * creation, and changing it also sets the title and may hide the back button. On creation it
 * updates payment data and then syncs bookmarks. Feature wall calls are forwarded unchanged to a
 * FeatureWallHandlerImpl instance it creates itself.
 */
package net.synevio.components.screens.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.UpdatePaymentDataUseCase
import net.synevio.components.logic.capabilities.GetBottomNavigationItemsUseCase
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey
import net.synevio.components.logic.usecase.SyncBookmarksUseCase
import net.synevio.components.screens.delegates.FeatureWallHandler
import net.synevio.components.screens.delegates.FeatureWallHandlerImpl

class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val updatePaymentDataUseCase: UpdatePaymentDataUseCase,
    getBottomNavigationItemsUseCase: GetBottomNavigationItemsUseCase,
    private val syncBookmarksUseCase: SyncBookmarksUseCase,
) : BaseViewModel(), FeatureWallHandler {

    interface NavigationActions {
        fun openLoginScreen(loginTrackingSource: LoginTrackingSource)
        fun openRegistrationScreen(loginTrackingSource: LoginTrackingSource)
    }

    /**
     * Must be assigned before any read; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationActions: NavigationActions

    /**
     * Created here rather than injected, so every FeatureWallHandler member below delegates to
     * this single instance.
     */
    private val featureWallHandler: FeatureWallHandler = FeatureWallHandlerImpl()

    private val _title = MutableStateFlow<String?>(null)
    val title = _title.asStateFlow()

    private val _showBackButton = MutableStateFlow(false)
    val showBackButton = _showBackButton.asStateFlow()

    /**
     * Created with no replay and no buffer, so a selection emitted while nobody collects is
     * dropped, and with collectors present emit suspends until they take it.
     */
    private val _ressortSelection = MutableSharedFlow<RessortSelection>()
    val ressortSelection = _ressortSelection.asSharedFlow()

    /**
     * Always carries true; a SharedFlow delivers each repeated reload request, where a StateFlow
     * would merge equal values.
     */
    private val _reload = MutableSharedFlow<Boolean>()
    val reload = _reload.asSharedFlow()

    /**
     * Empty list until a collector subscribes and the use case emits; the upstream stops again
     * when collectors are gone, per WhileSubscribed.
     */
    val bottomNavigationItems: StateFlow<List<BottomNavigationItem>> = getBottomNavigationItemsUseCase.invoke()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Restored from saved state after recreation; falls back to Home(null) when nothing was saved.
     */
    private val _selectedBottomNavigationItemKey = MutableStateFlow<BottomNavigationItemKey>(
        savedStateHandle[SELECTED_BOTTOM_NAV_ITEM_KEY] ?: BottomNavigationItemKey.Default.Home(null)
    )
    val selectedBottomNavigationItemKey = _selectedBottomNavigationItemKey.asStateFlow()

    init {
        // update payment data, then sync bookmarks
        viewModelScope.launch {
            // Sequential: the bookmark sync starts only after the payment data update returns.
            updatePaymentDataUseCase()
            syncBookmarksUseCase()
        }
    }

    fun updateTitle(newTitle: String?) {
        // StateFlow skips equal values, so setting the same title twice emits once.
        _title.update { newTitle }
    }

    fun updateShowBackButton(show: Boolean) {
        _showBackButton.update { show }
    }

    fun setRessortSelection(ressortSelection: RessortSelection) {
        viewModelScope.launch {
            _ressortSelection.emit(ressortSelection)
        }
    }

    fun reloadFeed() {
        viewModelScope.launch {
            _reload.emit(true)
        }
    }

    fun updateSelectedBottomNavigationItemKey(key: BottomNavigationItemKey) {
        viewModelScope.launch {
            _selectedBottomNavigationItemKey.emit(key)
            // Stored under the same key read at construction, so a recreated view model starts on
            // the last tab set here.
            savedStateHandle[SELECTED_BOTTOM_NAV_ITEM_KEY] = key

            // Only Audio, Bookmarks, MyFaz and Games get a fixed title; Home and every other key
            // clear it, e.g. switching from Audio to Home changes the title from the audio string
            // to null.
            updateTitle(
                when (key) {
                    is BottomNavigationItemKey.Default.Audio -> {
                        BaseFazApp.instance.getString(R.string.bottom_nav_bar_audio)
                    }

                    is BottomNavigationItemKey.Default.Bookmarks -> {
                        BaseFazApp.instance.getString(R.string.bookmarks)
                    }

                    is BottomNavigationItemKey.Default.MyFaz -> {
                        BaseFazApp.instance.getString(R.string.my_faz)
                    }

                    is BottomNavigationItemKey.Default.Games -> {
                        BaseFazApp.instance.getString(R.string.menu_games)
                    }

                    else -> null
                }
            )

            // The back button is forced off only for Home; other keys leave its current state
            // untouched.
            if (key is BottomNavigationItemKey.Default.Home) {
                updateShowBackButton(false)
            }
        }
    }

    /**
     * Exposes the delegate's flow directly, so this view model keeps no copy of the wall state.
     */
    override val showFeatureWall = featureWallHandler.showFeatureWall

    override fun onBottomSheetDismissed() = featureWallHandler.onBottomSheetDismissed()

    override fun onFeatureWallLoginClick(openLoginScreen: (LoginTrackingSource) -> Unit) {
        featureWallHandler.onFeatureWallLoginClick(openLoginScreen)
    }

    override fun onFeatureWallPrimaryButtonClick(
        article: Article.Full?,
        openRegistrationScreen: (LoginTrackingSource) -> Unit
    ) {
        featureWallHandler.onFeatureWallPrimaryButtonClick(article, openRegistrationScreen)
    }

    override fun showFeatureWall(featureWallType: FeatureWallType?) {
        featureWallHandler.showFeatureWall(featureWallType)
    }

    override suspend fun subscribe(
        productId: String,
        trackingIapSource: TrackingIapSource,
        article: Article.Full?,
        fallbackUrl: String?
    ) {
        featureWallHandler.subscribe(productId, trackingIapSource, article, fallbackUrl)
    }

    companion object {
        /**
         * Key under which the selected tab is kept in the SavedStateHandle.
         */
        private const val SELECTED_BOTTOM_NAV_ITEM_KEY = "SelectedBottomNavigationItem"
    }
}

/*
 * Holds the state of the menu screen. The list comes from GetMenuItemsUseCase, which is given a
 * flow of expansion flags keyed by id, and toggleRessort changes that map. Chosen actions are
 * stored in a state flow for the screen to react to. The screen then calls onMenuActionDone to
 * reset the flow to None. Paywall and newsletter actions also fire tracking events first.
 */
package net.synevio.components.screens.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.capabilities.GetMenuItemsUseCase
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class MenuViewModel(
    private val adobeTrackingHelper: AdobeTrackingHelper,
    val toolbarIconResourceId: Int,
    getMenuItemsUseCase: GetMenuItemsUseCase
) : BaseViewModel() {
    private val expansionStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * Built once at construction. Because the live flow is passed in, later toggles still reach
     * the use case.
     */
    val listData: Flow<List<MenuItem>> = getMenuItemsUseCase.invoke(expansionStates)

    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.None)
    val menuAction: StateFlow<MenuAction> = _menuAction.asStateFlow()

    init {
        adobeTrackingHelper.trackPage(null, "Burger", pageTitle = "Burger")
    }

    fun onBack() {
        _menuAction.update { MenuAction.CloseForRessortSelection(null) }
    }

    /**
     * Tracking runs before the action is stored. Since StateFlow ignores a value equal to its
     * current one, the same action chosen again before onMenuActionDone does not reach collectors.
     */
    fun onAction(action: MenuAction) {
        when (action) {
            MenuAction.None, is MenuAction.CloseForRessortSelection -> {}
            is MenuAction.Paywall -> onPaywallClick(action.type)
            MenuAction.Newsletter -> onNewsletterClicked()
            MenuAction.Search -> {}
            is MenuAction.OpenLink -> {}
        }

        _menuAction.value = action
    }

    /**
     * An id with no entry counts as false. The first toggle stores true and the second stores
     * false.
     */
    fun toggleRessort(id: String) {
        expansionStates.update {
            it.toMutableMap().apply { put(id, !it.getOrDefault(id, false)) }
        }
    }

    fun onMenuActionDone() {
        _menuAction.value = MenuAction.None
    }

    private fun onNewsletterClicked() {
        localyticsHelper.trackNewsletterLinkOnMenu()
    }

    private fun onPaywallClick(type: PaywallType) {
        adobeTrackingHelper.trackUnlockArticle(null)

        // Only F_PLUS maps to an event name. Other types send only the unlock tracking.
        val localyticsEventName = when (type) {
            PaywallType.F_PLUS -> "burgermenue_fplus_link"
            else -> null
        }

        localyticsEventName?.let {
            localyticsHelper.trackEvent(it)
        }
    }
}

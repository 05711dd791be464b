/*
 * Closed set of results a menu tap can hand on, some carrying a link, a paywall type or a nullable
 * ressort selection; a when over it can be exhaustive.
 */
package net.synevio.components.screens.menu

import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.RessortSelection

sealed class MenuAction {
    data class OpenLink(val url: String) : MenuAction()
    data class Paywall(val type: PaywallType) : MenuAction()
    data class CloseForRessortSelection(val ressortSelection: RessortSelection?) : MenuAction()
    data object Newsletter : MenuAction()
    data object Search : MenuAction()
    data object None : MenuAction()
}

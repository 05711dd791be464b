/*
 * Lists each destination the ressort pager view model can emit as a closed set, which the fragment
 * maps one-to-one onto its open methods; Article can also carry the feed's ordered article ids for
 * swiping.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.RessortSelection

sealed interface NavTarget {
    data class Article(val articleId: String, val articleIds: List<String> = emptyList()) : NavTarget
    data object PurPaywall : NavTarget
    data object SnacksFilters : NavTarget
    data object Settings : NavTarget
    data class Login(
        val source: LoginTrackingSource,
        val prefilledName: String? = null
    ) : NavTarget

    data class Ressort(val ressortSelection: RessortSelection) : NavTarget
    data class ContextMenu(val articleId: String) : NavTarget
    data class Url(val url: String) : NavTarget

}

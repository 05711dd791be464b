/*
 * Extension functions that append entries to a MenuItems list, meant to be called inside the
 * buildMenuItems lambda, so the order of calls is the order of rows in the menu. Static entries
 * come from NewsTopic constants and string/drawable resources. Ressort entries are derived from a
 * RessortItem list plus a map of expansion flags. The subscription entry depends on the
 * PaywallType and on the app config. The receiver list is the only state these functions share,
 * and they only append to it, never removing or deduplicating.
 */
package net.synevio.components.logic.capabilities.menuitem

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.logic.models.RessortSelection.ID
import net.synevio.components.screens.menu.MenuAction
import net.synevio.components.screens.menu.MenuItem
import net.synevio.components.util.LoggingHelper

/**
 * Adds static data to the menu-items-list.
 *
 * These menuItems are hardcoded. All other ressort-menu-items are loaded and resolved by their IDs.
 */
fun MenuItems.addStaticListData() {
    // Appends five links in this fixed order: four topic links that take their label and icon from
    // the matching NewsTopic, then the newsletter link. Each topic link sends the topic id as
    // parentRessortId with an empty ressortId and sets topDivider to false. The newsletter link
    // leaves topDivider at its default.
    addAll(
        listOf(
            MenuItem.GeneralLink(
                MenuAction.CloseForRessortSelection(
                    RessortSelection(
                        ressortId = ID.Specified(""),
                        parentRessortId = ID.Specified(NewsTopic.DIGITAL_ECONOMY.id)
                    )
                ),
                textResId = NewsTopic.DIGITAL_ECONOMY.nameResId,
                text = null,
                imageResId = NewsTopic.DIGITAL_ECONOMY.iconResId,
                topDivider = false
            ),
            MenuItem.GeneralLink(
                MenuAction.CloseForRessortSelection(
                    RessortSelection(
                        ressortId = ID.Specified(""),
                        parentRessortId = ID.Specified(NewsTopic.WORLD_ECONOMY.id)
                    )
                ),
                textResId = NewsTopic.WORLD_ECONOMY.nameResId,
                text = null,
                imageResId = NewsTopic.WORLD_ECONOMY.iconResId,
                topDivider = false
            ),
            MenuItem.GeneralLink(
                MenuAction.CloseForRessortSelection(
                    RessortSelection(
                        ressortId = ID.Specified(""),
                        parentRessortId = ID.Specified(NewsTopic.EINSPRUCH.id)
                    )
                ),
                textResId = NewsTopic.EINSPRUCH.nameResId,
                text = null,
                imageResId = NewsTopic.EINSPRUCH.iconResId,
                topDivider = false
            ),
            MenuItem.GeneralLink(
                MenuAction.CloseForRessortSelection(
                    RessortSelection(
                        ressortId = ID.Specified(""),
                        parentRessortId = ID.Specified(NewsTopic.FINANCES.id)
                    )
                ),
                textResId = NewsTopic.FINANCES.nameResId,
                text = null,
                imageResId = NewsTopic.FINANCES.iconResId,
                topDivider = false
            ),
            MenuItem.GeneralLink(
                MenuAction.Newsletter,
                textResId = R.string.newsletter,
                text = null,
                imageResId = R.drawable.ic_brief
            ),
        )
    )
}

/**
 * MenuItem.Search is appended as-is, so calling this twice yields two search rows.
 */
fun MenuItems.addSearch() {
    add(MenuItem.Search)
}

fun MenuItems.addDivider() {
    add(MenuItem.Divider)
}

/**
 * Both ids of the selection are empty strings, unlike the topic links, which carry a parent id.
 */
fun MenuItems.addHomeLink() {
    add(
        MenuItem.GeneralLink(
            MenuAction.CloseForRessortSelection(
                RessortSelection(
                    ressortId = ID.Specified(""),
                    parentRessortId = ID.Specified("")
                )
            ),
            R.string.menu_home_page,
            text = null,
            imageResId = R.drawable.ic_home
        )
    )
}

/**
 * Unlike the other links, this one opens a fixed address through OpenLink instead of selecting a
 * ressort.
 */
fun MenuItems.addGamesLink() {
    add(
        MenuItem.GeneralLink(
            MenuAction.OpenLink("https://portal.example/app/spiele"),
            R.string.menu_games,
            text = null,
            imageResId = R.drawable.ic_game
        )
    )
}

/**
 * The flattened rows come out in input order, e.g. for [A, B(nav, no subs), C(nav, subs "PRO
 * Finanzen", s2), D(not nav)] with {C: true}, A is dropped, B becomes NonExpandableRessort, C
 * becomes an expanded ExpandableRessort followed by SubRessort s2 with parent C, and D is skipped.
 * Because drop(1) runs before the filter, the first entry is removed whatever its
 * navigationElement flag is.
 */
fun MenuItems.addRessorts(
    ressorts: List<RessortItem>,
    expansionStates: Map<String, Boolean>
) {
    // we want to leave out all RessortItems that are not intended for navigation.
    // The first entry is skipped.
    ressorts.drop(1).filter { it.navigationElement }.forEach { ressortItem ->
        if (ressortItem.subressorts.isEmpty()) {
            add(
                MenuItem.NonExpandableRessort(
                    menuAction = MenuAction.CloseForRessortSelection(
                        RessortSelection(
                            ressortId = ID.Specified(ressortItem.id),
                            parentRessortId = ID.Specified("")
                        )
                    ),
                    ressortId = ressortItem.id,
                    ressortName = ressortItem.ressortName
                )
            )
        } else {
            // Ids missing from the map count as collapsed.
            val isExpanded = expansionStates.getOrDefault(ressortItem.id, false)

            add(
                MenuItem.ExpandableRessort(
                    menuAction = MenuAction.CloseForRessortSelection(
                        RessortSelection(
                            ressortId = ID.Specified(ressortItem.id),
                            parentRessortId = ID.Specified(""),
                        )
                    ),
                    ressortId = ressortItem.id,
                    ressortName = ressortItem.ressortName,
                    expanded = isExpanded
                )
            )
            // SubRessort rows are added directly after their parent row, so the flat list encodes
            // the tree. A collapsed parent contributes only its own row.
            if (isExpanded) {
                addAll(
                    ressortItem.subressorts
                        .filterNot {
                            // This is an exact, case-sensitive match on the display name. A
                            // subressort renamed even slightly would no longer be filtered out.
                            it.ressortName in listOf(
                                "PRO Finanzen",
                                "Digitalwirtschaft"
                            )
                        }
                        .map { sub ->
                            MenuItem.SubRessort(
                                menuAction = MenuAction.CloseForRessortSelection(
                                    RessortSelection(
                                        ressortId = ID.Specified(sub.id),
                                        parentRessortId = ID.Specified(ressortItem.id),
                                    )
                                ),
                                ressortId = sub.id,
                                parentRessortId = ressortItem.id,
                                ressortName = sub.ressortName
                            )
                        }
                )
            }
        }
    }

}

/**
 * Takes the complement of addRessorts' filter but without dropping the first entry, so a
 * non-navigational first item still appears here. Each row opens standalone and gets a top divider
 * unless its name is the one mapped to the F-plus icon in determineIcon. For example, ["Video",
 * that entry] yields the play icon with a divider, then the F-plus icon without one.
 */
fun MenuItems.addNonNavigationRessorts(ressorts: List<RessortItem>) {
    // only RessortItems that are not intended for navigation
    addAll(
        ressorts.filterNot { it.navigationElement }.map { ressortItem ->
            MenuItem.GeneralLink(
                menuAction = MenuAction.CloseForRessortSelection(
                    RessortSelection(
                        ressortId = ID.Specified(ressortItem.id),
                        parentRessortId = ID.Specified(""),
                        openStandalone = true
                    )
                ),
                textResId = null,
                imageResId = determineIcon(ressortItem.ressortName),
                text = ressortItem.ressortName,
                topDivider = ressortItem.ressortName != "Das Beste aus FAZ+",
            )
        }
    )
}

/**
 * Maps exact display names to drawable ids. Any other name yields null, meaning the link has no
 * icon.
 */
fun determineIcon(name: String) = when (name) {
    "Das Beste aus FAZ+" -> R.drawable.ic_fplus_black_on_grey_24dp
    "Video" -> R.drawable.ic_play_black_outline
    "Fotografie" -> R.drawable.ic_image_button_gallery
    "Daten & Visualisierung" -> R.drawable.ic_media_badge_interactive
    else -> null
}

/**
 * Only F_PLUS and PREMIUM produce a link. Any other type is logged and the function returns
 * without adding anything, so callers can call it unconditionally.
 */
fun MenuItems.addSubscriptionLink(paywallType: PaywallType) {
    val labelResId = when (paywallType) {
        PaywallType.F_PLUS -> R.string.menu_subscribe_fplus
        PaywallType.PREMIUM -> R.string.menu_subscribe_premium
        else -> {
            LoggingHelper.e(this@addSubscriptionLink, "Unsupported PaywallType for subscription link: $paywallType")
            return // Early return for unsupported types
        }
    }

    // Reads the app-wide config at call time, so the application instance must already be set up
    // before the menu is built.
    val drawableResId = if (BaseFazApp.instance.config.ui.showFPlusIcon) {
        R.drawable.ic_fplus_black_on_grey_24dp
    } else {
        null
    }

    // The selected PaywallType travels inside the Paywall action, so the click handler knows which
    // offer to show.
    add(
        MenuItem.GeneralLink(
            menuAction = MenuAction.Paywall(paywallType),
            textResId = labelResId,
            text = null,
            imageResId = drawableResId,
            topDivider = false
        )
    )
}

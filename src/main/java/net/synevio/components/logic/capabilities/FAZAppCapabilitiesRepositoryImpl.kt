/*
 * Builds the concrete contents of the bottom bar, side menu, profile screen and My FAZ tabs from
 * the app configuration in `BaseFazApp.Companion.instance.config` and, for profile entries, from
 * the user state flows. Bottom bar and menu results are wrapped with `flowOf`, so each call emits
 * exactly one list. Profile items combine five user-state flows and are rebuilt whenever any of
 * them changes. The menu depends only on the `MenuItemParameter` the caller passes in; the use
 * case in this package builds that parameter.
 */
package net.synevio.components.logic.capabilities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.capabilities.menuitem.addDivider
import net.synevio.components.logic.capabilities.menuitem.addGamesLink
import net.synevio.components.logic.capabilities.menuitem.addHomeLink
import net.synevio.components.logic.capabilities.menuitem.addNonNavigationRessorts
import net.synevio.components.logic.capabilities.menuitem.addRessorts
import net.synevio.components.logic.capabilities.menuitem.addSearch
import net.synevio.components.logic.capabilities.menuitem.addStaticListData
import net.synevio.components.logic.capabilities.menuitem.addSubscriptionLink
import net.synevio.components.logic.capabilities.menuitem.buildMenuItems
import net.synevio.components.logic.capabilities.parameter.MenuItemParameter
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey
import net.synevio.components.logic.models.capabilities.MyFazTab
import net.synevio.components.logic.models.capabilities.ProfileItem
import net.synevio.components.screens.menu.MenuItem

class FAZAppCapabilitiesRepositoryImpl(
    private val userStateRepository: UserStateRepository
) : AppCapabilitiesRepository {

    /**
     * Conditional entries are written as null in the array and removed by `filterNotNull()`, which
     * keeps the written order. With `supportsGamesTab` false the bar has three items: Home, Audio
     * and My FAZ. With it true, Games is appended as the fourth.
     */
    override fun getBottomNavigationItems(): Flow<List<BottomNavigationItem>> {
        return flowOf(
            arrayOf(
                BottomNavigationItem(
                    BottomNavigationItemKey.Default.Home(null),
                    R.drawable.ic_home, R.drawable.ic_home_selected, R.string.bottom_nav_bar_home
                ),
                BottomNavigationItem(
                    BottomNavigationItemKey.Default.Audio,
                    R.drawable.ic_podcast_nav_bar,
                    R.drawable.ic_podcast_nav_bar_selected,
                    R.string.bottom_nav_bar_audio
                ),
                BottomNavigationItem(
                    BottomNavigationItemKey.Default.MyFaz,
                    R.drawable.ic_my_faz,
                    R.drawable.ic_my_faz_selected,
                    R.string.my_faz
                ),
                if (BaseFazApp.Companion.instance.config.features.supportsGamesTab) {
                    BottomNavigationItem(
                        BottomNavigationItemKey.Default.Games,
                        R.drawable.ic_games_unselected,
                        R.drawable.ic_games_selected,
                        R.string.menu_games
                    )
                } else null
            ).filterNotNull()
        )
    }

    /**
     * The order of the builder calls is the order the entries appear in the menu, and `flowOf`
     * emits that one list and then completes.
     */
    override fun getMenuItems(param: MenuItemParameter): Flow<List<MenuItem>> {
        return flowOf(
            buildMenuItems {

                addSearch()

                // At most one subscription link is added. A user without F+ access is offered F+,
                // even if premium access is also missing. A user with F+ but without premium is
                // offered premium. A user with both gets no link.
                if (!param.userCanReadFazPlus) {
                    addSubscriptionLink(PaywallType.F_PLUS)
                } else if (!param.userCanReadPremium) {
                    addSubscriptionLink(PaywallType.PREMIUM)
                }

                addHomeLink()

                // Expansion states are passed through, so which ressorts show as expanded follows
                // the caller's map.
                addRessorts(param.ressorts, param.expansionStates)

                addDivider()

                addStaticListData()

                addNonNavigationRessorts(param.ressorts)

                addGamesLink()
                // A second divider closes the list after the games link, mirroring the one that
                // separates the ressorts above.
                addDivider()
            }
        )
    }

    /**
     * `supportsPur` is read once, when this method is called, and is captured by the lambda. The
     * other configuration flags are read again on every emission.
     */
    override fun getProfileItems(): Flow<List<ProfileItem>> {
        val supportsPur = BaseFazApp.Companion.instance.config.adsAndTracking.supportsPur
        // `combine` emits only after all five flows have produced a value, and then again on any
        // change. For example, a user who is logged out and has no in-app subscription gets
        // LoginRegister, no UserAccount and no Logout. A user who is logged out but holds an F+
        // in-app subscription gets UserAccount but still no Logout, since Logout depends on
        // `isLoggedIn` alone.
        return combine(
            userStateRepository.isLoggedIn(),
            userStateRepository.hasFazPlusIapSubscription(),
            userStateRepository.hasPremiumSubscription(),
            userStateRepository.hasPurSubscription(),
            userStateRepository.hasPurIapSubscription()
        ) { isLoggedIn, hasFazPlusIapSubscription, hasPremiumSubscription, hasPurSubscription, hasPurIapSubscription ->
            arrayOf(
                if (isLoggedIn || hasFazPlusIapSubscription || hasPurIapSubscription) ProfileItem.UserAccount else null,
                if (isLoggedIn || hasFazPlusIapSubscription || hasPurIapSubscription) null else ProfileItem.LoginRegister,
                ProfileItem.SubscribePlus,
                ProfileItem.ManageSubscription,
                if (supportsPur && !hasPurSubscription && !hasPremiumSubscription) ProfileItem.SubscribePur else null,
                if (supportsPur && hasPurIapSubscription) ProfileItem.ManagePurSubscription else null,
                if (hasPremiumSubscription) ProfileItem.PremiumAdvantages else null,
                ProfileItem.AdobeTargetWebView,
                ProfileItem.ManageMembers,
                ProfileItem.Settings,
                ProfileItem.Notifications,
                if (!BaseFazApp.Companion.instance.config.features.bookmarksAccessViaBottomNavBar) ProfileItem.BookmarksAndHistory else null,
                if (BaseFazApp.Companion.instance.config.features.supportsSnacks) ProfileItem.SnackFilters else null,
                ProfileItem.ContactAbo,
                ProfileItem.ContactApp,
                ProfileItem.ContactEditorial,
                ProfileItem.AGB,
                ProfileItem.Privacy,
                ProfileItem.PrivacySettings,
                ProfileItem.AccessibilityDeclaration,
                ProfileItem.Imprint,
                if (isLoggedIn) ProfileItem.Logout else null
            ).filterNotNull()
        }
    }

    /**
     * With `supportsMyFaz` off only the two reading-related tabs are returned. With it on,
     * MY_TOPICS is placed first.
     */
    override fun getMyFazTabs(): List<MyFazTab> {
        return if (!BaseFazApp.Companion.instance.config.features.supportsMyFaz) {
            listOf(
                MyFazTab.BOOKMARKS,
                MyFazTab.READING_HISTORY
            )
        } else {
            listOf(
                MyFazTab.MY_TOPICS,
                MyFazTab.BOOKMARKS,
                MyFazTab.READING_HISTORY
            )
        }
    }
}

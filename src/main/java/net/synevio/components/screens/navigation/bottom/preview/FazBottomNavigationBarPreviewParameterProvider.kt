/*
 * Supplies two preview inputs for a bottom navigation bar composable. Both use the same four-item
 * list and the same selected entry, and they differ only in badge count, 0 versus 10. Compose
 * tooling walks `values` and renders one preview for each Data element.
 */
package net.synevio.components.screens.navigation.bottom.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.R
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey

class FazBottomNavigationBarPreviewParameterProvider :
    PreviewParameterProvider<FazBottomNavigationBarPreviewParameterProvider.Data> {

    /**
     * The order of this list fixes the indices used below, so index 2 is the MyFaz entry. The Home
     * key is built with a null argument.
     */
    private val items = listOf(
        BottomNavigationItem(
            key = BottomNavigationItemKey.Default.Home(null),
            unselectedIconId = R.drawable.ic_home,
            selectedIconId = R.drawable.ic_home_selected,
            titleId = R.string.bottom_nav_bar_home
        ),
        BottomNavigationItem(
            key = BottomNavigationItemKey.Default.Audio,
            unselectedIconId = R.drawable.ic_podcast_nav_bar,
            selectedIconId = R.drawable.ic_podcast_nav_bar_selected,
            titleId = R.string.bottom_nav_bar_audio
        ),
        BottomNavigationItem(
            key = BottomNavigationItemKey.Default.MyFaz,
            unselectedIconId = R.drawable.ic_my_faz,
            selectedIconId = R.drawable.ic_my_faz_selected,
            titleId = R.string.my_faz
        ),
        BottomNavigationItem(
            key = BottomNavigationItemKey.Default.Games,
            unselectedIconId = R.drawable.ic_games_unselected,
            selectedIconId = R.drawable.ic_games_selected,
            titleId = R.string.menu_games
        )
    )

    /**
     * Both entries select items.get(2), the third tab. Only badgeCount changes, so the two
     * previews contrast a zero count with a count of 10.
     */
    override val values = sequenceOf(
        Data(
            items = items,
            selectedItem = items.get(2),
            badgeCount = 0
        ),
        Data(
            items = items,
            selectedItem = items.get(2),
            badgeCount = 10
        )
    )

    /**
     * Bundles the bar's whole input into one value, because a preview parameter provider feeds a
     * single parameter.
     */
    data class Data(
        val items: List<BottomNavigationItem>,
        val selectedItem: BottomNavigationItem,
        val badgeCount: Int
    )

}

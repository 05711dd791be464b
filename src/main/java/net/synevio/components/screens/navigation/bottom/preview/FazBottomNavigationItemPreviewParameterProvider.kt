/*
 * Supplies three single-item preview cases for a bottom navigation item: Home with a badge of 10,
 * unselected; MyFaz with no badge, unselected; and MyFaz with no badge, selected. Each case builds
 * its own BottomNavigationItem, so the entries share no list or instance.
 */
package net.synevio.components.screens.navigation.bottom.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.R
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey

class FazBottomNavigationItemPreviewParameterProvider :
    PreviewParameterProvider<FazBottomNavigationItemPreviewParameterProvider.Data> {

    /**
     * The last two entries are equal except for isSelected. This isolates the selected state for
     * the same item, icons and title.
     */
    override val values = sequenceOf(
        Data(
            bottomNavigationItem = BottomNavigationItem(
                key = BottomNavigationItemKey.Default.Home(null),
                unselectedIconId = R.drawable.ic_home,
                selectedIconId = R.drawable.ic_home_selected,
                titleId = R.string.bottom_nav_bar_home
            ),
            badgeCount = 10,
            isSelected = false
        ),
        Data(
            bottomNavigationItem = BottomNavigationItem(
                key = BottomNavigationItemKey.Default.MyFaz,
                unselectedIconId = R.drawable.ic_my_faz,
                selectedIconId = R.drawable.ic_my_faz_selected,
                titleId = R.string.my_faz
            ),
            badgeCount = null,
            isSelected = false
        ),
        Data(
            bottomNavigationItem = BottomNavigationItem(
                key = BottomNavigationItemKey.Default.MyFaz,
                unselectedIconId = R.drawable.ic_my_faz,
                selectedIconId = R.drawable.ic_my_faz_selected,
                titleId = R.string.my_faz
            ),
            badgeCount = null,
            isSelected = true
        )
    )

    /**
     * badgeCount is nullable here, unlike the bar provider's Int. The null entries therefore cover
     * a missing badge, beside the entry with a count of 10.
     */
    data class Data(
        val bottomNavigationItem: BottomNavigationItem,
        val badgeCount: Int?,
        val isSelected: Boolean
    )
}

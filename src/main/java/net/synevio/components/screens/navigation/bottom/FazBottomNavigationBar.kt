/*
 * Draws the app's bottom navigation bar in Compose. A public composable wraps its content in a
 * private container. The container applies window insets, fixes the bar to a height taken from a
 * dimension resource, and passes that height back to the content lambda. Inside, a divider sits
 * above a row with one item per list entry. The row chooses tablet or phone item composables and
 * spacing through isTablet(), and sends each click to the caller's callback. A preview draws the
 * bar under FazTheme using data from a parameter provider.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.navigation.bottom.preview.FazBottomNavigationBarPreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * A reusable bottom navigation bar that renders a list of items and handles item clicks.
 */
@Composable
fun FazBottomNavigation(
    items: List<BottomNavigationItem>,
    selectedKey: BottomNavigationItemKey,
    badgeCount: Int,
    onItemClick: (BottomNavigationItem) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Bottom),
) {
    // The lambda receives the bar height so each item can use it as its minimum width, which keeps
    // every item at least as wide as the bar is tall.
    FazBottomNavigationContainer(windowInsets = windowInsets, modifier = modifier) { bottomBarHeight ->
        HorizontalDivider(Modifier.fillMaxWidth(), thickness = 1.dp, color = AppTheme.colors.border.secondary)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 40.dp)
                .selectableGroup(),
            horizontalArrangement = if (isTablet()) {
                // On tablets the items gather in the center, 50dp apart. On phones SpaceBetween
                // spreads them across the width inside the 40dp side padding.
                Arrangement.spacedBy(space = 50.dp, alignment = Alignment.CenterHorizontally)
            } else {
                Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection compares the runtime classes of the keys, not the keys themselves, so an
            // item is marked selected whenever its key has the same class as selectedKey, even if
            // other fields differ.
            items.forEach { item ->
                val selected = selectedKey::class == item.key::class
                // Each item remembers its own interaction source, and indication = null turns off
                // the ripple on tap.
                val itemModifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = bottomBarHeight)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onItemClick(item) },
                    )
                // Only the home item shows the badge
                val itemBadgeCount = if (item.key is BottomNavigationItemKey.Default.Home) badgeCount else null
                // isTablet() is checked again for each item; both branches get the same modifier,
                // badge count and selection flag.
                if (isTablet()) {
                    FazTabletBottomNavigationItem(
                        bottomNavigationItem = item,
                        badgeCount = itemBadgeCount,
                        isSelected = selected,
                        modifier = itemModifier,
                    )
                } else {
                    FazPhoneBottomNavigationItem(
                        bottomNavigationItem = item,
                        badgeCount = itemBadgeCount,
                        isSelected = selected,
                        modifier = itemModifier,
                    )
                }
            }
        }
    }
}

@Composable
private fun FazBottomNavigationContainer(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(bottomBarHeight: Dp) -> Unit,
) {
    Surface(
        modifier = modifier,
        color = AppTheme.colors.background.primary,
    ) {
        // Insets padding comes before requiredHeight, so the system-bar inset is added outside the
        // bar. The column is therefore the inset plus this fixed height, whatever constraints the
        // parent passes.
        val bottomBarHeight = dimensionResource(id = R.dimen.bottom_nav_bar_height)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets)
                .requiredHeight(bottomBarHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The content lambda runs in ColumnScope with the resolved height, which lets the
            // caller use weight and the height as a minimum width.
            content(bottomBarHeight)
        }
    }
}

/**
 * The preview draws one bar for each data set from the provider, using the provider's selected
 * item key and badge count, with an empty click handler.
 */
@PreviewFull
@Composable
private fun FazBottomNavigationBarPhonePreview(
    @PreviewParameter(provider = FazBottomNavigationBarPreviewParameterProvider::class) data: FazBottomNavigationBarPreviewParameterProvider.Data,
) {
    FazTheme {
        FazBottomNavigation(
            modifier = Modifier.fillMaxWidth(),
            items = data.items,
            selectedKey = data.selectedItem.key,
            badgeCount = data.badgeCount,
            onItemClick = {},
        )
    }
}

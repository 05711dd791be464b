package net.synevio.components.screens.ressorts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.synevio.components.screens.theme.AppTheme

// Placeholder page: an empty box filling the page with the secondary background color.
internal val ressortPagerLambda: @Composable PagerScope.(Int) -> Unit = { _: Int ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.secondary)
    )
}

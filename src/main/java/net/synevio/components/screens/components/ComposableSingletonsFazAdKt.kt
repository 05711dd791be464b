/*
 * Holds one shared composable that draws the ad close icon from a drawable resource.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import net.synevio.components.R

object `ComposableSingletons$FazAdKt` {
    /**
     * Color.Unspecified keeps the drawable's own colors instead of tinting it, and a null
     * contentDescription leaves the icon unannounced to accessibility services.
     */
    internal val `lambda$1705664926`: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_close_ad),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

}

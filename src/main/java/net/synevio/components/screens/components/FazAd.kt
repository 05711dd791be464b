package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import net.synevio.components.screens.AdPreview
import net.synevio.components.screens.ensureNoParent
import net.synevio.components.screens.models.AdInfo

/**
 * Shows the ad view that [AdInfo.adView] hands out (loaded and cached by the view model, so it is
 * detached from an earlier parent first), with a close button when [AdInfo.showCloseIcon]. A
 * failed ad takes no space; previews show [AdPreview].
 */
@Composable
fun FazAd(
    adInfo: AdInfo,
    isInPreview: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isInPreview) {
        AdPreview(showCloseIcon = adInfo.showCloseIcon, modifier = modifier)
        return
    }
    if (adInfo.loadingFailed) return
    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.align(Alignment.Center),
            factory = { context -> adInfo.adView(context).ensureNoParent() },
        )
        if (adInfo.showCloseIcon) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd),
                content = `ComposableSingletons$FazAdKt`.`lambda$1705664926`,
            )
        }
    }
}

/*
 * Shows the follow control on the article detail screen, chosen from the caller's FollowState: a
 * loading indicator while a request is pending, otherwise a small tertiary button whose icon and
 * label reflect whether the user already follows. The composable holds no state of its own, so
 * clicks only reach the caller's onClick. Three previews render each state.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.loading.FazLoadingIndicator
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.models.FollowState
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FollowButton(followState: FollowState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // While LOADING, no button is drawn, so onClick cannot fire until the caller moves to another
    // state.
    if (followState == FollowState.LOADING) {
        // The indicator takes a fixed 24dp size instead of filling the width like the button.
        FazLoadingIndicator(modifier = modifier.size(24.dp))
    } else {
        // Only FOLLOWING selects the check icon and the snacks_dont_follow label; every other
        // non-loading state gets the follow icon and snacks_follow.
        FazButton(
            type = FazButtonType.tertiary(
                drawableStart = if (followState == FollowState.FOLLOWING) R.drawable.ic_check_bordered
                else R.drawable.ic_follow,
            ),
            size = AppTheme.configurations.button.small,
            text = stringResource(
                if (followState == FollowState.FOLLOWING) R.string.snacks_dont_follow
                else R.string.snacks_follow
            ),
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            textStyle = AppTheme.typography.button.copy(color = AppTheme.colors.button.secondaryText)
        )
    }
}

/**
 * Each preview wraps the button in FazTheme and passes a no-op onClick, fixing one FollowState per
 * preview.
 */
@PreviewLightDark
@Composable
private fun FollowButtonPreviewNotFollowing() {
    FazTheme {
        FollowButton(followState = FollowState.NOT_FOLLOWING, onClick = {})
    }
}

@PreviewLightDark
@Composable
private fun FollowButtonPreviewFollowing() {
    FazTheme {
        FollowButton(followState = FollowState.FOLLOWING, onClick = {})
    }
}

@PreviewLightDark
@Composable
private fun FollowButtonPreviewLoading() {
    FazTheme {
        FollowButton(followState = FollowState.LOADING, onClick = {})
    }
}

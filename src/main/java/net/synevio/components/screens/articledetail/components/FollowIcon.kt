/*
 * Shows the follow status as a spinner while the state is LOADING, and otherwise as a vector icon:
 * a check for FOLLOWING and a follow glyph for every other state. Both branches take their color
 * from the theme's mgDark extension, so the color changes with the palette's isLight flag. The
 * image has no content description, so accessibility services treat it as decorative.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.models.FollowState
import net.synevio.components.screens.models.FollowState.FOLLOWING
import net.synevio.components.screens.models.FollowState.LOADING
import net.synevio.components.screens.models.FollowState.NOT_FOLLOWING
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark

@Composable
fun FollowIcon(
    followState: FollowState,
    modifier: Modifier = Modifier,
) {

    when (followState) {
        LOADING -> {
            // Only this branch sets a size on the caller's modifier, a fixed 24 dp. The Image gets
            // the modifier unchanged and takes its size from the drawable.
            CircularProgressIndicator(
                modifier = modifier.size(24.dp),
                color = MaterialTheme.colors.mgDark,
            )
        }
        else -> {
            // Only FOLLOWING gets the check icon, so NOT_FOLLOWING, LOADING and any state added later
            // show the follow icon.
            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (followState == FOLLOWING) {
                        R.drawable.ic_check_bordered
                    } else {
                        R.drawable.ic_follow
                    }
                ),
                contentDescription = null,
                modifier = modifier,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.mgDark)
            )
        }
    }

}

/**
 * Each preview sets one FollowState, so the spinner and both icons can each be checked inside
 * FazTheme without a live state.
 */
@PreviewLightDark
@Composable
private fun FollowIconPreviewNotFollowing() {
    FazTheme {
        FollowIcon(followState = NOT_FOLLOWING)
    }
}

@PreviewLightDark
@Composable
private fun FollowIconPreviewFollowing() {
    FazTheme {
        FollowIcon(followState = FOLLOWING)
    }
}

@PreviewLightDark
@Composable
private fun FollowIconPreviewLoading() {
    FazTheme {
        FollowIcon(followState = LOADING)
    }
}

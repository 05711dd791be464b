/*
 * Holds three composable lambdas that render FollowButton with a click handler that does nothing,
 * each fixed to a different FollowState.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.models.FollowState

internal object `ComposableSingletons$FollowButtonKt` {
    internal val `lambda$_1070962476`: @Composable () -> Unit = {
        FollowButton(
            state = FollowState.NOT_FOLLOWING,
            onClick = {},
        )
    }

    internal val `lambda$870863519`: @Composable () -> Unit = {
        FollowButton(
            state = FollowState.FOLLOWING,
            onClick = {},
        )
    }

    /**
     * The LOADING case still gets an empty onClick, so pressing it never changes the state passed
     * in.
     */
    internal val `lambda$1154637268`: @Composable () -> Unit = {
        FollowButton(
            state = FollowState.LOADING,
            onClick = {},
        )
    }
}

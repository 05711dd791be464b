/*
 * Renders the profile screen's login status block: an icon, a title, a line naming the user and
 * subscription, and, when logged out, a hint about logging in. The composable bails out before
 * drawing anything if the subscription status is blank. Otherwise it builds the user/subscription
 * line once per input pair and keeps it in saveable state. The icon and the title are each picked
 * from two resources by the `loggedIn` flag. The block ends with a divider, and a preview renders
 * it from provider data in light and dark themes.
 */
package net.synevio.components.screens.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.profile.preview.LoginStatusPreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

/**
 * Tag passed to `LoggingHelper` so the blank-status error can be traced to this composable.
 */
private const val TAG = "LoginStatus"

/**
 * Login status in profile view. This supports both the state if the user was logged in, and if not.
 *
 * It's not shown if [subscriptionStatus] is blank.
 *
 * @param loggedIn If true, the user is logged in. If false, a hint about logging in is shown.
 * @param userName User name of the logged-in user.
 * @param subscriptionStatus Subscription status.
 * @param modifier Modifier for optional adjustments.
 */
@Composable
fun LoginStatus(
    loggedIn: Boolean,
    userName: String?,
    subscriptionStatus: String,
    modifier: Modifier = Modifier,
) {
    // Whitespace-only text also counts as blank, so a status of "  " logs the error and renders
    // nothing at all, not even the divider.
    if (subscriptionStatus.isBlank()) {
        LoggingHelper.e(TAG, "Subscription status is blank")
        return
    }
    // Keyed on both inputs, so the text is rebuilt whenever either changes, and it is restored
    // from saved state after recreation instead of being rebuilt.
    val subscriptionPlanStatus =
        rememberSaveable(userName, subscriptionStatus) {
            mutableStateOf(
                buildString {
                    // A null or blank name is dropped without a space. With name "user1" and
                    // status "Premium" the line is "user1 (Premium)"; with a null name it is
                    // "(Premium)".
                    if (!userName.isNullOrBlank()) {
                        append(userName)
                        append(" ")
                    }
                    append("($subscriptionStatus)")
                },
            )
        }

    // The minimum height keeps the block at least 54dp tall, even when it has little content.
    Column(
        modifier = modifier.heightIn(min = 54.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
            horizontalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(R.dimen.menu_drawable_padding),
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon has no content description, so accessibility services treat it as
            // decorative and the title text carries the meaning.
            Icon(
                painter =
                    painterResource(
                        if (loggedIn) {
                            R.drawable.ic_profile
                        } else {
                            R.drawable.ic_user
                        },
                    ),
                contentDescription = null,
                tint = AppTheme.colors.text.primary,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text =
                        stringResource(
                            id =
                                if (loggedIn) {
                                    R.string.settings_user_account
                                } else {
                                    R.string.register_login
                                },
                        ),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.subheadSection1,
                )
                Text(
                    text = subscriptionPlanStatus.value,
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.meta2,
                )
                // This 10dp gap is added whether or not the user is logged in. So a logged-in
                // block still has trailing space below the subscription line.
                Spacer(modifier = Modifier.size(10.dp))
                // The hint is shown only to logged-out users, below the spacer.
                if (!loggedIn) {
                    Text(
                        text = stringResource(id = R.string.profile_user_status_hint),
                        color = AppTheme.colors.text.secondary,
                        style = AppTheme.typography.meta2,
                    )
                }
            }
        }
        // The divider is the last child of the outer column, so its 30dp vertical padding
        // separates this block from whatever follows.
        FazDivider(modifier = Modifier.padding(vertical = 30.dp))
    }
}

/**
 * Each data set from the parameter provider is rendered inside `FazTheme`, so `AppTheme` colors
 * and typography resolve as they do in the app.
 */
@PreviewLightDark
@Composable
private fun LoginStatusPreview(
    @PreviewParameter(LoginStatusPreviewParameterProvider::class) data: LoginStatusPreviewParameterProvider.Data,
) {
    FazTheme {
        LoginStatus(
            loggedIn = data.loggedIn,
            userName = data.userName,
            subscriptionStatus = data.subscriptionStatus,
        )
    }
}

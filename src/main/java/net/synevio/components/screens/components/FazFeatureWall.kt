/*
 * Shows a modal bottom sheet that tells the user a feature is unavailable, built from the icon,
 * title, message and button text resource ids of a FeatureWallType. A null type keeps the sheet
 * out of composition. A non-null type composes it and a keyed effect animates it open. The close
 * icon hides the sheet before calling the dismiss callback, and an optional second button offers
 * login.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Feature wall for showing users that a given feature is not available to them
 *
 * @param featureWallType [FeatureWallType] to determine which message to show
 * @param showLoginButton show an additional login button below the button
 * @param onButtonClick onClick for the button
 * @param onLoginClick onClick for the login button
 * @param modifier modifier of the [FazFeatureWall]
 * @param onDismissRequest will get called when the sheet is dismissed or closed
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FazFeatureWall(
    featureWallType: FeatureWallType?,
    showLoginButton: Boolean,
    onButtonClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {}
) {
    // The sheet state is remembered across recompositions so the show and hide calls in the effect
    // below and the close button all drive the same sheet.
    val sheetState = rememberModalBottomSheetState()
    // This scope belongs to this composition and is needed because hide() suspends and the close
    // button's onClick is not a coroutine.
    val scope = rememberCoroutineScope()

    // The sheet is composed only for a non-null type, and featureWallType is smart-cast to
    // non-null inside, so its resource ids are read without null checks.
    featureWallType?.let {
        // Swiping down or tapping the half-transparent scrim calls onDismissRequest directly.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            modifier = modifier,
            containerColor = AppTheme.colors.background.secondary,
            scrimColor = AppTheme.colors.background.dark.copy(alpha = 0.5f),
            content = {
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The content description is null so screen readers skip the decorative icon,
                    // and the title below carries the heading semantics instead.
                    Icon(
                        painter = painterResource(id = featureWallType.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.Center),
                        tint = AppTheme.colors.text.primary
                    )
                    // The close button is aligned to the top end of the same full-width Box, so it
                    // overlays the row of the centred icon without shifting it.
                    IconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = {
                            scope.launch {
                                // hide() suspends until the closing animation ends, so the sheet
                                // slides out before the caller is told.
                                sheetState.hide()
                                // This runs only after hide() returns, so if the coroutine is
                                // cancelled during the animation, onDismissRequest is not called
                                // from here.
                                onDismissRequest()
                            }
                        }
                    ) {
                        // Unlike the decorative icon above, this one has a localized description
                        // so the close action is announced.
                        Icon(painterResource(R.drawable.ic_cm_close), stringResource(R.string.common_close), tint = AppTheme.colors.text.primary)
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
                Text(
                    text = stringResource(id = featureWallType.title),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally)
                        .semantics { heading() },
                    color = AppTheme.colors.text.heading,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline3
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(
                        id = featureWallType.message,
                        LocalFazUIConfig.current.featureWallMessageInfix?.let {
                            // The optional infix resource from LocalFazUIConfig fills the
                            // message's format argument, and when it is null, orEmpty() passes
                            // empty text instead.
                            stringResource(
                                id = it
                            )
                        }.orEmpty()
                    ),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.teaser2
                )
                Spacer(modifier = Modifier.height(20.dp))
                FazButton(
                    type = FazButtonType.onFazGrey(),
                    size = AppTheme.configurations.button.medium,
                    text = stringResource(id = featureWallType.buttonText),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(if (isTablet()) 0.66f else 1f)
                )
                if (showLoginButton) {
                    // The spacer sits inside the condition so the gap above the login button
                    // disappears along with it.
                    Spacer(modifier = Modifier.height(10.dp))
                    // The underlined login button keeps its natural width, unlike the main button,
                    // which spans 66% on tablets and full width elsewhere.
                    FazButton(
                        type = FazButtonType.underlined(),
                        size = AppTheme.configurations.button.medium,
                        text = stringResource(id = R.string.common_login),
                        onClick = onLoginClick,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
        )
    }

    // Keying on the type restarts the effect whenever it changes, so switching from one non-null
    // type to another calls show() again.
    LaunchedEffect(key1 = featureWallType) {
        if (featureWallType != null) {
            sheetState.show()
        } else {
            // This branch runs when the type becomes null, and on that same recomposition the
            // sheet has already left composition through the let above.
            sheetState.hide()
        }
    }
}

@PreviewLightDark
@Composable
private fun FazFeatureWallPreview() {
    // The wall is wrapped in FazTheme because it reads its colours, typography and button sizes
    // from AppTheme.
    FazTheme {
        // showLoginButton is true here so the preview renders both buttons.
        FazFeatureWall(
            featureWallType = FeatureWallType.SUMMARY,
            modifier = Modifier,
            onDismissRequest = { },
            showLoginButton = true,
            onButtonClick = {},
            onLoginClick = {},
        )
    }
}

/*
 * Shows a header button that expands and collapses a block of explanatory text below it, starting
 * collapsed. The button icon and the text's visibility both read one boolean state, and each click
 * flips it.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Info(
    infoHeader: String,
    infoText: String,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes; false means
    // the text starts hidden.
    val showSessionInfoText = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FazButton(
            type = FazButtonType.tertiary(
                drawableEnd = if (showSessionInfoText.value) R.drawable.ic_circled_arrow_up else R.drawable.ic_circled_arrow_down
            ),
            size = AppTheme.configurations.button.medium,
            onClick = { showSessionInfoText.value = !showSessionInfoText.value },
            text = infoHeader
        )

        // The text slides in and out with an animation instead of appearing or vanishing at once.
        AnimatedVisibility(visible = showSessionInfoText.value) {
            Text(color = AppTheme.colors.text.primary, text = infoText, style = AppTheme.typography.meta2)
        }
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun InfoPreview() {
    FazTheme {
        // Short sample strings are enough to show both the button and the expanded text.
        Info("Questions?", "Answers!")
    }
}

/*
 * Shows the bookmarks screen for signed-out users. It is a centered column with an icon, an
 * uppercase title, a message and two buttons. The register and login buttons send
 * BookmarksUiEvent.RegisterClick or BookmarksUiEvent.LoginClick to the caller's onUiEvent and hold
 * no state of their own. A preview renders it inside FazTheme.
 */
package net.synevio.components.screens.myfaz.bookmarks.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun BookmarksLoggedOutScreen(
    onUiEvent: (BookmarksUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // requiredWidthIn comes before padding, so the padding sits inside the 600dp cap: at most 600
    // − 20 − 20 = 560dp is left for content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .requiredWidthIn(max = 600.dp)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 20.dp)
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the title and
        // message below carry the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cm_bookmark),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = AppTheme.colors.text.primary,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The uppercase conversion happens in code, so the string resource can be stored in normal
        // case. Kotlin's uppercase() does not depend on the device locale.
        Text(
            text = stringResource(R.string.bookmarks_logged_out_title).uppercase(),
            style = AppTheme.typography.overline1,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.bookmarks_logged_out_msg),
            style = AppTheme.typography.teaser2,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // remember(onUiEvent) keeps one click lambda across recompositions and builds a new one
        // only when onUiEvent changes.
        FazButton(
            type = FazButtonType.onFazGrey(),
            size = AppTheme.configurations.button.medium,
            text = stringResource(id = R.string.register),
            onClick = remember(onUiEvent) { { onUiEvent(BookmarksUiEvent.RegisterClick) } },
            modifier = Modifier.width(315.dp),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This button uses the same remembered-lambda pattern but sets no width, unlike the
        // register button's fixed 315dp.
        FazButton(
            type = FazButtonType.underlined(),
            size = AppTheme.configurations.button.medium,
            text = stringResource(id = R.string.common_login),
            onClick = remember(onUiEvent) { { onUiEvent(BookmarksUiEvent.LoginClick) } },
        )
    }
}

/**
 * The preview passes a no-op handler, so clicks have no effect here.
 */
@PreviewLightDark
@Composable
private fun BookmarksLoggedOutScreenPreview() {
    FazTheme {
        BookmarksLoggedOutScreen(onUiEvent = { })
    }
}

/*
 * Shows a legal or policy page from a LegalContent value, either as inline HTML or as a web page
 * loaded from a URL. PolicyScreen picks the path by content type. The HTML path goes to
 * PolicyHtml, which puts a scrolling content area above an optional button. The URL path passes
 * the saved web view state, the chrome client and the redirect flag to FazUrl. The preview feeds
 * in a very long HTML string to test scrolling.
 */
package net.synevio.components.screens.policy.components

import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import net.synevio.components.R
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazUrl
import net.synevio.components.screens.components.loading.FazLoadingIndicator
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PolicyScreen(
    loading: Boolean,
    webViewState: Bundle,
    content: LegalContent?,
    buttonStringResId: Int?,
    onButtonClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    chromeClient: WebChromeClient = WebChromeClient(),
    blockRedirect: Boolean = false,
) {
    when (content) {
        is LegalContent.Html -> {
            // On the HTML path, blockRedirect is applied here by wrapping the link callback,
            // because PolicyHtml has no redirect flag of its own.
            PolicyHtml(
                htmlContent = content,
                // links are swallowed while redirects are blocked
                onLinkClick = {
                    if (!blockRedirect) onLinkClick(it)
                },
                loading = loading,
                buttonStringResId = buttonStringResId,
                onButtonClick = onButtonClick,
                modifier = modifier,
            )
        }
        is LegalContent.Url -> {
            // The URL path ignores loading, buttonStringResId and the caller's modifier. Its size
            // comes only from fillMaxSize, and webViewState lets FazUrl restore its saved state.
            FazUrl(
                url = content.url,
                modifier = Modifier.fillMaxSize(),
                savedState = webViewState,
                chromeClient = chromeClient,
                blockRedirect = blockRedirect,
            )
        }
        // Null content draws nothing at all, not even the loading indicator, since that indicator
        // exists only inside PolicyHtml.
        null -> Unit
    }
}

@Composable
private fun PolicyHtml(
    htmlContent: LegalContent.Html,
    onLinkClick: (String) -> Unit,
    loading: Boolean,
    buttonStringResId: Int?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this Box all the height the button does not use. The button stays
        // pinned at the bottom, and only this area scrolls.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The width fraction comes from a dimen resource. A value of 0.8, for example, gives a
            // centered column at 80 percent of the Box width.
            PolicyContent(
                htmlContent = htmlContent,
                onLinkClick = onLinkClick,
                modifier = Modifier
                    .fillMaxWidth(ResourcesCompat.getFloat(LocalContext.current.resources, R.dimen.common_page_content_width_in_percent))
                    .padding(10.dp)
                    .align(Alignment.TopCenter),
            )
            // The indicator overlays the content in the same Box rather than replacing it.
            if (loading) {
                FazLoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // A null resource id hides the button, and the scrolling area then fills the whole column.
        if (buttonStringResId != null) {
            PrivacySettingsButton(
                buttonStringResId = buttonStringResId,
                onButtonClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@PreviewFull
@Composable
private fun PolicyScreenPreview() {
    FazTheme {
        // Repeating the fragment 2000 times makes the content far taller than any screen, so the
        // preview shows the scrolling behaviour.
        PolicyScreen(
            loading = false,
            webViewState = Bundle(),
            content = LegalContent.Html("A<b>vmkasdmka<p style=\"color: red;\">HTML CONTENT</b></p>".repeat(2000), null),
            buttonStringResId = R.string.authentication_alert_ok,
            onButtonClick = {},
            onLinkClick = {},
            modifier = Modifier,
        )
    }
}

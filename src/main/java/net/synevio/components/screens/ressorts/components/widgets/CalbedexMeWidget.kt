/*
 * Shows a feed item as an optional uppercase heading above an embedded StoriesView from an
 * external Android SDK, choosing the phone or tablet widget ID by device type. In inspection mode,
 * a 200 dp box in the secondary background colour takes the SDK view's place. A preview composable
 * renders the widget inside FazTheme with sample data.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.calbedex.android_sdk.shared.CalbedexMeWidgetScrollNavigationBehaviour
import com.calbedex.android_sdk.ui.view.StoriesView

import java.util.Locale

import net.synevio.components.screens.isPhone
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun CalbedexMeWidget(feedItem: UiFeedItem.CalbedexMeWidget, modifier: Modifier = Modifier) {
    // Chosen once per composition and captured by the factory below; the factory runs only when
    // the view is first created, so a later change of id is not applied to the existing view.
    val id = if (isPhone()) feedItem.widgetIdPhone else feedItem.widgetIdTablet
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null, empty or whitespace-only name shows no heading.
        feedItem.displayName?.takeIf { it.isNotBlank() }?.let { displayName ->
            Text(
                text = displayName.uppercase(Locale.ROOT),
                color = AppTheme.colors.text.primary,
                style = if (isPhone()) AppTheme.typography.section1 else AppTheme.typography.section1M,
            )
        }
        // The SDK view can't render in previews, so a placeholder box is shown instead
        if (LocalInspectionMode.current) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(AppTheme.colors.background.secondary)
            )
        } else {
            AndroidView(
                factory = { context ->
                    StoriesView(context).apply {
                        // The ID and scroll navigation option are set on the new view before
                        // load() is called.
                        setWidgetId(id.toLong())
                        setWidgetScrollNavigationOptions(CalbedexMeWidgetScrollNavigationBehaviour.VERTICAL_CENTERED_CONTROLS)
                        load()
                    }
                }
            )
        }

    }
}

@PreviewFull
@Composable
private fun CalbedexMeWidgetPreview() {
    FazTheme {
        // Both widget IDs are 0 here; in a preview only the placeholder box renders, so they never
        // reach the SDK.
        CalbedexMeWidget(
            UiFeedItem.CalbedexMeWidget(
                id = "calbedexMeWidget1",
                displayName = "Stories",
                widgetIdPhone = 0,
                widgetIdTablet = 0,
            )
        )
    }

}

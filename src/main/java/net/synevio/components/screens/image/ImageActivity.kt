/*
 * Builds the image gallery's Compose content for ImageActivity, theming it with the font scale
 * collected from the activity.
 */
package net.synevio.components.screens.image

import androidx.activity.compose.setContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.image.components.ImageScreen
import net.synevio.components.screens.theme.FazTheme

private const val ARGS_IMAGES = "args.images"

/**
 * The gallery's Compose content; the close button finishes the activity.
 */
internal fun ImageActivity.setImageContent(viewModel: ImageViewModel) = setContent {
    // EXTRA_SMALL is used until the flow emits, and collection pauses while the lifecycle is below
    // STARTED.
    val fontScale = fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value
    FazTheme(fontScale) {
        ImageScreen(viewModel = viewModel, onCloseClick = ::finish)
    }
}

/*
 * Creates a StyleOptions during composition and reuses it until either argument changes, so
 * callers get a stable instance between recompositions.
 */
package com.calbedex.android_sdk.ui.compose.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.calbedex.android_sdk.ui.theme.StoryFeaturedStyle

@Composable
fun rememberStyleOptions(
    featuredStyle: StoryFeaturedStyle? = null,
    storyTitleHorizontalPadding: Int? = null,
): StyleOptions {
    // Keys are compared by equality, so passing an equal style object or the same padding keeps
    // the cached instance.
    return remember(featuredStyle, storyTitleHorizontalPadding) {
        StyleOptions(
            featuredStyle = featuredStyle,
            storyTitleHorizontalPadding = storyTitleHorizontalPadding,
        )
    }
}

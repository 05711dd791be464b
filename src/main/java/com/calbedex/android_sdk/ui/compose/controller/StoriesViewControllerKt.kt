/*
 * Creates a controller with no view attached and keeps that one instance across recompositions.
 */
package com.calbedex.android_sdk.ui.compose.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberStoriesViewController(): StoriesViewController {
    return remember {
        StoriesViewControllerImpl(storiesView = null)
    }
}

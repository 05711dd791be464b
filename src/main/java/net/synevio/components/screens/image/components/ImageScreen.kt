/*
 * Shows a full-screen, swipeable image gallery backed by ImageViewModel, with top and bottom
 * overlays that slide in and out together. The pager takes its page count from viewModel.count and
 * reports each change of the current page back through selectImage. That updates the selectedImage
 * flow, which feeds the bottom overlay's title, caption and source. Each page measures its own
 * width and asks the view model for an image URL at that width.
 */
package net.synevio.components.screens.image.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.screens.image.ImageViewModel
import net.synevio.components.screens.theme.AppTheme

/**
 * One page on each side of the visible one is also composed, so its URL is requested before it is
 * swiped in.
 */
private const val BEYOND_VIEWPORT_PAGE_COUNT = 1

@Composable
fun ImageScreen(viewModel: ImageViewModel, onCloseClick: () -> Unit) {

    val selectedImage by viewModel.selectedImage.collectAsStateWithLifecycle()
    // rememberSaveable keeps overlay visibility across configuration changes. The overlays start
    // shown.
    var showUi by rememberSaveable { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.black),
        contentAlignment = Alignment.TopStart,
    ) {
        val pagerState = rememberPagerState { viewModel.count }
        // Keep the selected image in sync with the visible pager page
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page at once and later only on a different value, so
            // the first image is selected without a swipe and the same page is not selected twice
            // in a row.
            snapshotFlow { pagerState.currentPage }.collect { position ->
                viewModel.selectImage(position)
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onCloseClick),
            beyondViewportPageCount = BEYOND_VIEWPORT_PAGE_COUNT,
        ) { page ->
            PagerContent(
                getImageUrl = { width -> viewModel.getImageUrlForPosition(page, width) },
                toggleUi = { showUi = !showUi }
            )
        }

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it }),
            visible = showUi
        ) {
            ImageOverlayTop(
                onCloseClick = onCloseClick,
            )
        }

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
            visible = showUi
        ) {
            // The bottom overlay draws nothing while selectedImage is null, even if showUi is
            // true.
            selectedImage?.let {
                ImageOverlayBottom(
                    title = it.descriptionTitle,
                    caption = it.caption,
                    source = it.source,
                    pagerState = pagerState,
                )
            }
        }
    }
}

@Composable
private fun PagerContent(getImageUrl: (width: Int) -> String, toggleUi: () -> Unit) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // constraints.maxWidth is in pixels, so a page 1080 px wide calls
        // getImageUrlForPosition(page, 1080).
        FullscreenImage(getImageUrl(constraints.maxWidth), toggleUi)
    }
}

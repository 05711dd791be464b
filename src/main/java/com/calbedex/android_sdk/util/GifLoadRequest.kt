package com.calbedex.android_sdk.util

import android.widget.ImageView

import com.calbedex.android_sdk.ui.view.GifMovieView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Data class to encapsulate all parameters for a GIF loading request.
 * It bundles everything needed to load a GIF.
 */
data class GifLoadRequest(
    val gifUrl: String,
    val imageView: ImageView,
    val gifView: GifMovieView,
    val altCDNUrls: Map<String, String>?,
    val useOldWay: Boolean = true,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
)

package com.calbedex.android_sdk.util

import android.widget.ImageView

import com.calbedex.android_sdk.ui.view.GifMovieView
import com.calbedex.android_sdk.ui.view.VideoPlayerView

/**
 * Data class to encapsulate all parameters for a media loading request.
 * It bundles everything needed to load an image or GIF and, optionally, a video poster.
 */
data class MediaLoadRequest(
    val posterUrl: String,
    val imageView: ImageView,
    val videoPoster: String?,
    val videoPlayer: VideoPlayerView,
    val altCDNUrls: Map<String, String>?,
    val gifView: GifMovieView
)

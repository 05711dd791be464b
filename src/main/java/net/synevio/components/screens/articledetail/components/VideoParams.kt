/*
 * Holds what an article-detail video needs: its id, optional source and GDPR vendor name, consent
 * and visibility flags, the resume position, and callbacks for position updates, play, close and
 * consent.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.util.YoutubeTrackingListener

data class VideoParams(
    val videoId: String,
    val videoSource: String?,
    val gdprVendorName: String?,
    val externalContentAllowed: Boolean,
    val showVideo: Boolean,
    val startPosition: Float,
    val updateCurrentPosition: (Float) -> Unit,
    val onPlayClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onEnableExternalContent: () -> Unit,
    val youtubeTrackingListener: YoutubeTrackingListener,
)

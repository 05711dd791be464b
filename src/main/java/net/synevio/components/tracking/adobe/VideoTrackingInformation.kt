package net.synevio.components.tracking.adobe

/**
 * The played video as Adobe media tracking sends it; the duration is in seconds.
 */
data class VideoTrackingInformation(
    val videoId: String?,
    val videoName: String?,
    val videoDuration: Int
)

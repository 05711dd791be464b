@file:JvmName("AudioPlayerManagerKt")

package net.synevio.components.util.audioplayer

private const val METADATA_KEY_FULL_AUDIO = "metadata_full_audio"

private const val METADATA_KEY_IS_PODCAST = "metadata_is_podcast"

/**
 * -1 means no track is selected, since no list index is negative.
 */
private const val PLAYLIST_TRACKS_NO_TRACK_INDEX = -1

private const val PLAYLIST_TRACKS_NO_TRACK = "NO_TRACK"

private const val CONNECTION_RETRY_DELAY: Long = 5000

private const val MAX_RETRIES = 3

/**
 * Shorter podcast threshold than PODCAST_SHORT_LENGTH, used for debugging.
 */
private const val PODCAST_SHORT_LENGTH_DEBUG: Long = 5000

private const val PODCAST_SHORT_LENGTH: Long = 30000

private const val PODCAST_TIMER_INTERVAL: Long = 1000

const val DEFAULT_JUMP_INTERVAL = 15000L

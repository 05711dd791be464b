/*
 * Wraps one playlist's display data as a feed item bound to item_teaser_playlist, and routes taps
 * either to the playlist detail screen or to playback through the injected AudioPlayerManager.
 * Playback state lives in a private MutableStateFlow that only setAudioPlaying writes, and
 * observers read it through the read-only isAudioPlaying flow. Instances are created through
 * validateAndBuild, which rejects a missing name and always passes null for teaserEvents.
 */
package net.synevio.components.screens.models.audio

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableBoolean

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.audiotab.PlaylistDetailActivity
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.startOrPausePlaylist

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * TeaserItem for rendering a playlist in any screen.
 * @property playlistID The ID of the displayed playlist.
 */
class TeaserItemPlaylist(val name: String,
                         val teaserImage: Image?,
                         val duration: Int,
                         private val isPodcastItem: Boolean,
                         private val firstArticle: Article.Full?,
                         val playlistID: String,
                         teaserEvents: TeaserEvents?) :
    FeedItemBase(false, teaserEvents), PlayableAudioItem, KoinComponent {

  private val audioPlayerManager: AudioPlayerManager by inject()
  /**
   * Kept private so that only setAudioPlaying can change the playing state; it starts as false
   * until a caller reports playback.
   */
  private val _isAudioPlaying = MutableStateFlow(false)
  override val isAudioPlaying: StateFlow<Boolean> = _isAudioPlaying.asStateFlow()
  override val isAudioShowing = ObservableBoolean(false)
  override val showText = ObservableBoolean(false)
  override val localyticsTrackingSource = "playlist_overview"

  /**
   * Duration is only widened to Long, e.g. 1800 becomes 1800L, with no unit conversion.
   */
  override val podcastLength get() = duration.toLong()

  val dateHelper: DateHelper by inject()

  override fun getLayoutId(): Int = R.layout.item_teaser_playlist

  override val playlistId: String get() = playlistID

  override val isPodcast: Boolean get() = isPodcastItem

  override fun setAudioPlaying(isPlaying: Boolean) {
    _isAudioPlaying.value = isPlaying
  }

  /**
   * Does nothing when the context is not an Activity, such as an application context, because the
   * detail screen is opened from an activity.
   */
  fun onClick(context: Context) {
    (context as? Activity)?.let { activity ->
      PlaylistDetailActivity.show(activity, playlistID, isPodcastItem)
    }
  }

  override val articleForAudio: Article.Full? get() = firstArticle

  /**
   * Always asks for the square ratio, and the width is truncated, so 300.9f requests 300; returns
   * null when there is no teaser image.
   */
  fun getImageUrl(imageWidth: Float): String? = teaserImage?.getUrl(Image.Ratio.ONE_BY_ONE, imageWidth.toInt())

  /**
   * Podcast playlists go through onPodcastIconClicked with this playlist ID and the manager. Other
   * playlists go straight to startOrPausePlaylist with null for both optional arguments and this
   * item's tracking source.
   */
  fun onPlayClicked(context: Context) {
    if (isPodcastItem) {
      onPodcastIconClicked(context, playlistID, audioPlayerManager)
    } else  {
      audioPlayerManager.startOrPausePlaylist(context, playlistID,
          null, null, localyticsTrackingSource)
    }
  }

  companion object {
    fun validateAndBuild(name: String?, playlistTeaserImage: Image?,
                         duration: Int, isPodcast: Boolean,
                         firstArticle: Article.Full?,
                         playlistId: String): TeaserItemPlaylist? {
      // Both a null name and "" return null instead of an item.
      if (name.isNullOrEmpty()) {
        // Return null if name is empty.
        return null
      }
      return TeaserItemPlaylist(name, playlistTeaserImage, duration, isPodcast, firstArticle, playlistId, null)
    }
  }
}

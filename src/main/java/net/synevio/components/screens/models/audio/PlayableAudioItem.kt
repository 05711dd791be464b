/*
 * Shared behaviour for list items that can start audio for an article. Implementers supply the
 * article, the tracking source and the observable state. The default methods sync that state from
 * AudioPlayerManager: updateAudioState marks audio as playing only while this article is the
 * player's current one, copies the player's visibility and then recomputes showText. A podcast
 * icon click opens the player only for podcast articles inside a BaseActivity.
 */
package net.synevio.components.screens.models.audio

import android.content.Context

import androidx.databinding.ObservableBoolean

import kotlinx.coroutines.flow.StateFlow

import net.synevio.components.base.BaseActivity
import net.synevio.components.entities.article.Article
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle

interface PlayableAudioItem {
    fun onPodcastIconClicked(context: Context, playlistId: String?, audioPlayerManager: AudioPlayerManager) {
        if (context is BaseActivity<*>) {
            articleForAudio?.let { article ->
                if (article.isPodcastArticle) {
                    // Tracking is prepared before the player opens, using this item's source
                    // string.
                    TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
                    audioPlayerManager.showAudioPlayerFromArticle(
                        article,
                        playlistId,
                        context,
                        true,
                        2
                    )
                }
            }
        }
    }

    val articleForAudio: Article.Full?
    val localyticsTrackingSource: String

    val isAudioShowing: ObservableBoolean
    val isAudioPlaying: StateFlow<Boolean>
    val podcastLength: Long

    val isPodcast: Boolean

    val showText: ObservableBoolean

    fun setAudioPlaying(playing: Boolean)

    fun updateAudioState(audioPlayerManager: AudioPlayerManager) {
        // Items without an article are left untouched.
        articleForAudio?.let {
            updateAudioStateInternal(it.id == audioPlayerManager.currentArticleId, audioPlayerManager)
        }
    }

    fun evaluateShowText(audioPlayerManager: AudioPlayerManager) {
        // True only for podcast articles on tablets, when no episode is loaded, another episode is
        // loaded or the player is hidden; with this episode loaded and the player showing, it is
        // false.
        articleForAudio?.let { article ->
            showText.set(
                article.isPodcastArticle &&
                        LayoutHelper.isTablet() &&
                        (audioPlayerManager.currentPodcastEpisodeId == null ||
                                audioPlayerManager.currentPodcastEpisodeId != article.podcastAudioInfo?.episodeId ||
                                !isAudioShowing.get())
            )
        }
    }

    /**
     * Visibility is stored before evaluateShowText runs because that method reads isAudioShowing.
     */
    private fun updateAudioStateInternal(selected: Boolean, audioPlayerManager: AudioPlayerManager) {
        setAudioPlaying(audioPlayerManager.isPlaying.get() && selected)
        isAudioShowing.set(audioPlayerManager.isShowing.get())
        evaluateShowText(audioPlayerManager)
    }

    /**
     * Null by default.
     */
    val playlistId: String? get() = null
}

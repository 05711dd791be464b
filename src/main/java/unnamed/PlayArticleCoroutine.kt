/*
 * Loads a playlist and starts playback at a chosen article. It awaits the playlist flow and picks
 * either the item matching articleId or the first item. It then registers a PlaybackListener,
 * shows the player and prepares playback from the whole item list. It returns without effect when
 * the playlist or its items are null.
 */
package unnamed

import net.synevio.components.network.model.audio.ApiPlaylistItem

internal suspend fun AudioPlayerController.playArticleCoroutine(
    playlistId: String,
    articleId: String?,
    title: String,
    activity: BaseActivity,
    autoPlay: Boolean
) {
    var selectedArticleId: String? = null
    val flow = _repository.getPlaylist(playlistId)
    val articleList = args.awaitValue(flow) as ArticleState?
    val items = articleList?.items ?: return
    val article: ApiPlaylistItem?
    if (articleId != null) {
        var match: ApiPlaylistItem? = null
        for (obj in items) {
            if (obj.getArticleId() == articleId) {
                match = obj
                break
            }
        }
        article = match
        // When articleId is given, selectedArticleId takes that value even if no item matched. In
        // that case currentSection is still updated while nothing plays.
        selectedArticleId = articleId
    } else {
        article = ListUtils.first(items)
        if (article != null) {
            selectedArticleId = article.getArticleId()
        }
    }
    if (selectedArticleId != null) {
        AnalyticsTracker.currentSection = title
    }
    if (article != null) {
        val listener = PlaybackListener(
            this,
            activity,
            selectedArticleId,
            autoPlay,
            articleId
        )
        playbackListeners.add(listener)
        // Any mode other than MINI opens the player as MAXI, and MINI stays MINI.
        if (this.playerMode != LayoutVariant.MINI) {
            setAudioPlayerToVisible(
                activity,
                LayoutVariant.MAXI
            )
        } else {
            setAudioPlayerToVisible(
                activity,
                LayoutVariant.MINI
            )
        }
        AnalyticsTracker.resetProgress()
        prepareFromPlaylist(playlistId, selectedArticleId, items, autoPlay)
    }
}

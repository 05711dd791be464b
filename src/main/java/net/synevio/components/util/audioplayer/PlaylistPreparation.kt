package net.synevio.components.util.audioplayer

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.PLAYLIST_BOOKMARKS_ID
import net.synevio.components.util.PLAYLIST_HOME_ID
import net.synevio.components.util.PLAYLIST_PERSONALISED_FEED_ID
import net.synevio.components.util.PLAYLIST_TEMP_ID
import net.synevio.components.util.TrackingHelper
import org.koin.core.component.get

// The parts of AudioPlayerManager that read the repositories and show the player screens.

val AudioPlayerManager.navigationHelper: NavigationHelper get() = get()

val AudioPlayerManager.userStateRepository: UserStateRepository get() = get()

val AudioPlayerManager.audioRepository: AudioRepository get() = get()

/** Whether the user may hear the full article audio (TTS); without it teasers and the jingle play. */
val AudioPlayerManager.hasTtsAccess: StateFlow<Boolean>
    get() = ttsAccessState
        ?: userStateRepository.isAccessGranted(FazPermission.TTS).stateIn(audioScope, SharingStarted.Eagerly, false)
            .also { ttsAccessState = it }

fun AudioPlayerManager.isFullTTSAvailable(): Boolean = hasTtsAccess.value

fun AudioPlayerManager.getCurrentPlaylist(): PlaylistData? =
    currentPlaylistId?.let { PlaylistData(it, null, null, 0, currentPlaylistItems, null) }

fun AudioPlayerManager.setAudioPlayerToVisible(activity: BaseActivity<*>, type: PlayerLayoutType) {
    playerType = type
    isShowing.set(true)
    navigationHelper.showAudioPlayer(activity, type)
}

fun AudioPlayerManager.startAudioService() {
    val context = BaseFazApp.instance
    ContextCompat.startForegroundService(context, Intent(context, AudioPlayerService::class.java))
}

/**
 * Plays the article's audio: a podcast as its episode, a TTS article within playlist [playlistId]
 * when that holds it, else within the home ressort or alone. [podcastTrackingFlags] is the
 * tracking audio source type; unknown values leave it unchanged.
 */
fun AudioPlayerManager.showAudioPlayerFromArticle(
    article: Article.Full,
    playlistId: String?,
    activity: BaseActivity<*>,
    autoplay: Boolean = true,
    podcastTrackingFlags: Int = 0,
) {
    TrackingHelper.TrackingAudioSourceType.getByValue(podcastTrackingFlags)?.let { TrackingHelper.trackingAudioSourceType = it }
    audioScope.launch {
        if (article.isPodcastArticle) {
            val item = createPlaylistItemFromArticle(article)
            if (playPodcastItem(article.podcastAudioInfo?.podcastId ?: article.id, listOf(item), item, autoplay)) {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
            }
            return@launch
        }
        val playlistItems = playlistId?.let { audioRepository.getPlaylist(it).first()?.playlistItems }
        when {
            playlistItems?.any { it.articleId == article.id } == true ->
                showAudioPlayerTTS(activity, playlistId ?: PLAYLIST_TEMP_ID, playlistItems, article.id, autoplay, null)
            playlistId == null && BaseFazApp.instance.config.audio.usesHomeRessortPlaylist -> {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
                addPreparationCallback(TtsPreparedListener(this@showAudioPlayerFromArticle, null, activity, article.id, article.id, autoplay))
                prepareFromHomeRessort(article, autoplay)
            }
            else -> showAudioPlayerTTS(activity, playlistId ?: PLAYLIST_TEMP_ID, listOf(createPlaylistItemFromArticle(article)), article.id, autoplay, null)
        }
    }
}

/** Shows the player and queues the TTS playlist, starting at [articleId]. */
internal suspend fun AudioPlayerManager.showAudioPlayerTTS(
    activity: BaseActivity<*>,
    playlistId: String,
    playlistItems: List<ApiPlaylistItem>,
    articleId: String,
    start: Boolean,
    isLoadingAudioPlayer: ObservableBoolean?,
) {
    isLoadingAudioPlayer?.set(true)
    setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
    addPreparationCallback(TtsPreparedListener(this, isLoadingAudioPlayer, activity, articleId, articleId, start))
    prepareFromTtsPlaylist(playlistId, playlistItems, articleId, start)
}

/** Queues [playlistItems] as playlist [playlistId]: full audio with access, else teaser and jingle. */
suspend fun AudioPlayerManager.prepareFromTtsPlaylist(playlistId: String, playlistItems: List<ApiPlaylistItem>, articleId: String, start: Boolean) {
    // The access is read anew before each preparation (it changes with a login), so that a paying
    // user gets no teaser.
    ttsAccessState = MutableStateFlow(userStateRepository.isAccessGranted(FazPermission.TTS).first())
    startPlaylist(playlistId, playlistItems, articleId)
    loadMediaListForTTs(playlistItems.firstOrNull { it.articleId == articleId }, playlistItems, articleId, start)
}

/** The home ressort's audio articles as playlist "HOME", with [article] first if it is not among them. */
suspend fun AudioPlayerManager.prepareFromHomeRessort(article: Article.Full, start: Boolean) {
    val playlistItems = getPlaylistFromRessort(null).toMutableList()
    if (playlistItems.none { it.articleId == article.id }) playlistItems.add(0, createPlaylistItemFromArticle(article))
    audioRepository.addPlaylist(PlaylistData(Playlist(PLAYLIST_HOME_ID, null, null, 0, playlistItems)))
    prepareFromTtsPlaylist(PLAYLIST_HOME_ID, playlistItems, article.id, start)
}

/** The articles with audio among the teasers of ressort [ressortId] (null: the home ressort). */
suspend fun AudioPlayerManager.getPlaylistFromRessort(ressortId: String?): List<ApiPlaylistItem> {
    val newsRepository = get<NewsRepository>()
    val feedItems = newsRepository.loadRessort("", ressortId ?: "")?.feedItems.orEmpty()
    return playlistFromFeedItems(newsRepository, feedItems)
}

private fun playlistFromFeedItems(newsRepository: NewsRepository, feedItems: List<FeedItem>): List<ApiPlaylistItem> =
    feedItems.filterIsInstance<FeedItem.Teaser>()
        .mapNotNull { newsRepository.getArticle(it.id) }
        .filter { it.audioInfo != null }
        .map { createPlaylistItemFromArticle(it) }

/** The playlist entry of an article; its access type keeps the article's required permission. */
fun createPlaylistItemFromArticle(article: Article.Full): ApiPlaylistItem =
    ApiPlaylistItem(
        articleId = article.id,
        accessType = when (article.requiredPermission) {
            null -> ApiArticleAccessType.FREE
            FazPermission.PREMIUM_BRIEFINGS -> ApiArticleAccessType.PREMIUM
            else -> ApiArticleAccessType.PLUS
        },
        tag = article.tag,
        title = article.title,
        audioInfo = article.audioInfo?.let { ApiAudioInfo.TTS(it.url, it.lengthInSeconds, it.title, it.teaserUrl, it.teaserLengthInSeconds) },
        lastPublication = article.publishedAt,
        podcastAudioInfo = article.podcastAudioInfo?.let {
            ApiAudioInfo.Podcast(it.url, it.lengthInSeconds, it.title, null, null, it.episodeId, it.podcastId, it.summary)
        },
    )

/**
 * Plays the podcast episode of [item]: its full audio with access to it, else its teaser, after
 * which the jingle plays. False when the item has no audio to play.
 */
internal suspend fun AudioPlayerManager.playPodcastItem(playlistId: String, playlistItems: List<ApiPlaylistItem>, item: ApiPlaylistItem, start: Boolean): Boolean {
    val info = item.podcastAudioInfo ?: return false
    val full = userStateRepository.isAccessGranted(item.accessType.toDomainModel()).first()
    val url = (if (full) info.fullUrl else info.teaserUrl) ?: return false
    val length = if (full) info.fullLengthSeconds else info.teaserLengthSeconds
    playPodcastEpisode(AudioInfo.Podcast(info.title ?: item.title.orEmpty(), url, length, info.episodeId ?: item.articleId.orEmpty(), info.podcastId ?: playlistId, info.summary), full, start)
    currentPlaylistItems = playlistItems
    addCallback(ArticlePodcastEndCallback(this))
    return true
}

/** Plays the episode after the playing one in its podcast's playlist, with the access that item gives. */
internal suspend fun AudioPlayerManager.playNextPodcastEpisode() {
    val playlistId = currentPlaylistId ?: return
    val items = audioRepository.getPlaylist(playlistId).first()?.playlistItems.orEmpty()
    val index = items.indexOfFirst { (it.podcastAudioInfo?.episodeId ?: it.articleId) == currentPodcastEpisodeId }
    if (index >= 0) items.getOrNull(index + 1)?.let { playPodcastItem(playlistId, items, it, true) }
}

/** Without access to the full audio: the teaser of the item at [index], then the paywall jingle. */
fun AudioPlayerManager.playTeaserAndJingle(playlistItems: List<ApiPlaylistItem>, index: Int, start: Boolean, accessType: FazPermission?) {
    val item = playlistItems.getOrNull(index) ?: return
    createAndAddMediaSourceFromPlaylistItem(item, false)
    addJingle()
    addCallback(JinglePlaybackCallback(this))
    setPlayerRdyToPlay(item.articleId ?: "NO_TRACK", 0, start)
}

/** Plays the paywall jingle after the current track; the session ends when it ends. */
fun AudioPlayerManager.playJingle() {
    if (mediaMetadataList.none { it.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == "PAYWALL_JINGLE" }) addJingle()
    addCallback(JinglePlaybackCallback(this))
    skipTo("PAYWALL_JINGLE", true)
}

/** Toggles the playlist that plays; another playlist is opened and started. */
fun AudioPlayerManager.startOrPausePlaylist(activityContext: Context, playlistId: String, articleContextId: String?, position: Long?, localyticsTrackingSource: String) {
    if (currentPlaylistId == playlistId && player.mediaItemCount > 0) {
        togglePlayPause()
        return
    }
    openPlaylistById(activityContext, playlistId, articleContextId, localyticsTrackingSource, true)
}

/** Shows the player with playlist [playlistId] at [articleContextId] (else its first track). */
fun AudioPlayerManager.openPlaylistById(activityContext: Context, playlistId: String, articleContextId: String?, trackingContext: String, start: Boolean = false) {
    val activity = activityContext as? BaseActivity<*> ?: return
    TrackingHelper.prepareTtsPlayedTracking(trackingContext)
    audioScope.launch {
        val playlistItems =
            if (playlistId == PLAYLIST_BOOKMARKS_ID) getPlaylistFromBookmarks()
            else audioRepository.getPlaylist(playlistId).first()?.playlistItems.orEmpty()
        val item = playlistItems.firstOrNull { it.articleId == articleContextId } ?: playlistItems.firstOrNull() ?: return@launch
        if (item.podcastAudioInfo != null) {
            if (playPodcastItem(playlistId, playlistItems, item, start)) setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
        } else {
            showAudioPlayerTTS(activity, playlistId, playlistItems, item.articleId ?: return@launch, start, null)
        }
    }
}

fun AudioPlayerManager.openFirstPlaylist(activity: BaseActivity<*>, trackingContext: String) {
    firstTtsPlaylistId?.let { openPlaylistById(activity, it, null, trackingContext) }
}

fun AudioPlayerManager.openFirstPodcast(activity: BaseActivity<*>, trackingContext: String) {
    firstPodcastPlaylistId?.let { openPlaylistById(activity, it, null, trackingContext) }
}

fun AudioPlayerManager.openPodcastByIdAndPlay(activity: BaseActivity<*>, playlistId: String, trackingSource: String) {
    openPlaylistById(activity, playlistId, null, trackingSource, true)
}

/**
 * Toggles the podcast that plays, or plays episode [articleId] (else the first) of podcast
 * [playlistId]. Returns whether it plays now.
 */
suspend fun AudioPlayerManager.showAudioPlayerForPodcast(activity: BaseActivity<*>, articleId: String?, playlistId: String?, startPlayback: Boolean, libraryId: Int): Boolean {
    if (playlistId == null) return false
    if (playlistId == currentPlaylistId && (articleId == null || articleId == currentArticleId) && player.mediaItemCount > 0) {
        return togglePlayPause()
    }
    TrackingHelper.TrackingAudioSourceType.getByValue(libraryId)?.let { TrackingHelper.trackingAudioSourceType = it }
    val playlistItems = audioRepository.getPlaylist(playlistId).first()?.playlistItems.orEmpty()
    val item = playlistItems.firstOrNull { it.articleId == articleId } ?: playlistItems.firstOrNull() ?: return false
    if (!playPodcastItem(playlistId, playlistItems, item, startPlayback)) return false
    setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
    return startPlayback
}

/** Plays track [articleId]: within the queued playlist, or the playlist is opened there. */
fun AudioPlayerManager.selectTtsTrack(context: Context, articleId: String, playlistId: String?, localyticsTrackingSource: String) {
    TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
    if (playlistId == null || playlistId == currentPlaylistId) {
        skipTo(articleId, true)
        EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)
        playlistTrackSelectedListeners.forEach { it.playlistTrackSelected(articleId) }
    } else {
        openPlaylistById(context, playlistId, articleId, localyticsTrackingSource, true)
    }
}

/** The bookmarked articles that have audio. */
suspend fun AudioPlayerManager.getPlaylistFromBookmarks(): List<ApiPlaylistItem> =
    get<BookmarksRepository>().getLocalBookmarks().first().orEmpty()
        .filter { it.audioInfo != null }
        .map { createPlaylistItemFromArticle(it) }

fun AudioPlayerManager.showAudioPlayerFromBookmarks(activity: BaseActivity<*>, isLoadingAudioPlayer: ObservableBoolean?, start: Boolean) {
    audioScope.launch {
        val playlistItems = getPlaylistFromBookmarks()
        val articleId = playlistItems.firstOrNull()?.articleId ?: return@launch
        isLoadingAudioPlayer?.set(true)
        addPreparationCallback(BookmarkPlaylistPreparedListener(this@showAudioPlayerFromBookmarks, activity, playlistItems))
        prepareFromTtsPlaylist(PLAYLIST_BOOKMARKS_ID, playlistItems, articleId, start)
        isLoadingAudioPlayer?.set(false)
    }
}

fun AudioPlayerManager.startAudioPlayerFromBookmarks(activity: BaseActivity<*>) {
    showAudioPlayerFromBookmarks(activity, null, true)
}

/** Plays the audio articles of the personalised feed (my topics). */
fun AudioPlayerManager.showPlayerFromPersonalisedFeed(activity: BaseActivity<*>, start: Boolean) {
    audioScope.launch {
        val newsRepository = get<NewsRepository>()
        val playlistItems = playlistFromFeedItems(newsRepository, newsRepository.loadMyTopicsFeed().orEmpty())
        val articleId = playlistItems.firstOrNull()?.articleId ?: return@launch
        showAudioPlayerTTS(activity, PLAYLIST_PERSONALISED_FEED_ID, playlistItems, articleId, start, null)
    }
}

/**
 * Loads the playlists and podcasts that Android Auto browses. With nothing queued (or
 * [forceUpdateCurrentPlaySource] while nothing plays) the first TTS playlist waits in the player.
 */
fun AudioPlayerManager.preloadAudioDataForAndroidAuto(forceUpdateCurrentPlaySource: Boolean, onFinished: (() -> Unit)? = null) {
    audioScope.launch(PreloadExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler, this)) {
        val forceUpdate = forceUpdateCurrentPlaySource || reloadPlaylistsIsNeeded
        reloadPlaylistsIsNeeded = false
        val playlists = audioRepository.getTtsPlaylists(forceUpdate, true, this@preloadAudioDataForAndroidAuto)
        audioRepository.getPodcastPlaylists(forceUpdate)
        val newsRepository = get<NewsRepository>()
        autoPlaylists[PLAYLIST_PERSONALISED_FEED_ID] = playlistFromFeedItems(newsRepository, newsRepository.loadMyTopicsFeed().orEmpty())
        if (player.mediaItemCount == 0 || (forceUpdateCurrentPlaySource && !isPlaying.get())) {
            playlists?.firstOrNull { !it.playlistItems.isNullOrEmpty() }?.let { playlist ->
                val items = playlist.playlistItems.orEmpty()
                items.first().articleId?.let { prepareFromTtsPlaylist(playlist.id, items, it, false) }
            }
        }
        onFinished?.invoke()
    }
}

/** Forgets the cached images of the Android Auto tree and the first playlists. */
fun AudioPlayerManager.clearAudioTeasers() {
    AudioPlayerService.ttsImageUrl = null
    AudioPlayerService.podcastImageUrl = null
    AudioPlayerService.bookmarksImageUrl = null
    AudioPlayerService.myTopicsImageUrl = null
    firstTtsPlaylistId = null
    firstPodcastPlaylistId = null
}

/** Ends the session and forgets the user's audio data (on logout). */
fun AudioPlayerManager.clearData() {
    terminateAudioSession()
    clearAudioTeasers()
    lastParentMediaId = null
}

/** Prepares item [mediaId] of playlist [playlistId] (Android Auto), started. */
fun AudioPlayerManager.prepareFromId(mediaId: String, playlistId: String?) {
    audioScope.launch {
        val playlistItems = when (playlistId) {
            null -> emptyList()
            PLAYLIST_BOOKMARKS_ID -> getPlaylistFromBookmarks()
            else -> autoPlaylists[playlistId] ?: audioRepository.getPlaylist(playlistId).first()?.playlistItems.orEmpty()
        }
        val item = playlistItems.firstOrNull { it.articleId == mediaId } ?: return@launch
        if (item.podcastAudioInfo != null) {
            playPodcastItem(playlistId!!, playlistItems, item, true)
        } else {
            prepareFromTtsPlaylist(playlistId!!, playlistItems, mediaId, true)
        }
    }
}

/** Voice search for a playlist by name; prepares it when found. */
suspend fun AudioPlayerManager.searchMusicByPlaylistAndPrepare(playlistId: String): Boolean = searchTitleAndPrepare(playlistId)

/** Voice search in the playlists' titles, then in the podcasts' names; prepares what it finds. */
suspend fun AudioPlayerManager.searchTitleAndPrepare(query: String): Boolean {
    audioRepository.searchPlaylist(query)?.let { (playlistId, articleId) ->
        val playlistItems = audioRepository.getPlaylist(playlistId).first()?.playlistItems.orEmpty()
        val id = articleId ?: playlistItems.firstOrNull()?.articleId ?: return false
        prepareFromTtsPlaylist(playlistId, playlistItems, id, false)
        return true
    }
    val podcast = audioRepository.searchPodcast(query) ?: return false
    val playlistItems = PlaylistData(podcast).playlistItems.orEmpty()
    return playlistItems.firstOrNull()?.let { playPodcastItem(podcast.id, playlistItems, it, false) } ?: false
}

// The lists of the Android Auto browse tree (AudioPlayerService).

suspend fun AudioPlayerManager.isUserLoggedIn(): Boolean = userStateRepository.isLoggedIn().first()

/** Android Auto needs its permission or an active trial. */
suspend fun AudioPlayerManager.isPayingUser(): Boolean =
    userStateRepository.isAccessGranted(FazPermission.ANDROID_AUTO).first() ||
        userStateRepository.getTrialPeriodState().first() is TrialPeriodState.Active

suspend fun AudioPlayerManager.getPlaylistFromHomeressortTts(): List<ApiPlaylistItem> = getPlaylistFromRessort(null)

suspend fun AudioPlayerManager.getPlaylistFromTts(): List<ApiPlaylistItem> =
    audioRepository.getTtsPlaylists(false).orEmpty().flatMap { it.playlistItems.orEmpty() }.distinctBy { it.articleId }

suspend fun AudioPlayerManager.getPlaylistFromPodcasts(): List<ApiPlaylistItem> =
    audioRepository.getPodcastPlaylists(false).orEmpty().flatMap { it.playlistItems.orEmpty() }

/** The personalised feed's audio articles as the last preload found them. */
val AudioPlayerManager.playlistFromDynamicContentFeed: List<ApiPlaylistItem>
    get() = autoPlaylists[PLAYLIST_PERSONALISED_FEED_ID].orEmpty()

/** The media items of list [parentId]; its playlist entries are kept for a later prepareFromId. */
fun AudioPlayerManager.createMediaItems(playlist: List<Any>, parentId: String, contentMode: TrackingHelper.TrackingAudioSourceType): List<MediaBrowserCompat.MediaItem> {
    autoPlaylists[parentId] = playlist.filterIsInstance<ApiPlaylistItem>()
    lastParentMediaId = parentId
    return AutoAudioItemFactory().getMediaItemsFromPlaylist(playlist, parentId, contentMode)
}

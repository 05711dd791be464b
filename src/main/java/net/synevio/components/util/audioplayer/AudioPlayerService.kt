/*
 * Serves the Android Auto media browser. It publishes the shared player's session token, answers
 * root and child requests with browsable categories or playable items, and keeps the service in
 * the foreground with a notification. onGetRoot fills the companion's browserTree under the root
 * key with the category ids. onLoadChildren checks login and paid access, then maps an id to a
 * playlist that AudioPlayerManager loads and turns into media items, mostly on its audioScope
 * after detaching the result. Category icons come from URLs cached in the companion or from the
 * first entry of each list. onCreate sets the static instance and the session token that clients
 * connect through.
 */
package net.synevio.components.util.audioplayer

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.media.MediaBrowserServiceCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.FAZ.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.audio.PodcastItem
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.TrackingHelper.TrackingAudioSourceType as ContentMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The service that provides the media session and the browser tree for Android Auto. */
class AudioPlayerService : MediaBrowserServiceCompat(), KoinComponent {

    companion object {
        /**
         * Shared by every service instance. The root key maps to the list of category ids, and
         * onLoadChildren's fallback reads any other key as a list of ApiPlaylistItem or
         * PodcastItem entries. This class writes only the root entry.
         */
        val browserTree = HashMap<String, Any>()

        /**
         * The id returned by onGetRoot and the key of the root entry in browserTree.
         */
        private val ROOT = "root"

        /** The homeressort tts playlist for the android auto playlists. */
        private val HOMERESSORT_TTS = "homeressort_tts"

        /** The tts category for the android auto playlists. */
        private val TTS = "tts"

        /** The podcast category for the android auto playlists. */
        private val PODCAST = "podcast"

        /** The dynamic content feed for the android auto playlists. */
        private val DYNAMIC_CONTENT_FEED = "my_topic"

        /** The bookmarks for the android auto playlists. */
        private val BOOKMARKS = "bookmark"

        /**
         * Set in onCreate to the running service.
         */
        var instance: AudioPlayerService? = null

        /** The description icon image url for tts content of the android auto browser tree. */
        var ttsImageUrl: String? = null

        /** The description icon image url for podcast content of the android auto browser tree. */
        var podcastImageUrl: String? = null

        /** The description icon image url for bookmarks content of the android auto browser tree. */
        var bookmarksImageUrl: String? = null

        /** The description icon image url for my_topic content of the android auto browser tree. */
        var myTopicsImageUrl: String? = null
    }

    /** The SharedPreferences instance for the application. */
    private val preferences: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /** Loads the tts and podcast playlists. */
    private val contentRepository: AudioRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Used in onGetRoot for the one Android Auto start event per service instance.
     */
    internal val tracker: AdobeTrackingHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /** The player, its media session and the lists of the browser tree. */
    val audioRepository: AudioPlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /** Builds the media items of the browser tree. */
    val mediaItemFactory = AutoAudioItemFactory()

    /** Whether the start of the Android Auto extension has already been tracked. */
    private var androidAutoStarted: Boolean = false

    /**
     * The mode passed to createMediaItems for the TTS, podcast, bookmark, homeressort and fallback
     * lists. The personalised feed passes ENTDECKEN instead. Nothing in this class changes it from
     * TTS.
     */
    internal var contentMode: ContentMode = ContentMode.TTS

    /** Builds the browser tree and returns the root. */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Every caller receives the same root; clientPackageName and clientUid are not examined,
        // and the root entry is rebuilt on each call.
        LoggingHelper.d(this, "onGetRoot")

        LoggingHelper.d(this, "buildBrowserTree")

        // Build browser tree.
        browserTree[ROOT] =
            buildList {
                val audioConfig = BaseFazApp.instance.config.audio
                val localStorage =
                    BaseFazApp.instance.config
                // The order added here becomes the order of the first-level items, because the
                // ROOT branch of onLoadChildren maps this list in sequence: TTS, podcast,
                // bookmarks, then the dynamic feed.
                add(TTS)
                add(PODCAST)
                val localStorageBookmark =
                    BaseFazApp.instance.config
                add(BOOKMARKS)
                add(DYNAMIC_CONTENT_FEED)
            }
        LoggingHelper.d(this, "BrowserTree: $browserTree")
        // Hints for the browsing client: search is off and content styles are on.
        val extras = Bundle()
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", false)
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)

        // The value 1 is the list-item style for both browsable and playable children.
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)

        // The flag lives on the instance, so the start event is sent at most once per service
        // lifetime even though onGetRoot can run again. It is set only when tracking is enabled,
        // so a later call can still track once tracking turns on.
        if (!androidAutoStarted && TrackingHelper.adobeTrackingEnabled()) {
            LoggingHelper.d(this, "trackAndroidAutoStart")
            tracker.trackAndroidAutoProgress("Android Auto Extension - Start", "n/a", "Start", "n/a", null)
            androidAutoStarted = true
        }

        val storage =
            BaseFazApp.instance.config
        // The extras travel with the root id to the client.
        return BrowserRoot(ROOT, extras)
    }

    /** Sends the media items below [parentId] to [result]. */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaItem>>) {
        // The checks run in order: login, then paid access. Either failure shows an error on the
        // car screen and sends a null result, which the media browser framework reports to the
        // client as an error for that parent.
        LoggingHelper.d(this, "onLoadChildren")

        // If user has not logged in
        if (runBlocking { !audioRepository.isUserLoggedIn() }) {
            val audioConfig = BaseFazApp.instance.config.audio
            val storage =
                BaseFazApp.instance.config
            audioRepository
                .showErrorOnAndroidAuto(this, R.string.audio_player_login_message_android_auto)
            result.sendResult(null)
            return
        }
        if (!runBlocking { audioRepository.isPayingUser() }) {
            audioRepository
                .showErrorOnAndroidAuto(this, R.string.android_auto_not_payed)
            result.sendResult(null)
            return
        }
        val audioConfig = BaseFazApp.instance.config.audio
        val storage =
            BaseFazApp.instance.config
        // Known ids load on audioScope after detach(), so the result can be sent later from the
        // coroutine. The dynamic feed and the fallback send at once because they read lists
        // already held in memory.
        when (parentId) {
            HOMERESSORT_TTS -> {
                // detach() has to happen before onLoadChildren returns, because the framework
                // otherwise expects the result to have been sent already.
                result.detach()
                // HOMERESSORT_TTS is not listed in the root, so this branch is reached only when a
                // client asks for that id directly.
                audioRepository.audioScope.launch(PreloadExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler, audioRepository)) {
                    val playlist = audioRepository.getPlaylistFromHomeressortTts()
                    result.sendResult(
                        audioRepository.createMediaItems(playlist, HOMERESSORT_TTS, contentMode)
                            .toMutableList()
                    )
                }
            }
            // Uses the feed list held by the manager with the fixed parent id PERSONALISED_FEED
            // and ENTDECKEN mode, not contentMode.
            DYNAMIC_CONTENT_FEED -> {
                val repositoryLocalRepository =
                    audioRepository
                val playlistFromDynamicContentFeed =
                    audioRepository.playlistFromDynamicContentFeed
                result.sendResult(
                    repositoryLocalRepository
                        .createMediaItems(
                            playlistFromDynamicContentFeed,
                            "PERSONALISED_FEED",
                            ContentMode.ENTDECKEN,
                        )
                        .toMutableList()
                )
            }
            PODCAST -> {
                result.detach()
                audioRepository.audioScope.launch {
                    val playlist = audioRepository.getPlaylistFromPodcasts()
                    result.sendResult(
                        audioRepository.createMediaItems(playlist, PODCAST, contentMode)
                            .toMutableList()
                    )
                }
            }
            TTS -> {
                result.detach()
                audioRepository.audioScope.launch {
                    val playlist = audioRepository.getPlaylistFromTts()
                    result.sendResult(
                        audioRepository.createMediaItems(playlist, TTS, contentMode)
                            .toMutableList()
                    )
                }
            }
            // createLevel1ItemListItem is a suspend function that may load playlists, so it runs
            // inside the coroutine. mapNotNull drops ids it does not know. Example: with the four
            // ids from onGetRoot, four browsable items are sent in that order.
            ROOT -> {
                result.detach()
                audioRepository.audioScope.launch {
                    val items =
                        (browserTree[ROOT] as List<*>).mapNotNull {
                            createLevel1ItemListItem(it as String)
                        }
                    result.sendResult(items.toMutableList())
                }
            }
            BOOKMARKS -> {
                result.detach()
                audioRepository.audioScope.launch {
                    val playlist = audioRepository.getPlaylistFromBookmarks()
                    result.sendResult(
                        audioRepository.createMediaItems(playlist, BOOKMARKS, contentMode)
                            .toMutableList()
                    )
                }
            }
            else -> {
                // Fallback for any other id: the entry is read from the shared tree, and a missing
                // entry leads to the no-data error and a null result.
                val children = browserTree[parentId] as List<*>?
                if (children != null) {
                    val listBookmark = ArrayList<Any>()
                    for (child in children) {
                        // Only ApiPlaylistItem and PodcastItem entries are kept. Example: an entry
                        // of three where one is a String yields media items for the other two.
                        if (child !is ApiPlaylistItem && child !is PodcastItem) {
                            continue
                        }
                        listBookmark.add(child)
                    }
                    val repository =
                        audioRepository
                    val contentModeParentId =
                        contentMode
                    // The requested parentId and the current contentMode are passed on unchanged.
                    val mediaItems =
                        repository.createMediaItems(
                            listBookmark,
                            parentId,
                            contentModeParentId,
                        )
                    val audio = audioRepository
                    result.sendResult(mediaItems.toMutableList())
                } else {
                                LoggingHelper.e(this, "loadChildrenForOtherContent error")
                    audioRepository
                        .showErrorOnAndroidAuto(this, R.string.android_auto_no_data)
                    result.sendResult(null)
                }
            }
        }
    }

    /** Creates the browsable item of the first level for [parent], or null for other ids. */
    internal suspend fun createLevel1ItemListItem(parent: String?) =
        when (parent) {
            null -> null
            // The icon URL is looked up only while the cached companion field is null. Once a URL
            // is found, later calls skip the list, but a null result is looked up again next time.
            // The URL is the one-by-one ratio teaser image of the first feed entry.
            DYNAMIC_CONTENT_FEED -> {
                val playlistFromDynamicContent =
                    myTopicsImageUrl ?: run {
                        val path =
                            audioRepository.playlistFromDynamicContentFeed.firstOrNull()
                                as ApiPlaylistItem?
                        val url =
                            path?.teaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)
                        myTopicsImageUrl = url
                        url
                    }
                        LoggingHelper.d(this, 
                    "createLevel1ItemListItem: myTopicsImageUrl = $playlistFromDynamicContent"
                )
                val factory = mediaItemFactory
                val title = resources.getString(R.string.android_auto_perso_feed)
                // Reads the cached field, which holds the same value as the local after the lookup
                // above.
                val iconUri = Uri.parse(myTopicsImageUrl ?: "")
                factory.createBrowsableMediaItem(DYNAMIC_CONTENT_FEED, title, iconUri)
            }
            // The podcast and TTS icons are looked up on every call. The first playlist's teaser
            // URL overwrites the companion field, so an empty or null playlist list sets it back
            // to null.
            PODCAST -> {
                val audioConfig = BaseFazApp.instance.config.audio
                val storage =
                    BaseFazApp.instance.config
                val repository = contentRepository
                val playlists =
                    repository.getPodcastPlaylists(false)
                val url =
                    playlists?.firstOrNull()?.playlistTeaserImage?.url
                podcastImageUrl = url
                        LoggingHelper.d(this, "createLevel1ItemListItem: podcastImageUrl = $url")
                val factory = mediaItemFactory
                val title = resources.getString(R.string.android_auto_podcasts)
                val iconUri = Uri.parse(podcastImageUrl ?: "")
                factory.createBrowsableMediaItem(PODCAST, title, iconUri)
            }
            TTS -> {
                val audioConfig = BaseFazApp.instance.config.audio
                val storage =
                    BaseFazApp.instance.config
                val repository = contentRepository
                val playlists =
                    repository.getTtsPlaylists(false, false)
                val url =
                    playlists?.firstOrNull()?.playlistTeaserImage?.url
                ttsImageUrl = url
                        LoggingHelper.d(this, "createLevel1ItemListItem: ttsImageUrl = $url")
                val factory = mediaItemFactory
                val title = resources.getString(R.string.android_auto_playlists)
                val iconUri = Uri.parse(ttsImageUrl ?: "")
                factory.createBrowsableMediaItem(TTS, title, iconUri)
            }
            // Uses the same caching as the dynamic feed, but takes the first entry of the bookmark
            // list. Because this function suspends, in this class it is called only from the
            // coroutine in the ROOT branch.
            BOOKMARKS -> {
                val fromFile =
                    bookmarksImageUrl ?: run {
                        val elementTeaserImage =
                            audioRepository.getPlaylistFromBookmarks().firstOrNull()
                                as ApiPlaylistItem?
                        val value =
                            elementTeaserImage?.teaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)
                        bookmarksImageUrl = value
                        value
                    }
                        LoggingHelper.d(this, "createLevel1ItemListItem: bookmarksImageUrl = $fromFile")
                val repositoryContentRepository =
                    mediaItemFactory
                val repository =
                    resources.getString(R.string.android_auto_bookmarks)
                val file = Uri.parse(bookmarksImageUrl ?: "")
                repositoryContentRepository.createBrowsableMediaItem(BOOKMARKS, repository, file)
            }
            else -> null
        }

    /** After a login the lists are loaded again for the new access, then the tree is built again. */
    fun updateMediaItemsForAndroidAuto() {
        // The callback runs after the preload. Notifying ROOT makes connected clients request the
        // root children again, which rebuilds the category items and their icons.
        audioRepository.preloadAudioDataForAndroidAuto(true) { notifyChildrenChanged(ROOT) }
    }

    /** Clears the error that Android Auto shows (such as the login request) once the user logs in. */
    fun setStateToNone() {
        // Position 0 and speed 0 with STATE_NONE replace the session's current playback state,
        // including any error state shown on the car screen.
        audioRepository.mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build()
        )
    }

    /** After a logout the tree is built again, and shows the login message. */
    fun logOut() {
        // Clients reload the root, and onLoadChildren then fails the login check and shows the
        // login message.
        notifyChildrenChanged(ROOT)
    }

    /**
     * true removes the notification; false detaches it, so it stays visible after the service
     * leaves the foreground.
     */
    fun stopForegroundService(removeNotification: Boolean) {
        LoggingHelper.d(this, "stop")
        stopForeground(if (removeNotification) Service.STOP_FOREGROUND_REMOVE else Service.STOP_FOREGROUND_DETACH)
    }

    override fun onCreate() {
        LoggingHelper.d(this, "onCreate")
        super.onCreate()
        // Stored before the session setup so that other code can reach the running service.
        instance = this

        // Lets the session connector hand prepare and play requests from clients to
        // AudioPlaybackPreparer.
        audioRepository.mediaSessionConnector.setPlaybackPreparer(AudioPlaybackPreparer())
        val uniqueIdentifier =
            audioRepository.mediaSession.sessionToken
        // A MediaBrowserServiceCompat accepts its session token only once and throws if it is set
        // again, so a second set is replaced by a warning.
        if (sessionToken == null) {
            sessionToken = uniqueIdentifier
            return
        }
        LoggingHelper.w(this, "The session token has already been set")
    }

    override fun onDestroy() {
        LoggingHelper.d(this, "onDestroy")
        // Leaves the foreground and drops the notification before the base teardown.
        stopForegroundService(true)
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Each start command builds the notification from the session token and enters the
        // foreground with it before any media button is handled.
        val se = AudioNotificationBuilder(this)
        val token =
            audioRepository.mediaSession.sessionToken
        val notification =
            se.buildNotification(token)
        // 100 is the notification id, so later start commands replace the same notification
        // instead of adding another.
        startForeground(100, notification)

        val safeResult =
            audioRepository.mediaSession
        // A media button intent carries its KeyEvent as an extra. The event is forwarded to the
        // session's controller, which handles it as a button press.
        if (intent != null
            && "android.intent.action.MEDIA_BUTTON" == intent.action
            && intent.hasExtra("android.intent.extra.KEY_EVENT")
        ) {
            val safeSeed =
                intent.getParcelableExtra<KeyEvent>("android.intent.extra.KEY_EVENT")
            val controller = safeResult.controller
            if (safeSeed == null) {
                LoggingHelper.e(this, "KeyEvent may not be null")
                // A button intent whose KeyEvent extra reads as null ends here with 0 instead of
                // the base class result.
                return 0
            }
            controller.dispatchMediaButtonEvent(safeSeed)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        LoggingHelper.d(this, "onTaskRemoved")
        // Removing the task takes the service out of the foreground, drops the notification and
        // ends the audio session through the manager.
        stopForegroundService(true)
        audioRepository
            .terminateAudioSession()
        super.onTaskRemoved(rootIntent)
    }
}

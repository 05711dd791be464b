/*
 * Models one row of a playlist detail screen for data binding. It exposes observable flags for
 * selection, the play/pause icon, bookmark state and bookmark loading, and turns row and bookmark
 * taps into player, navigation and bookmark calls. Dependencies come lazily from Koin.
 * Construction starts collecting the bookmark flow on the given scope, and every click handler
 * launches on that same scope. A bookmark toggle sets isLoadingBookmark to block repeat taps until
 * onBookmarkSuccess, onBookmarkError or the exception handler clears it.
 */
package net.synevio.components.screens.models.audio

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.usecase.AddBookmarkUseCase
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.logic.usecase.RemoveBookmarkUseCase
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.selectTtsTrack
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * selected only seeds isSelected. scope owns every coroutine launched here, so cancelling it stops
 * both the bookmark collection and any pending click work.
 */
class PlaylistDetailTrack(
    val articleId: String,
    val playlistItem: ApiPlaylistItem,
    val useFullAudio: Boolean,
    selected: Boolean,
    val isPodcast: Boolean,
    private val playlistID: String,
    private val scope: CoroutineScope
) : KoinComponent {

    /**
     * Each dependency is resolved by Koin on first access, not when the object is built.
     */
    private val userStateRepository: UserStateRepository by inject()
    private val dateHelper: DateHelper by inject()
    private val newsRepository: NewsRepository by inject()
    private val isBookmarkedUseCase: IsBookmarkedUseCase by inject()
    private val addBookmarkUseCase: AddBookmarkUseCase by inject()
    private val removeBookmarkUseCase: RemoveBookmarkUseCase by inject()
    private val loginHelper: LoginHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    val isSelected = ObservableBoolean(selected)
    /**
     * Always starts as the play icon, even when selected is true; only setSelection recomputes it.
     */
    val iconResource = ObservableInt(R.drawable.ic_play_black_filled)
    val isBookmarked = ObservableBoolean(false)
    val isLoadingBookmark = ObservableBoolean(false)

    /**
     * Both flags need the showFPlusIcon config switch, and the access type decides which one
     * applies, so at most one is true. Both are fixed at construction.
     */
    val showPlusIcon =
        BaseFazApp.instance.config.ui.showFPlusIcon && playlistItem.accessType == ApiArticleAccessType.PLUS
    val showPremiumLabel =
        BaseFazApp.instance.config.ui.showFPlusIcon && playlistItem.accessType == ApiArticleAccessType.PREMIUM

    /**
     * isBookmarked is overwritten with every value the flow emits, so it can replace the local
     * flip made in onBookmarkSuccess.
     */
    init {
        scope.launch {
            isBookmarkedUseCase.invoke(articleId).collect {
                isBookmarked.set(it)
            }
        }
    }

    /**
     * The icon is refreshed here because setIconResource reads isSelected.
     */
    fun setSelection(selected: Boolean) {
        isSelected.set(selected)
        setIconResource()
    }

    fun onItemClick(context: Context) {
        // Podcasts load the article and open the full player. Other items go through TTS track
        // selection with this playlist id and the "playlist_item" source.
        if (isPodcast) {
            // Failures while loading or showing the article are logged. A null article is ignored
            // without a message.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this, "Failed to showAudioPlayerFromArticle", throwable)
            }

            scope.launch(exceptionHandler) {
                val article = newsRepository.loadArticleWithoutDetails(articleId, false)
                if (article != null) {
                    showAudioPlayerFromArticle(context, article)
                }
            }
        } else {
            audioPlayerManager.selectTtsTrack(context, articleId, playlistID, "playlist_item")
        }
    }

    /**
     * context must be a BaseActivity. Otherwise the cast throws, and the handler in onItemClick
     * logs the exception.
     */
    private fun showAudioPlayerFromArticle(context: Context, selectedArticle: Article.Full) {
        TrackingHelper.prepareTtsPlayedTracking("playlist_item")
        audioPlayerManager.showAudioPlayerFromArticle(
            selectedArticle,
            playlistID,
            context as BaseActivity<*>,
            true,
            2
        )
    }

    /**
     * A null title becomes an empty string.
     */
    fun getText(): String = playlistItem.title ?: ""

    /**
     * Returns the date, a comma, then the duration inserted into common_min. With only one part
     * present, that part is returned alone, and the duration still goes through common_min. With
     * neither part, the result is empty.
     */
    fun getDateAndDurationString(context: Context): String {
        val dateString = if (playlistItem.lastPublication != null) {
            dateHelper.formatToDateString(playlistItem.lastPublication, "dd.MM.yyyy")
        } else {
            null
        }
        // getLength(useFullAudio) gives seconds. For example, 90 becomes 90000 ms before
        // formatMSforAudioplayer formats it.
        val durationString = playlistItem.audioInfo?.getLength(useFullAudio)?.let { duration ->
            dateHelper.formatMSforAudioplayer(TimeUnit.SECONDS.toMillis(duration))
        }

        return if (dateString.isNullOrBlank() && durationString.isNullOrBlank()) {
            ""
        } else {
            if (dateString.isNullOrBlank()) {
                String.format(ContextCompat.getString(context, R.string.common_min), durationString)
            } else if (durationString.isNullOrBlank()) {
                dateString
            } else {
                "${dateString}, ${
                    String.format(
                        ContextCompat.getString(context, R.string.common_min),
                        durationString
                    )
                }"
            }
        }
    }

    fun openArticle(context: Context) {
        // Navigates only for a BaseActivity context and a non-null playlistItem.articleId. It does
        // not use the constructor's articleId.
        if (context is BaseActivity<*> && playlistItem.articleId != null) {
            navigationHelper.openArticleFromApi(context, playlistItem.articleId)
        }
    }

    /**
     * The pause icon appears only when this row is selected and the player reports playing at the
     * moment of the call. Later playback changes do not update it until setSelection runs again.
     */
    private fun setIconResource() {
        if (isSelected.get()) {
            iconResource.set(
                if (audioPlayerManager.isPlaying().get()) {
                    R.drawable.ic_pause_black_filled
                } else {
                    R.drawable.ic_play_black_filled
                }
            )
        } else {
            iconResource.set(R.drawable.ic_play_black_filled)
        }
    }

    fun onBookmarkClicked(context: Context) {
        // Drops taps while a toggle is in flight and for blank ids.
        if (isLoadingBookmark.get() || articleId.isBlank()) {
            return
        }

        // Clears the loading flag so a thrown error does not leave the row locked.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failed to bookmark article", throwable)
            isLoadingBookmark.set(false)
        }

        scope.launch(exceptionHandler) {
            // Reads the login state once instead of observing it.
            val isLoggedIn = userStateRepository.isLoggedIn().first()

            // Logged-out users get the login dialog only from a BaseActivity context. The loading
            // flag was never set on this path, so nothing needs clearing.
            if (!isLoggedIn) {
                (context as? BaseActivity<*>)?.let {
                    showLoginDialog(articleId, it)
                }
                return@launch
            }

            isLoadingBookmark.set(true)

            // The current isBookmarked value decides whether this tap removes or adds the
            // bookmark.
            if (isBookmarked.get()) {
                removeBookmarkUseCase.invoke(articleId).collectLatest { result ->
                    when (result) {
                        AppResult.Loading -> {
                            isLoadingBookmark.set(true)
                        }

                        is AppResult.Error -> {
                            onBookmarkError()
                        }

                        is AppResult.Success -> {
                            onBookmarkSuccess()
                        }
                    }
                }
            } else {
                // Adding needs the loaded article. The tracking call receives it before the null
                // check, so it is also called with null.
                val article = newsRepository.loadArticleWithoutDetails(articleId, false)
                adobeTrackingHelper.trackBookmarked(article, false)

                if (article == null) {
                    onBookmarkError()
                } else {
                    // Loading keeps the flag set, while Error and Success clear it through the
                    // shared callbacks.
                    addBookmarkUseCase.invoke(article).collectLatest { result ->
                        when (result) {
                            AppResult.Loading -> {
                                isLoadingBookmark.set(true)
                            }

                            is AppResult.Error -> {
                                onBookmarkError()
                            }

                            is AppResult.Success -> {
                                onBookmarkSuccess()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the local flag instead of re-reading the repository. The init collection may set it
     * again from the flow.
     */
    internal fun onBookmarkSuccess() {
        isBookmarked.set(!isBookmarked.get())
        isLoadingBookmark.set(false)
    }

    /**
     * Leaves isBookmarked unchanged so the row keeps showing its previous state.
     */
    internal fun onBookmarkError() {
        LoggingHelper.e(this, "Failed to toggle bookmark")
        isLoadingBookmark.set(false)
    }

    /**
     * Passes the article id with the BOOKMARKS source to the login dialog.
     */
    private fun showLoginDialog(articleId: String, activity: BaseActivity<*>) {
        loginHelper.showLoginDialog(
            activity = activity,
            data = LoginRegisterData(
                source = LoginTrackingSource.BOOKMARKS,
                articleId = articleId
            )
        )
    }
}

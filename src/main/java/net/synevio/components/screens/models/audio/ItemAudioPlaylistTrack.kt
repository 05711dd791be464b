/*
 * Models one row of an audio playlist in a recycler list, bound through the item binding id and
 * the playlist track layout, with its date, navigation and audio player helpers injected lazily
 * through Koin. A row click asks the audio player manager to select the text-to-speech track for
 * this article within the given playlist. openArticle navigates separately, using the id carried
 * by the playlist item. When audio info is missing, the title and duration getters fall back to
 * empty strings.
 */
package net.synevio.components.screens.models.audio

import android.content.Context

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem

import java.util.concurrent.TimeUnit

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.selectTtsTrack

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItemAudioPlaylistTrack(
    val articleId: String,
    val playlistItem: ApiPlaylistItem,
    val useFullAudio: Boolean,
    selected: Boolean,
    val playlistID: String
) : MVPEventRecyclerItem<PlaylistTrackSelectedListener>(), KoinComponent {

    private val dateHelper: DateHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override fun getItemId() = BR.item

    override fun getLayoutId() = R.layout.item_audio_playlist_track

    /**
     * Observable so the bound layout redraws when selection changes; it starts from the
     * constructor's selected value.
     */
    val isSelected = ObservableBoolean(selected)

    /**
     * Both badge flags hang on the same config switch and differ only by access type, so at most
     * one of them is true for a row.
     */
    val showPlusIcon: Boolean = BaseFazApp.instance.config.ui.showFPlusIcon &&
            playlistItem.accessType == ApiArticleAccessType.PLUS

    val showPremiumLabel: Boolean = BaseFazApp.instance.config.ui.showFPlusIcon &&
            playlistItem.accessType == ApiArticleAccessType.PREMIUM

    fun onItemClick(context: Context) {
        // Selection uses the constructor's articleId, not the id stored on the playlist item.
        audioPlayerManager.selectTtsTrack(context, articleId, playlistID, "player_playlist_item")
    }

    fun getText() = playlistItem.audioInfo?.title ?: ""

    /**
     * Length is in seconds and is converted before formatting, so 90 becomes 90000 ms;
     * useFullAudio chooses which stored length is read.
     */
    fun getDurationString() = playlistItem.audioInfo?.getLength(useFullAudio)?.let { lengthInSeconds ->
        dateHelper.formatMSforAudioplayer(TimeUnit.SECONDS.toMillis(lengthInSeconds))
    } ?: ""

    fun openArticle(context: Context) {
        // Nothing happens unless the context is a BaseActivity and the playlist item carries an
        // article id.
        if (context is BaseActivity<*> && playlistItem.articleId != null) {
            navigationHelper.openArticleFromApi(context, playlistItem.articleId)
        }
    }
}

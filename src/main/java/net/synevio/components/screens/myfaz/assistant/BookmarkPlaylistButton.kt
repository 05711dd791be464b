/*
 * Provides an assistant button, shown through a recycler layout, that records a tracking event
 * when pressed inside a BaseActivity and then opens the audio player for bookmarked articles. Its
 * loading flag is handed to the audio player manager, and isLoading returns that same observable
 * for the layout.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BookmarkPlaylistButton(isDarkTheme: Boolean) : MVPRecyclerItem(), AssistantButton, KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so the Koin container must be started before a
     * press.
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override val darkTheme = ObservableBoolean(isDarkTheme)
    private val loading = ObservableBoolean(false)
    override val iconRes = ObservableInt(R.drawable.ic_playbutton_speaker_small)
    override val trackingSource = "Merkzettel_2"

    /**
     * The binding variable under which the layout receives this item.
     */
    override fun getItemId() = BR.item
    override fun getLayoutId() = R.layout.item_assistant_button
    override fun getText(context: Context): String = context.getString(R.string.assistant_read_articles)
    override fun isLoading(): ObservableBoolean = loading
    override fun onButtonPressed(context: Context) {
        // Any context that is not a BaseActivity makes the press do nothing, neither tracking nor
        // opening the player.
        val castedContext = context as? BaseActivity
        castedContext?.let {
            localyticsHelper.trackAssistantButton(trackingSource)
            // Passes the same loading instance that isLoading exposes, so any change the manager
            // makes reaches the bound views.
            audioPlayerManager.showAudioPlayerFromBookmarks(
                    castedContext,
                    loading,
                    true
            )
        }

    }
}

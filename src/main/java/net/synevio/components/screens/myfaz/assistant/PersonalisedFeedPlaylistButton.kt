/*
 * Supplies an assistant list entry that uses the same layout and binding variable as the configure
 * button but has different text and a different press action. When pressed, it records a tracking
 * event and then opens the audio player fed from the personalised feed. Its helpers come from Koin
 * delegates on first use.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisedFeedPlaylistButton(
    isDarkTheme: Boolean
) : MVPRecyclerItem(), AssistantButton, KoinComponent {
    override val darkTheme = ObservableBoolean(isDarkTheme)
    /**
     * This source differs from the configure button's value, so presses on the two buttons can be
     * told apart in tracking.
     */
    override val trackingSource = "Entdecken_2"

    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override val itemId: Int
        get() = BR.item

    override val layoutId: Int
        get() = R.layout.item_assistant_button

    override fun getText(context: Context) = context.getString(R.string.assistant_read_articles)

    /**
     * Presses are ignored unless the context is a BaseActivity, because the player call needs the
     * activity; tracking is recorded first.
     */
    override fun onButtonPressed(context: Context) {
        (context as? BaseActivity)?.let { activity ->
            localyticsHelper.trackAssistantButton(trackingSource)
            audioPlayerManager.showPlayerFromPersonalisedFeed(activity, true)
        }
    }
}

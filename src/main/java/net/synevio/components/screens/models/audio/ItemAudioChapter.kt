/*
 * Holds one audio chapter row for data binding, with its display time and selection flag, and
 * passes the chapter's start time to a click callback.
 */
package net.synevio.components.screens.models.audio

import androidx.databinding.ObservableBoolean
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItemAudioChapter(
    val startTime: String,
    val title: String,
    val darkTheme: Boolean,
    val onChapterClick: (startTime: String) -> Unit
) : KoinComponent {

    private val dateHelper: DateHelper by inject()

    /**
     * Computed once at construction, so the injected helper is resolved here and Koin must already
     * be started before this item is created.
     */
    val leftText = dateHelper.removeMillisFromPodcastDate(startTime)
    /**
     * Starts unselected, and nothing in this class changes it.
     */
    val isSelected = ObservableBoolean(false)

    fun onItemClick() {
        onChapterClick.invoke(startTime)
    }
}

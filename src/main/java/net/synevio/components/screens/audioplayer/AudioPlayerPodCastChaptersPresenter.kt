/*
 * Keeps an observable list of chapter items in step with the audio player manager's chapters and
 * current chapter. The list is rebuilt on resume, on refresh and when an episode loads. A chapter
 * click seeks the player and moves the selection, and a chapter change from the player moves the
 * selection by index. areChaptersEmpty shows whether the manager had any chapters at the last
 * rebuild.
 */
package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.ItemAudioChapter
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlayerPodCastChaptersPresenter : BasePresenter(), AudioChapterEvents, PodCastEpisodeEvents,
    KoinComponent {

    private val dateHelper: DateHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    val chapterItems = ObservableArrayList<ItemAudioChapter>()

    val areChaptersEmpty = ObservableBoolean(true)

    override fun onResume() {
        super.onResume()
        createChapterList()
    }

    override fun refresh() {
        createChapterList()
    }

    /**
     * Builds the items for the chapters and selects the current one.
     */
    private fun createChapterList() {
        val chapterList = audioPlayerManager.chapterList
        // Cleared before the checks, so a null or empty chapter list leaves no stale items.
        chapterItems.clear()
        chapterList?.let {
            if (it.isNotEmpty()) {
                areChaptersEmpty.set(false)
                for (chapter in it) {
                    chapterItems.add(ItemAudioChapter(chapter.start, chapter.title, darkTheme.get()))
                }
                // getOrNull leaves every item unselected when the current index is out of range,
                // for example index 4 with 3 chapters.
                chapterItems.getOrNull(audioPlayerManager.currentPodcastChapter)?.let { chapter ->
                    chapter.isSelected.set(true)
                    chapter.notifyChange()
                }
            } else {
                areChaptersEmpty.set(true)
            }
        } ?: run {
            areChaptersEmpty.set(true)
        }
    }

    override fun onChapterClick(startTime: String) {
        val startTimeInMilliSeconds = dateHelper.formatPodCastTimeIntoMilliSeconds(startTime)

        // A start time parsed to 0 ms is skipped entirely, with no seek and no change to the
        // selection.
        if (startTimeInMilliSeconds != 0L) {
            audioPlayerManager.seekTo(startTimeInMilliSeconds)
            chapterItems
                .forEach { chapter ->
                    if (chapter.startTime == startTime) {
                        chapter.isSelected.set(true)
                    } else {
                        chapter.isSelected.set(false)
                    }
                }
        }
    }

    override fun onChapterChanged(chapterNumber: Int) {
        // An index outside the list deselects all items.
        chapterItems.forEachIndexed { index, chapter ->
            if (index == chapterNumber) {
                chapter.isSelected.set(true)
            } else {
                chapter.isSelected.set(false)
            }
        }
    }

    override fun onEpisodeLoaded() {
        createChapterList()
    }

    override fun onEpisodeClick(episodeId: String) {
        // no op
    }
}
